/*
 * Stores BindPhoneActivity's views in the activity's fields. Back, the timer label and OK are
 * routed to onViewClicked(View), and unbind clears the fields and listeners. The layout must
 * already be set, because each lookup is required.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeat call fails the check there.
   */
  private BindPhoneActivity target;

  /**
   * Kept so unbind can reach the clickable views after the activity's fields are nulled.
   */
  private View btnBackView;
  private View tvTimeView;
  private View btnOkView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Starts the search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws when btn_back is absent, naming the field and its handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener lets one tap through until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields are only looked up and cast to EditText.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtTxtCode = Utils.findRequiredViewAsType(source, R.id.edt_txt_code, "field 'edtTxtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The timer label is clickable, since tapping it requests a code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtPhone = null;
    target.edtTxtCode = null;
    target.tvTime = null;
    target.btnOk = null;

    // Detaching each listener lets the views drop their reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
