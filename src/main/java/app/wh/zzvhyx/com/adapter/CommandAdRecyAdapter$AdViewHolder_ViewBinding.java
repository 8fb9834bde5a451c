/*
 * Fills an AdViewHolder's imgIcon and tvTitle from its row view when constructed, and nulls them
 * again on unbind. Because the target reference is cleared on the first unbind, a second unbind
 * throws instead of passing silently.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommandAdRecyAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private CommandAdRecyAdapter.AdViewHolder target;

  public CommandAdRecyAdapter$AdViewHolder_ViewBinding(CommandAdRecyAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails at once if the layout lacks the id, and names the quoted
    // field in its error message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommandAdRecyAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
  }
}
