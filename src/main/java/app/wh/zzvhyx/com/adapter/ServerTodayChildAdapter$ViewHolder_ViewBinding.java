/*
 * Fills the four view fields of a ServerTodayChildAdapter.ViewHolder from one row view by id. Each
 * lookup must find a view of the field's type. unbind clears the fields again.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServerTodayChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check in unbind depends on that.
   */
  private ServerTodayChildAdapter.ViewHolder target;

  public ServerTodayChildAdapter$ViewHolder_ViewBinding(ServerTodayChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerTodayChildAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvServerName = null;
  }
}
