/*
 * Finds the comment TextView in a CommentChildDetAdapter row and stores it in the holder, then
 * nulls it on unbind. A repeated unbind throws, because the target reference is already cleared.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentChildDetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentChildDetAdapter.ViewHolder target;

  public CommentChildDetAdapter$ViewHolder_ViewBinding(CommentChildDetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentChildDetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentMsg = null;
  }
}
