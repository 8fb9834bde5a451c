/*
 * Binds the icon, game name and tag views of a recommend row onto a
 * HomeH5RecommendAdapter.ViewHolder, and unbind clears them. The lookups must finish in the
 * constructor before onBindViewHolder uses the fields. Unbind drops the target first, so a second
 * call throws IllegalStateException.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeH5RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeH5RecommendAdapter.ViewHolder target;

  @UiThread
  public HomeH5RecommendAdapter$ViewHolder_ViewBinding(HomeH5RecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so
    // item_home_h5_recommend must keep these three ids.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeH5RecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvGameName = null;
    target.tvTag = null;
  }
}
