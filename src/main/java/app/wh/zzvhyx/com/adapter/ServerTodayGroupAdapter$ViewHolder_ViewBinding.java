/*
 * Fills tvDate, the nested RecyclerView and the root layout of a
 * ServerTodayGroupAdapter.ViewHolder from one row view, each through a required lookup. unbind
 * nulls these fields so the holder drops the row's views.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServerTodayGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerTodayGroupAdapter.ViewHolder target;

  public ServerTodayGroupAdapter$ViewHolder_ViewBinding(ServerTodayGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The nested list is found under the id recyclerView and stored in recyclerViewGroup.
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGroup'", RecyclerView.class);
    target.rootV = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootV'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ServerTodayGroupAdapter.ViewHolder target = this.target;
    // A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerViewGroup = null;
    target.rootV = null;
  }
}
