/*
 * Fills the four view fields of a BalanceBindBRecyAdapter row holder when constructed and clears
 * them again in unbind. Each lookup is required and typed, so a layout that lacks one of the ids,
 * or holds a view of another type, fails at construction with the quoted field name in the error.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceBindBRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {

    private BalanceBindBRecyAdapter.SYViewHolder target;

    public BalanceBindBRecyAdapter$SYViewHolder_ViewBinding(BalanceBindBRecyAdapter.SYViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.rootV = Utils.findRequiredViewAsType(source, R.id.rl_item_root, "field 'rootV'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        BalanceBindBRecyAdapter.SYViewHolder target = this.target;
        // The first unbind nulls target, so any second call throws instead of clearing the fields
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvName = null;
        target.tvBalance = null;
        target.rootV = null;
    }
}
