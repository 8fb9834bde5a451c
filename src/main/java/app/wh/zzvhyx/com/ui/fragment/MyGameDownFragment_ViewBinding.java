/*
 * Connects MyGameDownFragment's annotated fields to the views in source, looked up by id. It also
 * routes clicks on btn_select_all and btn_delete to onViewClicked through a
 * DebouncingOnClickListener. Unlike the collect binding, it binds no no-data text view. unbind
 * clears the fields and removes both listeners, and throws IllegalStateException if called again.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyGameDownFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which uses that to detect a repeated call.
   */
  private MyGameDownFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0800b0;
  private View view7f08007a;

  public MyGameDownFragment_ViewBinding(MyGameDownFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, with the quoted text in the
    // error.
    target.imgGou = Utils.findRequiredViewAsType(source, R.id.img_gou, "field 'imgGou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", LinearLayout.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDel = Utils.findRequiredView(source, R.id.rl_del, "field 'rlDel'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
  }

  @Override
  public void unbind() {
    MyGameDownFragment target = this.target;
    // Stops a second unbind from running once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGou = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.rlDel = null;
    target.recyclerView = null;
    target.layoutNoData = null;

    // Clearing the listeners stops clicks from reaching a released fragment.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
