/*
 * Finds ChangePayPasswordActivity's views under a root view and stores them in the activity's
 * fields. Four of them get debounced click listeners, and unbind nulls every field and detaches
 * those listeners. Every lookup is required, so a layout missing any of these ids fails when the
 * binding is built.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ChangePayPasswordActivity's views; the four buttons all route to onViewClicked(View),
 * which switches on the view id.
 */
public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; afterwards it is null, and a repeat unbind throws.
   */
  private ChangePayPasswordActivity target;

  /**
   * The four clickable views are kept apart from the activity's fields, so unbind can reach them
   * after those fields are cleared.
   */
  private View btnBackView;

  private View btnKefuView;

  private View btnOkView;

  private View btnVerificationView;

  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the field and handler named in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The listener passes the tapped view itself, so the switch in onViewClicked can tell the four
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    // The kefu button is cast to LinearLayout, so the layout must use that type for btn_kefu or
    // the cast fails here.
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four input fields get no listeners; they are only looked up and cast to EditText.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtPayPassword = Utils.findRequiredViewAsType(source, R.id.edt_pay_password, "field 'edtPayPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    btnVerificationView = view;
    // Like the other buttons, a second tap before the debounce resets is dropped.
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
    ChangePayPasswordActivity target = this.target;
    // Unbinding twice counts as an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.btnBack = null;
    target.btnKefu = null;
    target.edtPhone = null;
    target.edtVerification = null;
    target.edtOldPassword = null;
    target.edtPayPassword = null;
    target.btnVerification = null;
    target.btnOk = null;

    // Removing the listeners releases the activity from the views; the order of these four pairs
    // does not matter.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
