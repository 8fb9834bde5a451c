/*
 * Looks up the nine views of a ServerAfterAdapter.ViewHolder in one row: the icon, the remind
 * button, three text fields, three tag labels and the row root. It assigns them to the holder's
 * package-visible fields in its constructor. unbind nulls every one of those fields and then
 * refuses to run a second time.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServerAfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerAfterAdapter.ViewHolder target;

  public ServerAfterAdapter$ViewHolder_ViewBinding(ServerAfterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType checks that a view with each id exists and has the stated class, and
    // names the field in its error message if not.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnRemind = Utils.findRequiredViewAsType(source, R.id.btn_remind, "field 'btnRemind'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    // The root is typed as ViewGroup; the adapter reads its layout params as margin params and
    // changes its background per position.
    target.rootV = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootV'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ServerAfterAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnRemind = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvServerName = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.rootV = null;
  }
}
