/*
 * Wires GameDetailVipFragment's image view and empty-state view to the views with those ids under
 * the given root, throwing if either is missing, and clears both in unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameDetailVipFragment_ViewBinding implements Unbinder {
    private GameDetailVipFragment target;

    public GameDetailVipFragment_ViewBinding(GameDetailVipFragment target, View source) {
        this.target = target;

        target.vipIv = Utils.findRequiredViewAsType(source, R.id.iv_detail_vip, "field 'vipIv'", ImageView.class);
        target.noData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noData'");
    }

    @Override
    public void unbind() {
        GameDetailVipFragment target = this.target;
        // Guards against a repeated unbind: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipIv = null;
        target.noData = null;
    }
}
