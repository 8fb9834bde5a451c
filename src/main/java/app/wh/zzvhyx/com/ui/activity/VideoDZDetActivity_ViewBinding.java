/*
 * Connects the bound fields and the click handler of VideoDZDetActivity to views found in a source
 * view, which by default is the window's decor view. Construction looks up each field by id and
 * fails with the quoted field description if a view is missing or has the wrong type. It routes
 * both buttons to onViewClicked through debouncing listeners. unbind undoes this once by nulling
 * the fields and removing the listeners, and a second call throws.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoDZDetActivity_ViewBinding implements Unbinder {

    private VideoDZDetActivity target;
    /**
     * Kept so that unbind can detach the click listeners from these views.
     */
    private View viewBtnBack;
    private View viewBtnTanmu;

    public VideoDZDetActivity_ViewBinding(VideoDZDetActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public VideoDZDetActivity_ViewBinding(final VideoDZDetActivity target, View source) {
        this.target = target;

        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        viewBtnBack = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
        target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
        viewBtnTanmu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoDZDetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind call hit the exception above.
        this.target = null;

        target.imgTop = null;
        target.btnBack = null;
        target.imgDanmu = null;
        target.btnTanmu = null;
        target.recyclerView = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnTanmu.setOnClickListener(null);
        viewBtnTanmu = null;
    }
}
