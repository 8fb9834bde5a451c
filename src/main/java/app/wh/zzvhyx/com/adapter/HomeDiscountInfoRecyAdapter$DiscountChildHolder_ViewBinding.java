/*
 * Fills and clears the three view fields of the discount-info row holder: viewLine as a plain View
 * and the two text views by type. ButterKnife.bind in the holder finds this class by its name, and
 * unbind may run once only.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeDiscountInfoRecyAdapter$DiscountChildHolder_ViewBinding implements Unbinder {
  private HomeDiscountInfoRecyAdapter.DiscountChildHolder target;

  @UiThread
  public HomeDiscountInfoRecyAdapter$DiscountChildHolder_ViewBinding(
      HomeDiscountInfoRecyAdapter.DiscountChildHolder target, View source) {
    this.target = target;

    // viewLine only has to exist, with no type check, since the holder declares it as View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDisValue = Utils.findRequiredViewAsType(source, R.id.tv_dis_value, "field 'tvDisValue'", TextView.class);
    target.tvDisTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_title, "field 'tvDisTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiscountInfoRecyAdapter.DiscountChildHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvDisValue = null;
    target.tvDisTitle = null;
  }
}
