/*
 * Binds MyGiftHavedFragment's list and error view from its layout and clears both fields again on
 * unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGiftHavedFragment_ViewBinding implements Unbinder {
  private MyGiftHavedFragment target;

  public MyGiftHavedFragment_ViewBinding(MyGiftHavedFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from the inflated view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvError = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'");
  }

  @Override
  public void unbind() {
    MyGiftHavedFragment target = this.target;
    // Guards against unbinding twice: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvError = null;
  }
}
