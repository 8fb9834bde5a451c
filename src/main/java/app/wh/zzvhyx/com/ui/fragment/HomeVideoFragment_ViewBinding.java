/*
 * Connects HomeVideoFragment's annotated fields to views looked up by id in the source view, and
 * sends clicks on the two tab buttons and the danmu button to onViewClicked. Each lookup throws
 * with the quoted field description if the view is missing or has the wrong type. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind sets every bound
 * field to null and throws if it is called a second time.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View view7f0800bc;

  private View view7f0800d0;

  private View view7f0800b6;

  public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.lineTuijian = Utils.findRequiredViewAsType(source, R.id.line_tuijian, "field 'lineTuijian'", ImageView.class);
    // Found as a plain View first, because the same view also needs a click listener after being
    // cast to its field type.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    view7f0800bc = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.lineZan = Utils.findRequiredViewAsType(source, R.id.line_zan, "field 'lineZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onViewClicked'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", LinearLayout.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
    target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.viewPager = null;
    target.tvTuijian = null;
    target.lineTuijian = null;
    target.btnTuijian = null;
    target.tvZan = null;
    target.lineZan = null;
    target.btnZan = null;
    target.imgDanmu = null;
    target.btnTanmu = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
  }
}
