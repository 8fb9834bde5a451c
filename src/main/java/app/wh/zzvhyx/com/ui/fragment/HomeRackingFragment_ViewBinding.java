/*
 * Fills HomeRackingFragment's pager and tab fields from the inflated view by id, and nulls them
 * again on unbind. Each findRequiredViewAsType call fails when the id is missing or the view is of
 * another type; the quoted field name is used in that failure message.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the ranking pager and its four tab views by id.
 */
public class HomeRackingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private HomeRackingFragment target;

  public HomeRackingFragment_ViewBinding(HomeRackingFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_tab3, "field 'tab3'", TextView.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tv_ranking_tab4, "field 'tab4'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRackingFragment target = this.target;
    // A second unbind fails here rather than silently clearing fields that may already belong to a
    // new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
  }
}
