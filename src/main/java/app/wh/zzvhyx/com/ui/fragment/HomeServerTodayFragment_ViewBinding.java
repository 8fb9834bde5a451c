/*
 * Assigns HomeServerTodayFragment's list, refresh layout and no-data view from the inflated
 * layout, and nulls them on unbind. The no-data view is fetched with findRequiredView, which
 * returns a plain View with no type cast, matching its View field.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeServerTodayFragment_ViewBinding implements Unbinder {
  private HomeServerTodayFragment target;

  public HomeServerTodayFragment_ViewBinding(HomeServerTodayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    HomeServerTodayFragment target = this.target;
    // Dropping the target first makes any later unbind call fail here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
