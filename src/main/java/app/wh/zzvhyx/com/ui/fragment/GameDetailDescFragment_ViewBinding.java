/*
 * Attaches GameDetailDescFragment's description TextView and screenshot RecyclerView from the
 * given root view, and nulls both in unbind. Each lookup is required, so a missing id or a view of
 * another type makes the constructor throw.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetailDescFragment_ViewBinding implements Unbinder {
  private GameDetailDescFragment target;

  public GameDetailDescFragment_ViewBinding(GameDetailDescFragment target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_detail_desc, "field 'txtDesc'", TextView.class);
    target.RecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.RecyclerView_pic, "field 'RecyclerViewPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameDetailDescFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.RecyclerViewPic = null;
  }
}
