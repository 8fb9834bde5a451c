/*
 * Binds the fragment's three view fields from a root view and clears them on unbind. The
 * constructor fails, naming the field, if any id is missing under source. unbind nulls each field
 * and the target, so a second unbind throws.
 */
package app.wh.zzvhyx.com.ui.fragment.homen_information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IfmHuoDongFragment_ViewBinding implements Unbinder {
    private IfmHuoDongFragment target;

    public IfmHuoDongFragment_ViewBinding(IfmHuoDongFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // layoutNoData is found as a plain View, without a typed lookup.
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    public void unbind() {
        IfmHuoDongFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.layoutNoData = null;
    }
}
