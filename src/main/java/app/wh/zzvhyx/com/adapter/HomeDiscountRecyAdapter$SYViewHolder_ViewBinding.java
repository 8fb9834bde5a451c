/*
 * Fills the five view fields of the discount game-row holder from its item view, including the
 * FlowLayout that holds the discount chips, and nulls them on unbind. ButterKnife.bind in the
 * holder finds this class by its name.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

public class HomeDiscountRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private HomeDiscountRecyAdapter.SYViewHolder target;

  @UiThread
  public HomeDiscountRecyAdapter$SYViewHolder_ViewBinding(HomeDiscountRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.flDis = Utils.findRequiredViewAsType(source, R.id.fl_dis, "field 'flDis'", FlowLayout.class);
    // The view id btn_down is bound to the field downTv, so renaming either side needs this line
    // kept in step.
    target.downTv = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'downTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiscountRecyAdapter.SYViewHolder target = this.target;
    // A second unbind throws since target is already null, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvGameType = null;
    target.imgGameIcon = null;
    target.flDis = null;
    target.downTv = null;
  }
}
