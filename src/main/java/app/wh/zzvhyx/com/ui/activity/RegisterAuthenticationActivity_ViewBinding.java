/*
 * Connects RegisterAuthenticationActivity to its layout. The constructor finds each view in the
 * source view, casts it to its field's type, and assigns it to the activity. It gives the back,
 * register and text-back views a debouncing listener that forwards to onViewClicked. Those three
 * views are also kept here so unbind can remove their listeners after clearing the activity
 * fields.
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

public class RegisterAuthenticationActivity_ViewBinding implements Unbinder {
  private RegisterAuthenticationActivity target;

  private View btnBackView;
  private View btnRegisterView;
  private View btnTvBackView;

  public RegisterAuthenticationActivity_ViewBinding(RegisterAuthenticationActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAuthenticationActivity_ViewBinding(final RegisterAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate register requests
    // from one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIcoName = Utils.findRequiredViewAsType(source, R.id.img_ico_name, "field 'imgIcoName'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.imgIcoIdcard = Utils.findRequiredViewAsType(source, R.id.img_ico_idcard, "field 'imgIcoIdcard'", ImageView.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnYinsi = Utils.findRequiredViewAsType(source, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_back, "field 'btnTvBack' and method 'onViewClicked'");
    target.btnTvBack = Utils.castView(view, R.id.btn_tv_back, "field 'btnTvBack'", TextView.class);
    btnTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAuthenticationActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imgIcoName = null;
    target.edtName = null;
    target.imgIcoIdcard = null;
    target.edtIdcard = null;
    target.btnRegister = null;
    target.btnYinsi = null;
    target.btnAgreement = null;
    target.btnTvBack = null;

    // Listeners are removed from the views kept here, since the activity fields were already
    // cleared above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnTvBackView.setOnClickListener(null);
    btnTvBackView = null;
  }
}
