/*
 * Binds the five views of a MyGiftHavedRecyAdapter.SYViewHolder row. The constructor looks up the
 * icon, name, time, copy button and code by id and assigns them to the holder's fields, and unbind
 * sets them back to null. A missing id or mismatched view type makes the constructor throw, so the
 * item layout must carry all five ids.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGiftHavedRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyGiftHavedRecyAdapter.SYViewHolder target;

  public MyGiftHavedRecyAdapter$SYViewHolder_ViewBinding(
      MyGiftHavedRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGiftHavedRecyAdapter.SYViewHolder target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvGiftName = null;
    target.tvGiftTime = null;
    target.btnCopy = null;
    target.tvCode = null;
  }
}
