/*
 * Binds the five views of a gift row to the SYViewHolder fields of the gift adapter and clears
 * them again. The constructor looks up each view by id inside the row view and casts it to the
 * field's type. unbind nulls the same fields.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetGiftRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameDetGiftRecyAdapter.SYViewHolder target;

  public GameDetGiftRecyAdapter$SYViewHolder_ViewBinding(GameDetGiftRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnShuoming = Utils.findRequiredViewAsType(source, R.id.btn_shuoming, "field 'btnShuoming'", LinearLayout.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetGiftRecyAdapter.SYViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnLingqu = null;
    target.tvNum = null;
    target.btnShuoming = null;
    target.tvJieshao = null;
  }
}
