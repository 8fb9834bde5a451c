/*
 * Connects GameDetOpenFragment's three view fields to the views with matching ids under the given
 * root, and clears them again in unbind. Each lookup is a required one, so a missing id or a view
 * of the wrong type makes the constructor throw.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameDetOpenFragment_ViewBinding implements Unbinder {
    private GameDetOpenFragment target;

    public GameDetOpenFragment_ViewBinding(GameDetOpenFragment target, View source) {
        this.target = target;

        target.RecyclerViewOpen = Utils.findRequiredViewAsType(source, R.id.RecyclerView_open, "field 'RecyclerViewOpen'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameDetOpenFragment target = this.target;
        // unbind may run only once per binding; a second call throws because target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RecyclerViewOpen = null;
        target.layoutNoData = null;
        target.layoutHaveData = null;
    }
}
