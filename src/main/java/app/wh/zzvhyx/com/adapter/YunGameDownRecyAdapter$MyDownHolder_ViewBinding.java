/*
 * Wires the five views of one played-games row into a MyDownHolder and clears them again. The
 * constructor looks up each view by id inside the row's root view and checks its type. unbind
 * nulls the same fields and drops the held target, so a second unbind throws.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YunGameDownRecyAdapter$MyDownHolder_ViewBinding implements Unbinder {
  private YunGameDownRecyAdapter.MyDownHolder target;

  public YunGameDownRecyAdapter$MyDownHolder_ViewBinding(YunGameDownRecyAdapter.MyDownHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that carries the quoted field name if the id is absent from
    // the row layout or the view has another type.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
    target.llBtnLauncherYunGame = Utils.findRequiredViewAsType(source, R.id.ll_btn_launcher_yungame, "field 'llBtnLauncherYunGame'", TextView.class);
  }

  @Override
  public void unbind() {
    YunGameDownRecyAdapter.MyDownHolder target = this.target;
    // The target field is the only state, and clearing it here is what makes unbind a one-time
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.tvGameName = null;
    target.tvGameMsg = null;
    target.llBtnLauncherYunGame = null;
  }
}
