/*
 * Sets the single text field of a rebate-list row holder from its inflated row and clears it on
 * unbind. A missing or mistyped view fails with an error naming the field, and a second unbind
 * throws.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FanLiRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private FanLiRecyAdapter.SYViewHolder target;

  public FanLiRecyAdapter$SYViewHolder_ViewBinding(FanLiRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvZi = Utils.findRequiredViewAsType(source, R.id.tv_zi, "field 'tvZi'", TextView.class);
  }

  @Override
  public void unbind() {
    FanLiRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZi = null;
  }
}
