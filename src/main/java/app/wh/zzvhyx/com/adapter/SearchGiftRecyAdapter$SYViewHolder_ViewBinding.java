/*
 * Binds the single name view of a gift search row into SYViewHolder and clears it on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchGiftRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private SearchGiftRecyAdapter.SYViewHolder target;

  public SearchGiftRecyAdapter$SYViewHolder_ViewBinding(SearchGiftRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchGiftRecyAdapter.SYViewHolder target = this.target;
    // Throws if called again after the bindings are cleared, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
