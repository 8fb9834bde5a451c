/*
 * Binds the five views of a MyMsgRecyAdapter.SYViewHolder: the pint marker, title, content, time
 * and the item_root container. The constructor fetches each one by id and throws if one is missing
 * or of the wrong type. unbind nulls them all so the holder no longer references the views.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyMsgRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyMsgRecyAdapter.SYViewHolder target;

  public MyMsgRecyAdapter$SYViewHolder_ViewBinding(MyMsgRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // pint is fetched without a type check because its field is a plain View.
    target.pint = Utils.findRequiredView(source, R.id.pint, "field 'pint'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rootV = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootV'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyMsgRecyAdapter.SYViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pint = null;
    target.tvTitle = null;
    target.tvCon = null;
    target.tvTime = null;
    target.rootV = null;
  }
}
