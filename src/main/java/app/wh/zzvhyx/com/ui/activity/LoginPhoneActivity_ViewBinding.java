/*
 * Binds the login screen's views from the inflated layout into fields of LoginPhoneActivity and
 * sends every clickable view's taps to its single onViewClicked handler. The constructor looks up
 * each view by id, casts it to the field's type and keeps its own reference to each clickable
 * view. unbind() reverses this, clearing the activity's fields and detaching every listener. It
 * may run only once per binding.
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

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). The null check there uses this field to reject a second call.
   */
  private LoginPhoneActivity target;

  /**
   * These are kept only so unbind() can remove the click listeners. Views without a handler are
   * not stored here.
   */
  private View btnBackView;
  private View btnDelateView;
  private View btnVerificationView;
  private View btnLoginView;
  private View btnTvAccountLoginView;
  private View btnTvRegisterView;
  private View btnQqView;
  private View btnWxView;
  private View btnYkView;
  private View btnQuickLoginView;
  private View imgBtnCheckView;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Butterknife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as the argument. The activity
        // therefore has to tell the views apart, for example by id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one call. No listener is attached, so nothing is
    // kept for unbind().
    target.imgIcoPhone = Utils.findRequiredViewAsType(source, R.id.img_ico_phone, "field 'imgIcoPhone'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    btnDelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onViewClicked'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    btnVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgIcoVerification = Utils.findRequiredViewAsType(source, R.id.img_ico_verification, "field 'imgIcoVerification'", ImageView.class);
    target.edtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'edtVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_account_login, "field 'btnTvAccountLogin' and method 'onViewClicked'");
    target.btnTvAccountLogin = Utils.castView(view, R.id.btn_tv_account_login, "field 'btnTvAccountLogin'", TextView.class);
    btnTvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_register, "field 'btnTvRegister' and method 'onViewClicked'");
    target.btnTvRegister = Utils.castView(view, R.id.btn_tv_register, "field 'btnTvRegister'", TextView.class);
    btnTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The QQ, WeChat and YK image buttons follow the same pattern. Each one gets its own
    // debouncing listener that also calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = Utils.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The message names the field 'btnYK' because that is the target's field, even though the
    // holder here is btnYkView.
    view = Utils.findRequiredView(source, R.id.btn_yk, "field 'btnYK' and method 'onViewClicked'");
    target.btnYK = Utils.castView(view, R.id.btn_yk, "field 'btnYK'", ImageView.class);
    btnYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutThirdLogin = Utils.findRequiredViewAsType(source, R.id.layout_third_login, "field 'layoutThirdLogin'", LinearLayout.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    // The id has an rl_ prefix while the field is btnQuickLogin. castView takes the id only for
    // its error text.
    view = Utils.findRequiredView(source, R.id.rl_btn_quick_login, "field 'btnQuickLogin' and method 'onViewClicked'");
    target.btnQuickLogin = Utils.castView(view, R.id.rl_btn_quick_login, "field 'btnQuickLogin'", RelativeLayout.class);
    btnQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The agreement and privacy text views are bound without click listeners. Any handling for
    // them has to be set up elsewhere.
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_check, "field 'imgBtnCheck' and method 'onViewClicked'");
    target.imgBtnCheck = Utils.castView(view, R.id.img_btn_check, "field 'imgBtnCheck'", ImageView.class);
    imgBtnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared through it after this.target is nulled.
    LoginPhoneActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views alive after the binding is
    // released.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnDelate = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.btnLogin = null;
    target.btnTvAccountLogin = null;
    target.btnTvRegister = null;
    target.btnQq = null;
    target.btnWx = null;
    target.btnYK = null;
    target.layoutThirdLogin = null;
    target.tvWelcome = null;
    target.btnQuickLogin = null;
    target.btnAgreement = null;
    target.btnYinsi = null;
    target.imgBtnCheck = null;

    // Each anonymous listener captures target. Removing them ensures a view that outlives this
    // binding no longer reaches the activity through its listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDelateView.setOnClickListener(null);
    btnDelateView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnTvAccountLoginView.setOnClickListener(null);
    btnTvAccountLoginView = null;
    btnTvRegisterView.setOnClickListener(null);
    btnTvRegisterView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnYkView.setOnClickListener(null);
    btnYkView = null;
    btnQuickLoginView.setOnClickListener(null);
    btnQuickLoginView = null;
    imgBtnCheckView.setOnClickListener(null);
    imgBtnCheckView = null;
  }
}
