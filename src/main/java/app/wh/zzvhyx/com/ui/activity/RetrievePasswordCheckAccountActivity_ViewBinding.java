/*
 * Binds the back button, account field and next button of RetrievePasswordCheckAccountActivity by
 * id, and sends clicks on the two buttons to its onViewClicked through debouncing listeners. The
 * two clickable views are kept so that unbind can remove their listeners after nulling the
 * target's fields; a second unbind throws.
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

public class RetrievePasswordCheckAccountActivity_ViewBinding implements Unbinder {
  private RetrievePasswordCheckAccountActivity target;

  private View btnBackView;
  private View btnNextView;

  public RetrievePasswordCheckAccountActivity_ViewBinding(RetrievePasswordCheckAccountActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordCheckAccountActivity_ViewBinding(final RetrievePasswordCheckAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account field has no click method, so it is only looked up and cast.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordCheckAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtAccount = null;
    target.btnNext = null;

    // Detaching the listeners stops late clicks from reaching an activity whose fields are now
    // null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
