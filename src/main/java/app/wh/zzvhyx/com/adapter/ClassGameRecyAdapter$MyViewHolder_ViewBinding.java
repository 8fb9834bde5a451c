/*
 * Fills the ten view fields of a ClassGameRecyAdapter row holder at construction and nulls them
 * all in unbind. Every lookup is required and typed, so a missing id or a view of the wrong type
 * fails at once, with the field name in the message.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassGameRecyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassGameRecyAdapter.MyViewHolder target;

  public ClassGameRecyAdapter$MyViewHolder_ViewBinding(ClassGameRecyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvDownHint = Utils.findRequiredViewAsType(source, R.id.tv_down_hint, "field 'tvDownHint'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The three tag labels come from lable_1 to lable_3. The adapter shows or hides each one per
    // row, so all three ids must exist even when a game has fewer tags.
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.downTv = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'downTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so a repeated unbind
    // throws "Bindings already cleared." instead of running again.
    ClassGameRecyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPlayNum = null;
    target.tvDownHint = null;
    target.tvSize = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.downTv = null;
  }
}
