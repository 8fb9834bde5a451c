/*
 * Binds and releases the single banner image field of the adapter's banner-row holder.
 * ButterKnife.bind in that holder finds this class by its name. The constructor fills the field
 * from the item view, and unbind clears it.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameXinYouRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
  private GameXinYouRecyAdapter.SYViewHolder2 target;

  @UiThread
  public GameXinYouRecyAdapter$SYViewHolder2_ViewBinding(GameXinYouRecyAdapter.SYViewHolder2 target,
      View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameXinYouRecyAdapter.SYViewHolder2 target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
  }
}
