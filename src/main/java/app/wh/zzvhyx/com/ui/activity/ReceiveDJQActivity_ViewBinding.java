/*
 * Binds ReceiveDJQActivity's back button, coupon list and no-data view under a root view and
 * routes back clicks to onViewClicked. unbind nulls the three fields, detaches the stored
 * back-button listener and throws if called a second time.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReceiveDJQActivity's list and no-data view; the back button closes the screen.
 */
public class ReceiveDJQActivity_ViewBinding implements Unbinder {
  private ReceiveDJQActivity target;

  private View btnBackView;

  public ReceiveDJQActivity_ViewBinding(ReceiveDJQActivity target) {
    // With no root given, lookups default to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveDJQActivity_ViewBinding(final ReceiveDJQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and the no-data view only need lookup and assignment; neither gets a listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
  }

  @Override
  public void unbind() {
    ReceiveDJQActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyclerView = null;
    target.layoutNoData = null;

    // Detaching the listener drops its captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
