/*
 * Connects RegisterAccountActivity's fields to the views of its layout by id and routes clicks on
 * the back button, code image, register button and check image to its onViewClicked. The
 * constructor looks each view up under a root view, casts it to the field's type and stores it on
 * the target. The four clickable views are also kept here so that unbind can detach their
 * listeners. unbind then nulls every bound field and listener, and it may run only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterAccountActivity_ViewBinding implements Unbinder {
  private RegisterAccountActivity target;

  private View btnBackView;
  private View imgVerifycodeView;
  private View btnRegisterView;
  private View imgBtnCheckView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, when the id is missing,
    // and castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and agreement labels have no click method, so they are looked up and cast in
    // one step and are not kept here.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_password_again, "field 'edtPasswordAgain'", EditText.class);
    target.edtVerifycode = Utils.findRequiredViewAsType(source, R.id.edt_verifycode, "field 'edtVerifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_verifycode, "field 'imgVerifycode' and method 'onViewClicked'");
    target.imgVerifycode = Utils.castView(view, R.id.img_verifycode, "field 'imgVerifycode'", ImageView.class);
    imgVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_check, "field 'imgBtnCheck' and method 'onViewClicked'");
    target.imgBtnCheck = Utils.castView(view, R.id.img_btn_check, "field 'imgBtnCheck'", ImageView.class);
    imgBtnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAccountActivity target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtAccount = null;
    target.edtPassword = null;
    target.edtPasswordAgain = null;
    target.edtVerifycode = null;
    target.imgVerifycode = null;
    target.btnRegister = null;
    target.btnAgreement = null;
    target.btnYinsi = null;
    target.imgBtnCheck = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgVerifycodeView.setOnClickListener(null);
    imgVerifycodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    imgBtnCheckView.setOnClickListener(null);
    imgBtnCheckView = null;
  }
}
