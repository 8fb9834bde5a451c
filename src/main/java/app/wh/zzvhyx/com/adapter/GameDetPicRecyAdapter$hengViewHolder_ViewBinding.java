/*
 * Binds and releases the single NiceImageView of GameDetPicRecyAdapter.hengViewHolder. The
 * constructor looks up R.id.img_heng in the item view and stores it on the holder, and unbind
 * clears that reference.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetPicRecyAdapter$hengViewHolder_ViewBinding implements Unbinder {
  private GameDetPicRecyAdapter.hengViewHolder target;

  public GameDetPicRecyAdapter$hengViewHolder_ViewBinding(GameDetPicRecyAdapter.hengViewHolder target,
      View source) {
    this.target = target;

    target.imgHeng = Utils.findRequiredViewAsType(source, R.id.img_heng, "field 'imgHeng'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    GameDetPicRecyAdapter.hengViewHolder target = this.target;
    // Because target is nulled before the field is cleared, a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeng = null;
  }
}
