/*
 * Binds BalancePTBFragment's balance text and both button fields from the layout, and sends clicks
 * on either button to its onViewClicked. It keeps the two button views so their click listeners
 * can be removed on unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalancePTBFragment_ViewBinding implements Unbinder {

    private BalancePTBFragment target;

    private View btnOkView;

    private View btnWithdrawView;

    public BalancePTBFragment_ViewBinding(
            final BalancePTBFragment target, View source) {
        this.target = target;

        View view;
        target.tvBalancePtb = Utils.findRequiredViewAsType(source, R.id.tv_balance_ptb, "field 'tvBalancePtb'", TextView.class);
        // One lookup serves both the btnOk field and the click wiring; the view is found once,
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        // The debouncing listener drops taps that follow the first one too quickly, so a double
        // tap does not start recharge twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The withdraw button is wired the same way; onViewClicked tells the two buttons apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.btn_get_money, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_get_money, "field 'btnWithdraw'", TextView.class);
        btnWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BalancePTBFragment target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalancePtb = null;
        target.btnOk = null;
        target.btnWithdraw = null;

        // The listeners are removed through the kept views, because the fragment's fields were
        // already nulled above and each listener still refers to the fragment.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        btnWithdrawView.setOnClickListener(null);
        btnWithdrawView = null;
    }
}
