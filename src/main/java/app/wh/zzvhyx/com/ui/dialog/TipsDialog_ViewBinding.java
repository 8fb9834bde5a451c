/*
 * Connects TipsDialog to its cancel button, OK button and message view, found in the dialog
 * window. Both buttons get debouncing listeners that forward the clicked view to onViewClicked,
 * where a switch on the id picks the action. unbind clears the dialog's fields and removes both
 * listeners, and may be called only once.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsDialog_ViewBinding implements Unbinder {
    private TipsDialog target;

    /**
     * These two fields keep the buttons that have listeners: cancel first, then OK, in the same
     * order they are bound.
     */
    private View view2131230819;
    private View view2131230880;

    @UiThread
    public TipsDialog_ViewBinding(TipsDialog target) {
        // Uses the window's decor view as the source, so the content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipsDialog_ViewBinding(final TipsDialog target, View source) {
        this.target = target;

        View view;
        // If the id is missing, the lookup fails with this description naming the field and the
        // handler.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        view2131230819 = view;
        // Rapid repeat clicks are filtered, so a double tap on cancel dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        view2131230880 = view;
        // Clicks on OK are filtered the same way, so a quick double tap calls the listener only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The message view is not clickable, so it gets no listener and no kept view field.
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        TipsDialog target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnOk = null;
        target.tvMsg = null;

        // Removing the listeners frees the anonymous listeners, which hold a reference to the
        // dialog.
        view2131230819.setOnClickListener(null);
        view2131230819 = null;
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
    }
}
