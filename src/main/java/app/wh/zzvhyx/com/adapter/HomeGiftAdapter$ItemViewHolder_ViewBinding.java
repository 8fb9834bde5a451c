/*
 * Binds the five views of a gift child row onto a HomeGiftAdapter.ItemViewHolder, and unbind
 * clears them. Lookups run once in the constructor against the inflated row. Unbind clears the
 * target reference before the fields, so a repeated call throws IllegalStateException instead of
 * touching a released holder.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeGiftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeGiftAdapter.ItemViewHolder target;

  @UiThread
  public HomeGiftAdapter$ItemViewHolder_ViewBinding(HomeGiftAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another class, so a layout
    // change here must keep these ids and types together.
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.rl_gift_chile_bg, "field 'bgRl'", RelativeLayout.class);
    // This lookup has no class check because viewLine is only used as a plain View whose
    // visibility is toggled.
    target.viewLine = Utils.findRequiredView(source, R.id.view_gift_child_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiftAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLingqu = null;
    target.tvName = null;
    target.tvJieshao = null;
    target.bgRl = null;
    target.viewLine = null;
  }
}
