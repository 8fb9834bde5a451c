/*
 * Binds YunGameFragment's list and no-data layout by their ids and clears both fields on unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YunGameFragment_ViewBinding implements Unbinder {
  private YunGameFragment target;

  public YunGameFragment_ViewBinding(YunGameFragment target, View source) {
    this.target = target;

    // This id differs from the gift screens' list id because this fragment uses its own layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_yungame, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data_yun, "field 'layoutNoData'");
  }

  @Override
  public void unbind() {
    YunGameFragment target = this.target;
    // Unbinding a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoData = null;
  }
}
