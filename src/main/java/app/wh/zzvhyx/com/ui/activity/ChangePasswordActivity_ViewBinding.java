/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout and sends clicks on
 * both the back and confirm buttons to the same onViewClicked. The clicked view is passed along so
 * the activity can switch on its id. Both button views are kept for unbind, which clears every
 * field and listener and throws if called twice.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Back button view, kept so unbind can detach its listener.
   */
  private View view7f080060;

  /**
   * Confirm button view, kept for the same reason.
   */
  private View view7f0800a0;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source hierarchy; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the two buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtAgainPassword = Utils.findRequiredViewAsType(source, R.id.edt_again_password, "field 'edtAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtAgainPassword = null;
    target.btnOk = null;

    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
