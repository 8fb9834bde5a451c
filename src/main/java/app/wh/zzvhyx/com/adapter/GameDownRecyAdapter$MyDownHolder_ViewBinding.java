/*
 * Wires the five views of a GameDownRecyAdapter.MyDownHolder row. The constructor looks up each id
 * in the row view and assigns the view to the matching holder field. unbind clears its own target
 * first and then nulls all five fields.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDownRecyAdapter$MyDownHolder_ViewBinding implements Unbinder {
  private GameDownRecyAdapter.MyDownHolder target;

  public GameDownRecyAdapter$MyDownHolder_ViewBinding(GameDownRecyAdapter.MyDownHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    // Each lookup throws during binding if its id is missing from the layout or the view found is
    // not of the stated class.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
    // The launcher view is typed as TextView, so binding fails if that id resolves to a view of
    // another class.
    target.llBtnLauncherYunGame = Utils.findRequiredViewAsType(source, R.id.ll_btn_launcher_yungame, "field 'llBtnLauncherYunGame'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDownRecyAdapter.MyDownHolder target = this.target;
    // A second unbind throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.tvGameName = null;
    target.tvGameMsg = null;
    target.llBtnLauncherYunGame = null;
  }
}
