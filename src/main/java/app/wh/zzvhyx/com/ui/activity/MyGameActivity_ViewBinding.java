/*
 * Connects MyGameActivity's fields to views found under a root view and routes clicks on five of
 * them to its onViewClicked; unbind undoes all of it. Each lookup is required, so the constructor
 * needs the layout already set and fails if an id is absent or a view has the wrong type. Views
 * that get listeners are also stored here so unbind can detach them. unbind works once and throws
 * on a second call.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MyGameActivity's views; back, the three tabs and the manage button go to onViewClicked.
 */
public class MyGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MyGameActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btnBackView;
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View btnManageView;

  public MyGameActivity_ViewBinding(MyGameActivity target) {
    // With no root given, views are searched under the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tv_tab3, "field 'tab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'btnManage' and method 'onViewClicked'");
    target.btnManage = Utils.castView(view, R.id.btn_manage, "field 'btnManage'", TextView.class);
    btnManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener, so it is found and cast in one step and no copy of it is stored.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyGameActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.btnManage = null;
    target.viewPager = null;

    // Removing the listeners drops their captured references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    btnManageView.setOnClickListener(null);
    btnManageView = null;
  }
}
