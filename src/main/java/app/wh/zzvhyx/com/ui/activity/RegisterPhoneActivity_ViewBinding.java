/*
 * Connects RegisterPhoneActivity's annotated fields to views in its layout and routes clicks on
 * five of them to onViewClicked; unbind undoes all of it. The constructor looks up each id under
 * source, which by default is the window's decor view. It fails with the quoted field description
 * if a view is missing or has the wrong type. Click listeners are debouncing wrappers, and the
 * clickable views are kept in fields of their own, so unbind can detach them after the target's
 * fields are nulled.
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

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  private RegisterPhoneActivity target;

  /**
   * These are kept apart from the target's fields because unbind nulls those first and still needs
   * these to remove the listeners.
   */
  private View btnBackClickView;
  private View btnVerificationClickView;
  private View btnRegisterClickView;
  private View btnToAccountClickView;
  private View imgBtnCheckClickView;

  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    // Searches the whole window, so it must run after setContentView has inflated the layout, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView, so the uncast View can be stored and
    // given a listener. Plain fields use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession and
    // forwards the rest through doClick to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and type-checked in one call, and no listener is
    // stored for them.
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    btnVerificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_account, "field 'btnToAccount' and method 'onViewClicked'");
    target.btnToAccount = Utils.castView(view, R.id.btn_to_account, "field 'btnToAccount'", TextView.class);
    btnToAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_check, "field 'imgBtnCheck' and method 'onViewClicked'");
    target.imgBtnCheck = Utils.castView(view, R.id.img_btn_check, "field 'imgBtnCheck'", ImageView.class);
    imgBtnCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout views.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.btnRegister = null;
    target.btnAgreement = null;
    target.btnYinsi = null;
    target.btnToAccount = null;
    target.imgBtnCheck = null;

    // Removing each listener cuts the link from the view back to the target that the anonymous
    // listener holds.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnVerificationClickView.setOnClickListener(null);
    btnVerificationClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    btnToAccountClickView.setOnClickListener(null);
    btnToAccountClickView = null;
    imgBtnCheckClickView.setOnClickListener(null);
    imgBtnCheckClickView = null;
  }
}
