/*
 * Binds the tv_name TextView of a SearchRecyAdapter.SYViewHolder in its constructor and sets it
 * back to null on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private SearchRecyAdapter.SYViewHolder target;

  public SearchRecyAdapter$SYViewHolder_ViewBinding(SearchRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRecyAdapter.SYViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
