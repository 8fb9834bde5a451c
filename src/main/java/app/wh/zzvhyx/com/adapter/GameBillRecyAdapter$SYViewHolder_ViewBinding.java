/*
 * Binds the view fields of a bill row holder to views found by id in its item layout, and clears
 * them again when unbound.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameBillRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    private GameBillRecyAdapter.SYViewHolder target;

    @UiThread
    public GameBillRecyAdapter$SYViewHolder_ViewBinding(GameBillRecyAdapter.SYViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the quoted field if the id is missing from the
        // row layout or the view has another type, so the layout must contain all five ids.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rootV = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootV'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameBillRecyAdapter.SYViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views once the binding is
        // released.
        target.tvPrice = null;
        target.tvName = null;
        target.tvPayType = null;
        target.tvTime = null;
        target.rootV = null;
    }
}
