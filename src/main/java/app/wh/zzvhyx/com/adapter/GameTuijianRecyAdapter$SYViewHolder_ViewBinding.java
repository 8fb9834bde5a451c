/*
 * Wires the ten views of a game row into this adapter's holder, and releases them again. The
 * constructor resolves every id against the inflated row and keeps the holder. unbind nulls the
 * holder reference before clearing each field, so it can run only once per binding.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameTuijianRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameTuijianRecyAdapter.SYViewHolder target;

  public GameTuijianRecyAdapter$SYViewHolder_ViewBinding(GameTuijianRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Throws during construction if any id is missing or has another view type; the three label
    // ids are looked up as TextView like the other text fields.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutLable = Utils.findRequiredViewAsType(source, R.id.layout_lable, "field 'layoutLable'", TextView.class);
    target.layoutLable2 = Utils.findRequiredViewAsType(source, R.id.layout_lable2, "field 'layoutLable2'", TextView.class);
    target.layoutLable3 = Utils.findRequiredViewAsType(source, R.id.layout_lable3, "field 'layoutLable3'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTuijianRecyAdapter.SYViewHolder target = this.target;
    // Guards against a repeat call: after the first unbind the target is null, and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.imgIcon = null;
    target.tvName = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvServer = null;
    target.tvTime = null;
    target.layoutLable = null;
    target.layoutLable2 = null;
    target.layoutLable3 = null;
    target.btnDown = null;
  }
}
