/*
 * Binds MyCashBackActivity's six annotated views by id under a root view, and routes clicks on the
 * back button to its no-argument onViewClicked. Only the back button gets a listener, so it is the
 * one view kept here for unbind to detach.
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

public class MyCashBackActivity_ViewBinding implements Unbinder {
  private MyCashBackActivity target;

  private View btnBackView;

  public MyCashBackActivity_ViewBinding(MyCashBackActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyCashBackActivity_ViewBinding(final MyCashBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    // SR_layout must be a SmartRefreshLayout in the layout, or the typed lookup throws.
    target.SRLayout = Utils.findRequiredViewAsType(source, R.id.SR_layout, "field 'SRLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCashBackActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvMoney = null;
    target.layoutBottom = null;
    target.recyview = null;
    target.layoutNoData = null;
    target.SRLayout = null;

    // Detaching the listener removes the view's last reference to the activity through this
    // binding, along with the fields cleared above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
