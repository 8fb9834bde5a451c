/*
 * Attaches the four views of a GameNewsRecyAdapter.SYViewHolder row to its fields on construction
 * and nulls them in unbind, which may run only once.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameNewsRecyAdapter.SYViewHolder target;

  public GameNewsRecyAdapter$SYViewHolder_ViewBinding(GameNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // newV is looked up without a type check, so a view of any class with this id is accepted,
    // while the other three must match their declared classes.
    target.newV = Utils.findRequiredView(source, R.id.view_home_news, "field 'newV'");
  }

  @Override
  public void unbind() {
    GameNewsRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.newV = null;
  }
}
