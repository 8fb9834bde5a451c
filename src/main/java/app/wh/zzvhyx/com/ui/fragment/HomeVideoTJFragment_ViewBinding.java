/*
 * Connects recyclerView and layoutNoData to views looked up by id in the source view, throwing
 * with the quoted field description if either is missing or has the wrong type. unbind sets both
 * fields to null.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeVideoTJFragment_ViewBinding implements Unbinder {
  private HomeVideoTJFragment target;

  public HomeVideoTJFragment_ViewBinding(HomeVideoTJFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoTJFragment target = this.target;
    // A second unbind fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoData = null;
  }
}
