/*
 * Fills IfmZiXunFragment's three view fields by id from the inflated root and clears them on
 * unbind, following ButterKnife's Unbinder contract. The constructor fails through
 * Utils.findRequired* when an id is missing from the layout. unbind nulls the target first, so a
 * second call throws IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.fragment.homen_information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IfmZiXunFragment_ViewBinding implements Unbinder {
    private IfmZiXunFragment target;

    public IfmZiXunFragment_ViewBinding(IfmZiXunFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    public void unbind() {
        IfmZiXunFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.layoutNoData = null;
    }
}
