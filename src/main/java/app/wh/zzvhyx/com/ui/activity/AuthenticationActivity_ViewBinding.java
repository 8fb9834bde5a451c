/*
 * Finds each of AuthenticationActivity's views under a root view and stores it in the activity's
 * fields. The three buttons get listeners that pass the tapped view to onViewClicked. unbind later
 * clears both the fields and the listeners. Every lookup is required, so the constructor must run
 * after the activity's layout is in place.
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
 * Binds AuthenticationActivity's two steps (layout_1 input, layout_2 result); the next and back
 * buttons route to onViewClicked(View).
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private AuthenticationActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View btn1NextView;

  private View btn2NextView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread, has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to the field's type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt1Name = Utils.findRequiredViewAsType(source, R.id.edt_1_name, "field 'edt1Name'", EditText.class);
    target.edt1Idcard = Utils.findRequiredViewAsType(source, R.id.edt_1_idcard, "field 'edt1Idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
    target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
    btn1NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2Name = Utils.findRequiredViewAsType(source, R.id.tv_2_name, "field 'tv2Name'", TextView.class);
    target.tv2Idcard = Utils.findRequiredViewAsType(source, R.id.tv_2_idcard, "field 'tv2Idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
    target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
    btn2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.edt1Name = null;
    target.edt1Idcard = null;
    target.btn1Next = null;
    target.tv2Name = null;
    target.tv2Idcard = null;
    target.btn2Next = null;
    target.layout1 = null;
    target.layout2 = null;

    // Detaching the listeners frees the anonymous listeners, which hold the activity through
    // target.
    btn1NextView.setOnClickListener(null);
    btn1NextView = null;
    btn2NextView.setOnClickListener(null);
    btn2NextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
