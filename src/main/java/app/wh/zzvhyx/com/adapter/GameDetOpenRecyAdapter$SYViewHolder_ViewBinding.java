/*
 * Binds the dot, time, server name and status views of a server row to the SYViewHolder fields of
 * the server adapter. Each view is looked up by id and cast to its field type. unbind nulls all
 * four fields and throws on a second call.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetOpenRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameDetOpenRecyAdapter.SYViewHolder target;

  public GameDetOpenRecyAdapter$SYViewHolder_ViewBinding(GameDetOpenRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // imgDian is typed as the app's NiceImageView, so the row layout must hold that view type at
    // img_dian.
    target.imgDian = Utils.findRequiredViewAsType(source, R.id.img_dian, "field 'imgDian'", NiceImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvServerType = Utils.findRequiredViewAsType(source, R.id.tv_server_type, "field 'tvServerType'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetOpenRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDian = null;
    target.tvTime = null;
    target.tvServer = null;
    target.tvServerType = null;
  }
}
