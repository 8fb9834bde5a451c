/*
 * Binds the label and title views of a news row to the SYViewHolder fields of the news adapter,
 * looking each up by id and casting it to TextView. unbind nulls both fields and throws if called
 * a second time.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameDetNewsRecyAdapter.SYViewHolder target;

  public GameDetNewsRecyAdapter$SYViewHolder_ViewBinding(GameDetNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetNewsRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
    target.tvTitle = null;
  }
}
