/*
 * Fills imgIcon, tvTitle, downTv and tvType of a VideoDZRecyAdapter.ViewHolder from a row view
 * through required, typed lookups, and unbind nulls them. downTv comes from the id
 * tv_item_dz_down.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoDZRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeat call.
   */
  private VideoDZRecyAdapter.ViewHolder target;

  public VideoDZRecyAdapter$ViewHolder_ViewBinding(VideoDZRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.downTv = Utils.findRequiredViewAsType(source, R.id.tv_item_dz_down, "field 'downTv'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDZRecyAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.downTv = null;
    target.tvType = null;
  }
}
