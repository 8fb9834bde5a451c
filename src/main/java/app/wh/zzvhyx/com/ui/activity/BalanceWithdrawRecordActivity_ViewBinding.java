/*
 * Stores BalanceWithdrawRecordActivity's back button, list and empty-state view in the activity's
 * fields, and unbind clears them. Only the back button gets a listener.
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
 * Binds BalanceWithdrawRecordActivity's views; only the back button gets a click listener.
 */
public class BalanceWithdrawRecordActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawRecordActivity target;

  private View btnBackView;

  public BalanceWithdrawRecordActivity_ViewBinding(BalanceWithdrawRecordActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawRecordActivity_ViewBinding(final BalanceWithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Calls the no-argument onViewClicked; repeat taps before the debounce resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Left as a plain View because the field's declared type is View.
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
  }

  @Override
  public void unbind() {
    BalanceWithdrawRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyclerView = null;
    target.layoutNoData = null;

    // Without this the button would keep its listener, and through it the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
