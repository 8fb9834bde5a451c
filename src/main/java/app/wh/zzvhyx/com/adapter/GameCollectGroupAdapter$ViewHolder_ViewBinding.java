/*
 * Binds the date label and nested grid fields of a collection group holder to views found by id,
 * and clears them on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameCollectGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameCollectGroupAdapter.ViewHolder target;

    @UiThread
    public GameCollectGroupAdapter$ViewHolder_ViewBinding(GameCollectGroupAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The grid must be a RecyclerView because the group adapter gives it a layout manager and
        // child adapter.
        target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView_group, "field 'recyclerViewGroup'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameCollectGroupAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields lets the holder drop the group's views.
        target.tvTime = null;
        target.recyclerViewGroup = null;
    }
}
