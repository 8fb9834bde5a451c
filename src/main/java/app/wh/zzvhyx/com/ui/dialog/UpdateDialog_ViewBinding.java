/*
 * Connects UpdateDialog to its close image, OK button and notes text, found in the dialog window.
 * Both clickable views get debouncing listeners that forward the clicked view to onViewClicked.
 * unbind clears the fields, removes both listeners, and throws if called again.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    /**
     * These two fields keep the close and OK views, so unbind can remove their listeners.
     */
    private View view2131230826;
    private View view2131230880;

    @UiThread
    public UpdateDialog_ViewBinding(UpdateDialog target) {
        // Searches the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        // The close control is cast to an ImageView, while OK below is cast to a TextView; each
        // type must match the layout or the cast fails.
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        view2131230826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        view2131230880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The notes view only shows text, so it gets no listener and no kept view field.
        target.tvUpdataMsg = Utils.findRequiredViewAsType(source, R.id.tv_updata_msg, "field 'tvUpdataMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;
        // target is null after the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.btnOk = null;
        target.tvUpdataMsg = null;

        // Removing the listeners frees the anonymous listeners, which hold a reference to the
        // dialog.
        view2131230826.setOnClickListener(null);
        view2131230826 = null;
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
    }
}
