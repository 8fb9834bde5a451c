/*
 * Fills the line, name and background view fields of a ClassTabRecyAdapter row holder and clears
 * them in unbind, which throws if called a second time.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassTabRecyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassTabRecyAdapter.MyViewHolder target;

  public ClassTabRecyAdapter$MyViewHolder_ViewBinding(ClassTabRecyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The line is only shown or hidden, so it is looked up as a plain View with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassTabRecyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvName = null;
    target.layoutBg = null;
  }
}
