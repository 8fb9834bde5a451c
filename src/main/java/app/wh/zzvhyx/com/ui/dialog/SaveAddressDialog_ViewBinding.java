/*
 * Connects SaveAddressDialog to its title, cancel and OK views, found in the dialog window. Only
 * the cancel button gets a debouncing listener here, and it forwards to onViewClicked. OK gets no
 * listener here, because the dialog attaches the caller's listener itself. unbind clears the
 * fields and the cancel listener, and may be called only once.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaveAddressDialog_ViewBinding implements Unbinder {
    private SaveAddressDialog target;

    /**
     * Keeps the cancel button so unbind can remove its listener.
     */
    private View view2131230819;

    @UiThread
    public SaveAddressDialog_ViewBinding(SaveAddressDialog target) {
        // Searches the whole decor view of the window, so the dialog's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveAddressDialog_ViewBinding(final SaveAddressDialog target, View source) {
        this.target = target;

        View view;
        // This view has no click handler, so only the field is set.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        view2131230819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // No listener is set here; SaveAddressDialog.onCreate gives OK the caller's listener.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    }

    @Override
    public void unbind() {
        SaveAddressDialog target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnCancel = null;
        target.btnOk = null;

        view2131230819.setOnClickListener(null);
        view2131230819 = null;
    }
}
