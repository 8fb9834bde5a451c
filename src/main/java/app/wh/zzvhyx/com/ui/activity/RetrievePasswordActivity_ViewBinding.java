/*
 * Binds RetrievePasswordActivity's nine annotated fields to layout views and sends clicks on five
 * of them (back, code, customer service, next and clear) to onViewClicked. A lookup fails at bind
 * time with the quoted field name when a view is absent or has another type. unbind clears the
 * target's fields, then detaches the listener from each stored click view, and it can run only
 * once.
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

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * The five clickable views are held here so their listeners can still be removed after the
   * target's fields are cleared.
   */
  private View btnBackClickView;
  private View btnVerificationClickView;
  private View btnTvKefuClickView;
  private View btnNextClickView;
  private View btnDelateClickView;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // The decor view is the default search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched uncast first so it can both fill the typed field and receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackClickView = view;
    // Each of the five listeners forwards to the one onViewClicked, which switches on the view id;
    // repeated clicks in quick succession are ignored by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and input views have no click handler, so a single typed lookup is enough.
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
    view = Utils.findRequiredView(source, R.id.btn_tv_kefu, "field 'btnTvKefu' and method 'onViewClicked'");
    target.btnTvKefu = Utils.castView(view, R.id.btn_tv_kefu, "field 'btnTvKefu'", TextView.class);
    btnTvKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delate, "field 'btnDelate' and method 'onViewClicked'");
    target.btnDelate = Utils.castView(view, R.id.btn_delate, "field 'btnDelate'", ImageView.class);
    btnDelateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // Fails on a repeat call, because target is set to null below before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nine bound fields is nulled on the target.
    target.btnBack = null;
    target.imgIcoPhone = null;
    target.edtPhone = null;
    target.btnVerification = null;
    target.imgIcoVerification = null;
    target.edtVerification = null;
    target.btnTvKefu = null;
    target.btnNext = null;
    target.btnDelate = null;

    // Detaching listeners after clearing the fields works because the views are still held in this
    // object's own fields.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnVerificationClickView.setOnClickListener(null);
    btnVerificationClickView = null;
    btnTvKefuClickView.setOnClickListener(null);
    btnTvKefuClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnDelateClickView.setOnClickListener(null);
    btnDelateClickView = null;
  }
}
