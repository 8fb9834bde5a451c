/*
 * Binds the seven text views of one coupon row (amount, threshold, description, name, validity,
 * claim button and remaining count) into SYViewHolder, and sets them to null on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private ReceiveDJQRecyAdapter.SYViewHolder target;

  /**
   * The claim button is looked up as a plain TextView to match its field type; a view of any other
   * type under that id makes construction throw.
   */
  public ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding(ReceiveDJQRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveDJQRecyAdapter.SYViewHolder target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so repeated calls fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvMan = null;
    target.tvShuoming = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnLingqu = null;
    target.tvShengyu = null;
  }
}
