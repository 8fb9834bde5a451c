/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id, requiring the view to exist and, for two of them, to have the
 * given type. Unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameGiftFragment_ViewBinding implements Unbinder {
  private GameGiftFragment target;

  public GameGiftFragment_ViewBinding(GameGiftFragment target, View source) {
    this.target = target;

    target.homeGiftList = Utils.findRequiredViewAsType(source, R.id.home_gift_list, "field 'homeGiftList'", ExpandableListView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
  }

  @Override
  public void unbind() {
    GameGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGiftList = null;
    target.sfLayout = null;
    target.layoutNoData = null;
  }
}
