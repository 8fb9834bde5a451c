/*
 * Binds the fragment's three view fields from a root view and clears them again on unbind. The
 * constructor looks up each id under source and fails, naming the field, if one is missing. unbind
 * nulls the fields and drops the target, so a second call throws.
 */
package app.wh.zzvhyx.com.ui.fragment.homen_information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IfmGongGaoFragment_ViewBinding implements Unbinder {
    private IfmGongGaoFragment target;

    public IfmGongGaoFragment_ViewBinding(IfmGongGaoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // layoutNoData is looked up as a plain View with no type cast, matching its field type.
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    public void unbind() {
        IfmGongGaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.layoutNoData = null;
    }
}
