/*
 * Binds the four views of a gift group row onto a HomeGiftAdapter.GroupViewHolder, and unbind
 * later clears them. The constructor must run on the inflated row before the holder's fields are
 * read. Unbind is one-shot: it drops the target reference first, so a second call throws
 * IllegalStateException.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeGiftAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private HomeGiftAdapter.GroupViewHolder target;

  @UiThread
  public HomeGiftAdapter$GroupViewHolder_ViewBinding(HomeGiftAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a row layout missing any of these ids fails when the holder is created.
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rootV = Utils.findRequiredViewAsType(source, R.id.rl_gift_group_root, "field 'rootV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiftAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGift = null;
    target.tvName = null;
    target.tvNum = null;
    target.rootV = null;
  }
}
