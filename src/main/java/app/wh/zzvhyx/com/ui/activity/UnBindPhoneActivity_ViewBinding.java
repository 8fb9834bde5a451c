/*
 * Connects UnBindPhoneActivity's annotated fields to views in its layout and sends clicks on four
 * of them to onViewClicked; unbind reverses both. The one-argument constructor passes the window's
 * decor view to the two-argument one, which does the work. Each clickable view is also kept in a
 * field of its own so unbind can detach its listener later.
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

public class UnBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private UnBindPhoneActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners; the activity's own
   * fields are cleared separately.
   */
  private View btnBackView;
  private View btn1NextView;
  private View tv2TimeView;
  private View btn2NextView;

  public UnBindPhoneActivity_ViewBinding(UnBindPhoneActivity target) {
    // The decor view must already contain the inflated layout, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UnBindPhoneActivity_ViewBinding(final UnBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
    target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
    btn1NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.tv1Phone = Utils.findRequiredViewAsType(source, R.id.tv_1_phone, "field 'tv1Phone'", TextView.class);
    target.tv2Phone = Utils.findRequiredViewAsType(source, R.id.tv_2_phone, "field 'tv2Phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_2_time, "field 'tv2Time' and method 'onViewClicked'");
    target.tv2Time = Utils.castView(view, R.id.tv_2_time, "field 'tv2Time'", TextView.class);
    tv2TimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
    target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
    btn2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.edtTxtCode = Utils.findRequiredViewAsType(source, R.id.edt_txt_code, "field 'edtTxtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    UnBindPhoneActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btn1Next = null;
    target.layout1 = null;
    target.tv1Phone = null;
    target.tv2Phone = null;
    target.tv2Time = null;
    target.btn2Next = null;
    target.layout2 = null;
    target.edtTxtCode = null;

    // Detaching the listeners stops the views from holding a reference back to the activity
    // through the anonymous classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btn1NextView.setOnClickListener(null);
    btn1NextView = null;
    tv2TimeView.setOnClickListener(null);
    tv2TimeView = null;
    btn2NextView.setOnClickListener(null);
    btn2NextView = null;
  }
}
