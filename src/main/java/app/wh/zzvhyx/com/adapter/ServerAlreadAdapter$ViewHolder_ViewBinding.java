/*
 * Connects a ServerAlreadAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each id inside source and stores the typed view in the matching holder field, and
 * unbind later nulls those fields. Each lookup is required, so construction fails if the row
 * layout lacks an id or holds a view of another type, and the failure message names the field.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServerAlreadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks this binding as cleared.
   */
  private ServerAlreadAdapter.ViewHolder target;

  public ServerAlreadAdapter$ViewHolder_ViewBinding(ServerAlreadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.rootV = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootV'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ServerAlreadAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnDown = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvServerName = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.rootV = null;
  }
}
