/*
 * Fills the row holder's three text fields by id when constructed and nulls them in unbind;
 * unbinding twice throws.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each annotated SYViewHolder field to its view in item_my_cashback; every id is required.
 */
public class MyCashBackRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyCashBackRecyAdapter.SYViewHolder target;

  public MyCashBackRecyAdapter$SYViewHolder_ViewBinding(MyCashBackRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name is used in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCashBackRecyAdapter.SYViewHolder target = this.target;
    // target is read and cleared first, so a repeat call finds null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
