/*
 * Binds BalanceWithdrawActivity to its layout. The two-argument constructor finds each required
 * view under the source root and assigns it to the activity's matching field. The six clickable
 * views (back, fill-all, Alipay, WeChat, submit, record) are fetched as plain Views, cast into
 * their fields, kept in this object and given a debouncing listener that forwards to
 * onViewClicked. The one-argument form uses the window's decor view as root. unbind nulls the
 * fields first, then detaches and drops the six kept views, and it throws if called twice.
 */
package app.wh.zzvhyx.com.ui.activity.balancedraw;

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

public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawActivity target;

  /**
   * Each kept view matches one click-bound view, in bind order: back, fill-all, Alipay, WeChat,
   * submit, record. unbind can still reach them after the activity's fields are nulled.
   */
  private View view2131230816;

  private View view2131231545;

  private View view2131231292;

  private View view2131231291;

  private View view2131231182;

  private View view2131231183;

  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the findRequired and cast calls throw with the field
   * name in the message, so the layout must hold all fifteen ids.
   */
  public BalanceWithdrawActivity_ViewBinding(final BalanceWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131230816 = view;
    // Debouncing drops a click that comes right after another, so a rapid double tap, e.g. on
    // submit, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtTotalOthers = Utils.findRequiredViewAsType(source, R.id.txt_total_other, "field 'txtTotalOthers'", TextView.class);
    // The fill-all text is both a typed field and a click target, so it is fetched once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.txt_btn_total_money, "field 'btnTotalMoney' and method 'onViewClicked'");
    target.btnTotalMoney = Utils.castView(view, R.id.txt_btn_total_money, "field 'btnTotalMoney'", TextView.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_withdraw_zfb, "field 'btnSelectZFB' and method 'onViewClicked'");
    target.btnSelectZFB = Utils.castView(view, R.id.rl_btn_withdraw_zfb, "field 'btnSelectZFB'", LinearLayout.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgZFBSelected = Utils.findRequiredViewAsType(source, R.id.img_zfb_selected, "field 'imgZFBSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_withdraw_wx, "field 'btnSelectWX' and method 'onViewClicked'");
    target.btnSelectWX = Utils.castView(view, R.id.rl_btn_withdraw_wx, "field 'btnSelectWX'", LinearLayout.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgWXSelected = Utils.findRequiredViewAsType(source, R.id.img_wx_selected, "field 'imgWXSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_submit_withdraw, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.ll_btn_submit_withdraw, "field 'btnSubmit'", TextView.class);
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_withdraw_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.ll_btn_withdraw_record, "field 'btnRecord'", LinearLayout.class);
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views only get their fields set and no listener, so unbind just nulls them.
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.edtZfbAccount = Utils.findRequiredViewAsType(source, R.id.edt_zfb_account, "field 'edtZfbAccount'", EditText.class);
    target.llZfbName = Utils.findRequiredViewAsType(source, R.id.ll_zfb_name, "field 'llZfbName'", LinearLayout.class);
    target.edtZfbAccountName = Utils.findRequiredViewAsType(source, R.id.edt_zfb_account_name, "field 'edtZfbAccountName'", EditText.class);
  }

  @Override
  public void unbind() {
    BalanceWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that a repeated call stops at the check above.
    this.target = null;

    target.btnBack = null;
    target.txtTotalMoney = null;
    target.txtTotalOthers = null;
    target.btnTotalMoney = null;
    target.edtMoney = null;
    target.btnSelectZFB = null;
    target.imgZFBSelected = null;
    target.btnSelectWX = null;
    target.imgWXSelected = null;
    target.btnSubmit = null;
    target.btnRecord = null;
    target.llZfb = null;
    target.edtZfbAccount = null;
    target.llZfbName = null;
    target.edtZfbAccountName = null;

    // Listeners are removed through the kept views because the activity fields that pointed at
    // them are already null.
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
