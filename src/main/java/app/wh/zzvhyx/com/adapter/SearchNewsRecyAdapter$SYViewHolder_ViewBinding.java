/*
 * Binds the tv_name TextView of a SearchNewsRecyAdapter.SYViewHolder in its constructor and clears
 * that field again on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private SearchNewsRecyAdapter.SYViewHolder target;

  public SearchNewsRecyAdapter$SYViewHolder_ViewBinding(SearchNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchNewsRecyAdapter.SYViewHolder target = this.target;
    // The reference is copied and nulled first, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
