/*
 * Fills HomeRankingChildFragment's list, refresh layout and no-data view from the inflated view by
 * id, and nulls them again on unbind. tvNoData is found with findRequiredView and is not cast, so
 * any view type fits that id. The other two fields must match their declared types.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the ranking list, its refresh layout and the no-data view.
 */
public class HomeRankingChildFragment_ViewBinding implements Unbinder {
  private HomeRankingChildFragment target;

  public HomeRankingChildFragment_ViewBinding(HomeRankingChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    HomeRankingChildFragment target = this.target;
    // A second unbind fails here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the cleared state is recorded first.
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;
  }
}
