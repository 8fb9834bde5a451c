/*
 * Fills the ten view fields of the adapter's game-row holder from its inflated item view, and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its
 * name, so every field is set before the holder first uses one.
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

public class GameXinYouRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameXinYouRecyAdapter.SYViewHolder target;

  @UiThread
  public GameXinYouRecyAdapter$SYViewHolder_ViewBinding(GameXinYouRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is by id inside the item view and throws if the id is absent or the view is not
    // of the named type, so the row layout must contain all ten of these views.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameXinYouRecyAdapter.SYViewHolder target = this.target;
    // Clearing twice counts as misuse: once target is nulled, any later unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnDown = null;
    target.tvName = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvServer = null;
    target.tvTime = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
  }
}
