/*
 * Looks up GameDiscountFragment's RecyclerView, SmartRefreshLayout and no-data view under the
 * given root and stores them in its fields; unbind nulls them again. Every lookup is required, so
 * a missing id or a wrong view type throws from the constructor.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameDiscountFragment_ViewBinding implements Unbinder {
  private GameDiscountFragment target;

  public GameDiscountFragment_ViewBinding(GameDiscountFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    GameDiscountFragment target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
