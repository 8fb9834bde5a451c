/*
 * Holds the ButterKnife binding for one ranking row. The constructor looks up each of the holder's
 * five view fields in the row by id, and unbind clears them again, after which the binding cannot
 * be used.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds one ranking row's views by id.
 */
public class HomeRankingRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private HomeRankingRecyAdapter.SYViewHolder target;

  public HomeRankingRecyAdapter$SYViewHolder_ViewBinding(HomeRankingRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type;
    // the quoted field name goes into the error message.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRankingRecyAdapter.SYViewHolder target = this.target;
    // A second unbind call throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.imgIcon = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvFeatures = null;
  }
}
