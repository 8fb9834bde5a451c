/*
 * Assigns HomeServerFragment's bound view fields from the inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails with an error naming the field if
 * the id is absent or the view has the wrong type.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeServerFragment_ViewBinding implements Unbinder {
  private HomeServerFragment target;

  public HomeServerFragment_ViewBinding(HomeServerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tv_server_tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tv_server_tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tv_server_tab3, "field 'tab3'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServerFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call
    // reaches this check and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
  }
}
