/*
 * Wires the recyclerView, smartRefresh and tvNoData fields of a HomeServerAfterFragment to views
 * under source, and nulls them again in unbind. tvNoData is fetched as a plain View, so any view
 * class is accepted for it.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeServerAfterFragment_ViewBinding implements Unbinder {
  private HomeServerAfterFragment target;

  @UiThread
  public HomeServerAfterFragment_ViewBinding(HomeServerAfterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServerAfterFragment target = this.target;
    // Keeping target only until unbind lets a repeated unbind be reported here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
