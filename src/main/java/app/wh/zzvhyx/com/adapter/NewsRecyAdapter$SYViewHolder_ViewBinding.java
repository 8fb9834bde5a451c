/*
 * Finds the time, icon and message views of one news row, assigns them to the SYViewHolder, and
 * clears them again on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private NewsRecyAdapter.SYViewHolder target;

  /**
   * A missing or wrongly typed view makes the lookup throw, with the field name in the message.
   */
  public NewsRecyAdapter$SYViewHolder_ViewBinding(NewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsRecyAdapter.SYViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.imgIcon = null;
    target.tvMsg = null;
  }
}
