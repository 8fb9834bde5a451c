/*
 * Looks up the four views of one activity-news row by id and stores them in the SYViewHolder
 * fields, then sets them back to null on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private NewsHuoDongRecyAdapter.SYViewHolder target;

  /**
   * Each lookup throws, naming the field in its message, if source has no view with that id or the
   * view has another type, so a layout mismatch fails when the holder is built.
   */
  public NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding(NewsHuoDongRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.ll_information_root, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsHuoDongRecyAdapter.SYViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.imgIcon = null;
    target.tvMsg = null;
    target.rootLl = null;
  }
}
