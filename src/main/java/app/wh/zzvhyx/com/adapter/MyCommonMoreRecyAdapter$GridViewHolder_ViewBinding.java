/*
 * Binds the grid cell's icon and title fields by id at construction and clears them in unbind,
 * which may run only once.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each annotated GridViewHolder field to its view in item_my_common; every id is required.
 */
public class MyCommonMoreRecyAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private MyCommonMoreRecyAdapter.GridViewHolder target;

  public MyCommonMoreRecyAdapter$GridViewHolder_ViewBinding(MyCommonMoreRecyAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // The field imgIcon is looked up under iv_icon. Each lookup throws if the view is missing or
    // has the wrong type.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommonMoreRecyAdapter.GridViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
  }
}
