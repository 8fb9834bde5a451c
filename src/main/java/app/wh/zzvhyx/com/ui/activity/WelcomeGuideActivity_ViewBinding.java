/*
 * Connects a WelcomeGuideActivity to its layout: the constructor finds the pager, the three
 * indicator images and the OK button in the given root view and stores them in the activity's
 * fields. It then sends the button's clicks to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses all of this and may run
 * only once per binding.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  /**
   * Keeps the OK button so unbind can still remove its listener after the activity's btnOk field
   * has been nulled.
   */
  private View view2131230880;

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.imgPon_1 = Utils.findRequiredViewAsType(source, R.id.img_pon_1, "field 'imgPon_1'", ImageView.class);
    target.imgPon_2 = Utils.findRequiredViewAsType(source, R.id.img_pon_2, "field 'imgPon_2'", ImageView.class);
    target.imgPon_3 = Utils.findRequiredViewAsType(source, R.id.img_pon_3, "field 'imgPon_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    // Once target is null the bindings are gone, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.imgPon_1 = null;
    target.imgPon_2 = null;
    target.imgPon_3 = null;
    target.btnOk = null;

    view2131230880.setOnClickListener(null);
    view2131230880 = null;
  }
}
