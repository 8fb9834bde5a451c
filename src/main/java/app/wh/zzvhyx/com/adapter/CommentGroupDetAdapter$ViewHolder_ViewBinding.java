/*
 * Links each view field of a comment-detail row holder to its view in the inflated row, and
 * releases them again. The constructor looks up twelve views by resource id and type; the quoted
 * field name goes into the error raised when a view is missing or of the wrong type. unbind nulls
 * the same twelve fields and, like the constructor's lookups, works only once: a second call
 * throws.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentGroupDetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. Set to null by unbind, which marks this binding as
   * cleared.
   */
  private CommentGroupDetAdapter.ViewHolder target;

  public CommentGroupDetAdapter$ViewHolder_ViewBinding(CommentGroupDetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPublishNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tvPublishNum'", TextView.class);
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
    target.tvDzNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDzNum'", TextView.class);
    target.btnLayoutDz = Utils.findRequiredViewAsType(source, R.id.btn_layout_dz, "field 'btnLayoutDz'", LinearLayout.class);
    // The comment icon and its layout are bound here even though the row's bind code does not
    // touch them, so the layout must still contain both ids.
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.btnLayoutPl = Utils.findRequiredViewAsType(source, R.id.btn_layout_pl, "field 'btnLayoutPl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentGroupDetAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvNickName = null;
    target.tvPublishNum = null;
    target.tvCommentMsg = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.imgDz = null;
    target.tvDzNum = null;
    target.btnLayoutDz = null;
    target.imgPl = null;
    target.tvPlNum = null;
    target.btnLayoutPl = null;
  }
}
