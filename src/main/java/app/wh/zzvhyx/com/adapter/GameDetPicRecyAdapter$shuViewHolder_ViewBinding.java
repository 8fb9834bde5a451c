/*
 * Binds the one NiceImageView of GameDetPicRecyAdapter.shuViewHolder from R.id.img_shu when
 * constructed, and unbind later drops that reference so the holder no longer points at the view.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetPicRecyAdapter$shuViewHolder_ViewBinding implements Unbinder {
  private GameDetPicRecyAdapter.shuViewHolder target;

  public GameDetPicRecyAdapter$shuViewHolder_ViewBinding(GameDetPicRecyAdapter.shuViewHolder target,
      View source) {
    this.target = target;

    // Binding throws at this point if the layout has no img_shu view or that view is not a
    // NiceImageView.
    target.imgShu = Utils.findRequiredViewAsType(source, R.id.img_shu, "field 'imgShu'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    GameDetPicRecyAdapter.shuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShu = null;
  }
}
