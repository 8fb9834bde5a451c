/*
 * Binds MyGiftExpiredFragment's list, error view and clear button from its inflated layout, and
 * nulls these fields again on unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGiftExpiredFragment_ViewBinding implements Unbinder {
  private MyGiftExpiredFragment target;

  public MyGiftExpiredFragment_ViewBinding(MyGiftExpiredFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvError = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGiftExpiredFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvError = null;
    target.btnClear = null;
  }
}
