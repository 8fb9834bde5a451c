/*
 * Wires BindQQDialog's annotated fields and its click handler to views found under a source view;
 * the one-argument constructor uses the dialog window's decor view, which holds the content only
 * after setContentView. Both buttons go through a DebouncingOnClickListener to the same
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners once; a
 * second call throws IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindQQDialog_ViewBinding implements Unbinder {
  private BindQQDialog target;

  private View btnCancelView;
  private View btnOkView;

  public BindQQDialog_ViewBinding(BindQQDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindQQDialog_ViewBinding(final BindQQDialog target, View source) {
    this.target = target;

    View view;
    target.edtQq = Utils.findRequiredViewAsType(source, R.id.edt_qq, "field 'edtQq'", EditText.class);
    // findRequiredView fails with the given description if the layout lacks the id, so layout and
    // fields must stay in step.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // The view is kept so unbind can detach its listener after the target's fields are nulled.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindQQDialog target = this.target;
    // this.target is nulled below, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtQq = null;
    target.btnCancel = null;
    target.btnOk = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
