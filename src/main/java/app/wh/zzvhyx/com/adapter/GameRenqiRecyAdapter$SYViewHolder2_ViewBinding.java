/*
 * Fills the banner holder's one image field from an inflated item view, and clears it again in
 * unbind. unbind works once per binding and throws IllegalStateException if it is called a second
 * time.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameRenqiRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
  private GameRenqiRecyAdapter.SYViewHolder2 target;

  public GameRenqiRecyAdapter$SYViewHolder2_ViewBinding(GameRenqiRecyAdapter.SYViewHolder2 target,
      View source) {
    this.target = target;

    // Throws while constructing if the layout has no view with this id or the view has another
    // type; the quoted text names the field in that error.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRenqiRecyAdapter.SYViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
  }
}
