/*
 * Wires GameBillActivity's view fields to views looked up by id under a source view, sends
 * back-button clicks to the activity's onViewClicked, and lets unbind reverse both. Construction
 * needs the layout in place, because each required lookup throws when its id is absent or holds
 * the wrong class. unbind may run only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameBillActivity_ViewBinding implements Unbinder {
  private GameBillActivity target;

  /**
   * Held apart from target.btnBack so unbind can still detach the listener after the activity's
   * field has been nulled.
   */
  private View btnBackView;

  public GameBillActivity_ViewBinding(GameBillActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GameBillActivity_ViewBinding(final GameBillActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first so the same reference can be cast into the field, kept for unbind and
    // given a listener; the message string names the field in any exception.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewBill = Utils.findRequiredViewAsType(source, R.id.RecyclerView_bill, "field 'RecyclerViewBill'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameBillActivity target = this.target;
    // Because this.target is cleared right after this check, a second call throws here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.RecyclerViewBill = null;
    target.layoutNoData = null;
    target.tvPrice = null;
    target.layoutPrice = null;
    target.smartRefresh = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
