/*
 * Connects LoginAccountActivity's layout to its fields and click handler. The constructor finds
 * each required view by id in the source view and assigns it to the matching field. The nine
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked and are kept
 * in the View fields here. unbind runs once: it nulls target, clears all fourteen activity fields,
 * then removes the nine listeners. A second call throws IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginAccountActivity target;

  private View btnBackView;
  private View btnLoginView;
  private View btnTvForgetView;
  private View btnTvPhoneLoginView;
  private View btnTvRegisterView;
  private View btnQqView;
  private View btnWxView;
  private View btnYKView;
  private View imgBtnCheckView;

  /**
   * The source is the window's decor view, so setContentView must come first; LoginAccountActivity
   * calls it before ButterKnife.bind.
   */
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked, so a
    // double tap does not run the same case twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, and no View field is kept for
    // them.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_forget, "field 'btnTvForget' and method 'onViewClicked'");
    target.btnTvForget = Utils.castView(view, R.id.btn_tv_forget, "field 'btnTvForget'", TextView.class);
    btnTvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_phone_login, "field 'btnTvPhoneLogin' and method 'onViewClicked'");
    target.btnTvPhoneLogin = Utils.castView(view, R.id.btn_tv_phone_login, "field 'btnTvPhoneLogin'", TextView.class);
    btnTvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_register, "field 'btnTvRegister' and method 'onViewClicked'");
    target.btnTvRegister = Utils.castView(view, R.id.btn_tv_register, "field 'btnTvRegister'", TextView.class);
    btnTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound so onCreate can hide the row and the ThirdLoginStatus callback can show it later.
    target.layoutThirdLogin = Utils.findRequiredViewAsType(source, R.id.layout_third_login, "field 'layoutThirdLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yk, "field 'btnYK' and method 'onViewClicked'");
    target.btnYK = Utils.castView(view, R.id.btn_yk, "field 'btnYK'", ImageView.class);
    btnYKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_check, "field 'imgBtnCheck' and method 'onViewClicked'");
    target.imgBtnCheck = Utils.castView(view, R.id.img_btn_check, "field 'imgBtnCheck'", ImageView.class);
    imgBtnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnAgreement and btnYinsi get no click binding here; the activity passes them to
    // MCUtils.setAgreement.
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second call sees null and throws instead of
    // running the clearing again.
    LoginAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtAccount = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.btnTvForget = null;
    target.btnTvPhoneLogin = null;
    target.btnTvRegister = null;
    target.layoutThirdLogin = null;
    target.btnQq = null;
    target.btnWx = null;
    target.btnYK = null;
    target.imgBtnCheck = null;
    target.btnAgreement = null;
    target.btnYinsi = null;

    // Listeners are removed through the stored views, because the activity's fields were just set
    // to null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnTvForgetView.setOnClickListener(null);
    btnTvForgetView = null;
    btnTvPhoneLoginView.setOnClickListener(null);
    btnTvPhoneLoginView = null;
    btnTvRegisterView.setOnClickListener(null);
    btnTvRegisterView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnYKView.setOnClickListener(null);
    btnYKView = null;
    imgBtnCheckView.setOnClickListener(null);
    imgBtnCheckView = null;
  }
}
