/*
 * Wires a MyGiftExpiredRecyAdapter.SYViewHolder to its row layout. The constructor looks up four
 * child views by id and stores them on the holder, and unbind clears them again. A missing id or a
 * wrong view type makes the lookup throw, so the item layout must keep all four ids.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGiftExpiredRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyGiftExpiredRecyAdapter.SYViewHolder target;

  public MyGiftExpiredRecyAdapter$SYViewHolder_ViewBinding(
      MyGiftExpiredRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.btnDelate = Utils.findRequiredViewAsType(source, R.id.btn_delate, "field 'btnDelate'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGiftExpiredRecyAdapter.SYViewHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelate = null;
    target.imgIcon = null;
    target.tvGiftName = null;
    target.tvGiftTime = null;
  }
}
