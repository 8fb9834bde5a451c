/*
 * Binds the three views of GameDetNewsFragment by id from an inflated layout and clears them on
 * unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameDetNewsFragment_ViewBinding implements Unbinder {
  private GameDetNewsFragment target;

  public GameDetNewsFragment_ViewBinding(GameDetNewsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at once, naming the
    // field.
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameDetNewsFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewNews = null;
    target.layoutNoData = null;
    target.layoutHaveData = null;
  }
}
