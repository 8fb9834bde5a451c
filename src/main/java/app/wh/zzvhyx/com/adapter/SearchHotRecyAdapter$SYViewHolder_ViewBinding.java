/*
 * Binds the name view of a hot-search row into SYViewHolder and sets it back to null on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchHotRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private SearchHotRecyAdapter.SYViewHolder target;

  /**
   * Throws, naming the field, if tv_name is missing or is not a TextView.
   */
  public SearchHotRecyAdapter$SYViewHolder_ViewBinding(SearchHotRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHotRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
