/*
 * Binds the icon, check image, select button and name fields of a collected-game cell holder to
 * views found by id, and clears them on unbind.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameCollectChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameCollectChildAdapter.ViewHolder target;

    @UiThread
    public GameCollectChildAdapter$ViewHolder_ViewBinding(GameCollectChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // The icon must be a NiceImageView, because the holder calls setCornerRadius on it right
        // after binding.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
        // btnSelect is the container whose visibility switches edit mode on and off and whose
        // click toggles the selection.
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", RelativeLayout.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameCollectChildAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the cell's views held by the holder.
        target.imgIcon = null;
        target.imgSelect = null;
        target.btnSelect = null;
        target.tvGameName = null;
    }
}
