/*
 * Wires MyAddressActivity's seven annotated fields to views found under a root view, and routes
 * clicks on the back button, the add button and the address row to onViewClicked. The three
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View btnBackView;

  private View btnAddAddressView;

  private View btnLayoutAddressView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so every listed id must exist in the layout;
    // the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after an
    // accepted click, so a quick double tap triggers only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutNoData is declared as a plain View, so it needs no cast.
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_address, "field 'btnLayoutAddress' and method 'onViewClicked'");
    target.btnLayoutAddress = Utils.castView(view, R.id.btn_layout_address, "field 'btnLayoutAddress'", RelativeLayout.class);
    btnLayoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnAddAddress = null;
    target.layoutNoData = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnLayoutAddress = null;

    // Removing the listeners drops the anonymous listener objects, which reference the activity,
    // from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    btnLayoutAddressView.setOnClickListener(null);
    btnLayoutAddressView = null;
  }
}
