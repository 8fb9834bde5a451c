/*
 * Binds the icon, game name and root layout of a recent-play row onto a
 * HomeLatelyAdapter.ViewHolder, and unbind clears them. The constructor fills the fields before
 * any bind uses them. Unbind clears the target before the fields, so a second call throws
 * IllegalStateException.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeLatelyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLatelyAdapter.ViewHolder target;

  @UiThread
  public HomeLatelyAdapter$ViewHolder_ViewBinding(HomeLatelyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    // rootLl is looked up as a LinearLayout because the adapter casts its layout params to
    // MarginLayoutParams to set the spacing.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.ll_home_lately, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLatelyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvGameName = null;
    target.rootLl = null;
  }
}
