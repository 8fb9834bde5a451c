/*
 * Assigns HomeVideoDZFragment's refresh layout, list, no-data layout and background image from the
 * inflated layout, and nulls them on unbind. Each lookup checks both that the id exists and that
 * the view has the declared type, so a layout mismatch fails here and not later when the field is
 * used.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeVideoDZFragment_ViewBinding implements Unbinder {
  private HomeVideoDZFragment target;

  public HomeVideoDZFragment_ViewBinding(HomeVideoDZFragment target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    // The background image bound here is the view that the bus-driven blurred image load draws
    // into.
    target.dzIv = Utils.findRequiredViewAsType(source, R.id.iv_video_dz_bg, "field 'dzIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeVideoDZFragment target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws rather than nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerview = null;
    target.layoutNoData = null;
    target.dzIv = null;
  }
}
