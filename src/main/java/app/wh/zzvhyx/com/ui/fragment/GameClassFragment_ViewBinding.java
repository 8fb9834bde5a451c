/*
 * Binds the four views of GameClassFragment by id from an inflated layout and clears them again on
 * unbind; the fragment's view fields are only set after the constructor has run.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameClassFragment_ViewBinding implements Unbinder {
  private GameClassFragment target;

  public GameClassFragment_ViewBinding(GameClassFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, naming the
    // field in the message.
    target.recyclerviewTab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerviewTab'", RecyclerView.class);
    target.recyclerviewGame = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerviewGame'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameClassFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old views.
    target.recyclerviewTab = null;
    target.recyclerviewGame = null;
    target.layoutNoData = null;
    target.smartRefresh = null;
  }
}
