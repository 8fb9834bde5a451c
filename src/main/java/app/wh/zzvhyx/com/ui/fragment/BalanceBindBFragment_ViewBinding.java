/*
 * Connects BalanceBindBFragment's two view fields to views found in the inflated layout, and sets
 * them back to null on unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalanceBindBFragment_ViewBinding implements Unbinder {

    private BalanceBindBFragment target;

    public BalanceBindBFragment_ViewBinding(BalanceBindBFragment target, View source) {
        this.target = target;

        // The view is required: if the id is missing from the layout or the type does not match,
        // binding fails with the field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvError = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    }

    @Override
    public void unbind() {
        BalanceBindBFragment target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvError = null;
    }
}
