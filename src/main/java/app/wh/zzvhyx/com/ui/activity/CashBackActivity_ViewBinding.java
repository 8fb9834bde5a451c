/*
 * Connects CashBackActivity's annotated fields to views in its layout and routes the back button's
 * clicks to onViewClicked. The constructor looks up each id in the source hierarchy, casting to
 * the field's type, and keeps the back button view so unbind can later detach its listener. unbind
 * nulls every field and may be called only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashBackActivity_ViewBinding implements Unbinder {
  private CashBackActivity target;

  /**
   * Back button view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f080060;

  public CashBackActivity_ViewBinding(CashBackActivity target) {
    // With no explicit source, the activity window's decor view is searched, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CashBackActivity_ViewBinding(final CashBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    view7f080060 = view;
    // The debouncing listener collapses rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listFanli = Utils.findRequiredViewAsType(source, R.id.list_fanli, "field 'listFanli'", RecyclerView.class);
    target.listZhekou = Utils.findRequiredViewAsType(source, R.id.list_zhekou, "field 'listZhekou'", RecyclerView.class);
    target.listBind = Utils.findRequiredViewAsType(source, R.id.list_bind, "field 'listBind'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.layoutFanLi = Utils.findRequiredViewAsType(source, R.id.layout_fanli, "field 'layoutFanLi'", LinearLayout.class);
    target.layoutCCZhekou = Utils.findRequiredViewAsType(source, R.id.layout_CCzhekou, "field 'layoutCCZhekou'", LinearLayout.class);
    target.layoutBBZhekou = Utils.findRequiredViewAsType(source, R.id.layout_BBzhekou, "field 'layoutBBZhekou'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashBackActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.listFanli = null;
    target.listZhekou = null;
    target.listBind = null;
    target.layoutNoData = null;
    target.layoutFanLi = null;
    target.layoutCCZhekou = null;
    target.layoutBBZhekou = null;

    view7f080060.setOnClickListener(null);
    view7f080060 = null;
  }
}
