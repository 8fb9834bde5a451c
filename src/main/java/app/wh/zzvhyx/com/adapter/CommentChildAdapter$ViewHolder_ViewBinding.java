/*
 * Looks up the comment TextView in a CommentChildAdapter row and stores it in the holder, then
 * clears it on unbind. Unbinding twice throws, because the first call nulls the target reference.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentChildAdapter.ViewHolder target;

  public CommentChildAdapter$ViewHolder_ViewBinding(CommentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMsg = null;
  }
}
