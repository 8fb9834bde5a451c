/*
 * Connects MyGameCollectFragment's annotated fields to the views in source, looked up by id. It
 * also routes clicks on btn_select_all and btn_delete to onViewClicked through a
 * DebouncingOnClickListener. The constructor sets everything up; unbind undoes it by clearing the
 * target's fields and removing both listeners. A second call to unbind throws
 * IllegalStateException.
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

public class MyGameCollectFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that to catch repeated calls.
   */
  private MyGameCollectFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0800b0;
  private View view7f08007a;

  public MyGameCollectFragment_ViewBinding(MyGameCollectFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing from the layout; the quoted
    // description is used in that error message.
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
    target.noCollection = Utils.findRequiredViewAsType(source, R.id.tv_no_collection, "field 'noCollection'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGameCollectFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGou = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.rlDel = null;
    target.recyclerView = null;
    target.layoutNoData = null;
    target.noCollection = null;

    // Removing the listeners stops later clicks from calling back into the fragment.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
