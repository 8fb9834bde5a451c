/*
 * Wires GiftDetDialog's annotated fields and its close handler to views under a given source view,
 * which is the layout passed to ButterKnife.bind(this, inflate) in onCreateView. The close button
 * calls the argument-less onViewClicked through a DebouncingOnClickListener. unbind clears
 * everything once and throws IllegalStateException on a second call.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftDetDialog_ViewBinding implements Unbinder {
  private GiftDetDialog target;

  /**
   * Kept so unbind can remove the close button's listener after the fields are nulled.
   */
  private View btnCloseView;

  public GiftDetDialog_ViewBinding(final GiftDetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShuming = Utils.findRequiredViewAsType(source, R.id.tv_shuming, "field 'tvShuming'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftDetDialog target = this.target;
    // this.target is nulled below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvNeirong = null;
    target.tvShuming = null;
    target.tvTime = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
