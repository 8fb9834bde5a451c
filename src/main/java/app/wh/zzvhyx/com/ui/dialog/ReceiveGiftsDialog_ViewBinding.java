/*
 * Connects ReceiveGiftsDialog to its views. The constructor finds the four views in the given
 * source view and stores them in the dialog's fields. Each of the three buttons gets a debouncing
 * click listener that calls the dialog's onViewClicked. unbind clears those fields, removes the
 * listeners, and may run only once.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveGiftsDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReceiveGiftsDialog target;

    /**
     * These three fields keep the buttons that have listeners, so unbind can remove them after the
     * dialog's fields are cleared.
     */
    private View view2131230875;
    private View view2131230832;
    private View view2131230830;

    /**
     * Only this two-argument form exists here; the fragment passes in the view it inflated itself.
     */
    @UiThread
    public ReceiveGiftsDialog_ViewBinding(final ReceiveGiftsDialog target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source, the lookup fails, and the description string names the
        // field and method in the error.
        view = Utils.findRequiredView(source, R.id.btn_my_gift, "field 'btnMyGift' and method 'onViewClicked'");
        target.btnMyGift = Utils.castView(view, R.id.btn_my_gift, "field 'btnMyGift'", TextView.class);
        view2131230875 = view;
        // Repeated rapid clicks are filtered, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The code text has no listener, so no view field is kept for it.
        target.tvJihuoma = Utils.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_colse, "field 'btnColse' and method 'onViewClicked'");
        target.btnColse = Utils.castView(view, R.id.btn_colse, "field 'btnColse'", TextView.class);
        view2131230830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiveGiftsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMyGift = null;
        target.tvJihuoma = null;
        target.btnCopy = null;
        target.btnColse = null;

        // Removing the listeners frees the anonymous listeners, which hold a reference to the
        // dialog.
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
    }
}
