/*
 * Connects VerifyCardIdActivity to its layout. The constructor looks up every view by id in the
 * source view, writes it into the activity's field, and gives each clickable view a debouncing
 * listener that forwards to onViewClicked. The views that got listeners are kept in fields, so
 * unbind can detach them and clear the activity's references in one pass. Unbind is allowed once;
 * a second call throws.
 */
package app.wh.zzvhyx.com.ui.activity.balancedraw;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyCardIdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks bindings that are already cleared.
     */
    private VerifyCardIdActivity target;

    /**
     * Each of these holds one view that received a click listener, so unbind can remove it. The
     * back button appears only here and has no activity field.
     */
    private View view7f0801de;
    private View view7f0801dc;
    private View view7f0800c7;
    private View view7f0800c8;
    private View view7f0801cd;
    private View view7f080060;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, as onCreate does before ButterKnife.bind.
     */
    public VerifyCardIdActivity_ViewBinding(VerifyCardIdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCardIdActivity_ViewBinding(final VerifyCardIdActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView calls throw IllegalStateException naming the field when the id is
        // absent, so every bound id must exist in the layout.
        target.llVerifyPhone = Utils.findRequiredViewAsType(source, R.id.ll_verifyphone, "field 'llVerifyPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_verifyphone_tips, "field 'llVerifyPhoneTips' and method 'onViewClicked'");
        // castView throws if the view is not of the requested type, so both tip rows must be
        // LinearLayouts.
        target.llVerifyPhoneTips = Utils.castView(view, R.id.ll_verifyphone_tips, "field 'llVerifyPhoneTips'", LinearLayout.class);
        view7f0801de = view;
        // The listener calls onViewClicked with the clicked view, and the activity's switch on its
        // id routes the click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerifyEmail = Utils.findRequiredViewAsType(source, R.id.ll_verifyemail, "field 'llVerifyEmail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_verifyemail_tips, "field 'llVerifyEmailTips' and method 'onViewClicked'");
        target.llVerifyEmailTips = Utils.castView(view, R.id.ll_verifyemail_tips, "field 'llVerifyEmailTips'", LinearLayout.class);
        view7f0801dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtVerifyPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_verifyphone_code, "field 'edtVerifyPhoneCode'", EditText.class);
        target.edtVerifyEmailCode = Utils.findRequiredViewAsType(source, R.id.edt_verifyemail_code, "field 'edtVerifyEmailCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_verifyemail_code, "field 'btnVerifyEmailCode' and method 'onViewClicked'");
        target.btnVerifyEmailCode = Utils.castView(view, R.id.btn_verifyemail_code, "field 'btnVerifyEmailCode'", TextView.class);
        view7f0800c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_verifyphone_getcode, "field 'txtBtnGetPhoneCode' and method 'onViewClicked'");
        target.txtBtnGetPhoneCode = Utils.castView(view, R.id.btn_verifyphone_getcode, "field 'txtBtnGetPhoneCode'", TextView.class);
        view7f0800c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTipsVerufy = Utils.findRequiredViewAsType(source, R.id.txt_tips_verify_cardid, "field 'txtTipsVerufy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn_submit_verifycardid, "field 'llBtnSubmitVerifycardid' and method 'onViewClicked'");
        // Bound as a TextView, matching the activity field's type.
        target.llBtnSubmitVerifycardid = Utils.castView(view, R.id.ll_btn_submit_verifycardid, "field 'llBtnSubmitVerifycardid'", TextView.class);
        view7f0801cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; the activity has no field for the back button.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f080060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCardIdActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the guard above.
        this.target = null;

        target.llVerifyPhone = null;
        target.llVerifyPhoneTips = null;
        target.llVerifyEmail = null;
        target.llVerifyEmailTips = null;
        target.edtVerifyPhoneCode = null;
        target.edtVerifyEmailCode = null;
        target.btnVerifyEmailCode = null;
        target.txtBtnGetPhoneCode = null;
        target.txtTipsVerufy = null;
        target.llBtnSubmitVerifycardid = null;

        // Removing the listeners drops their captured reference to the activity, so these views no
        // longer hold it.
        view7f0801de.setOnClickListener(null);
        view7f0801de = null;
        view7f0801dc.setOnClickListener(null);
        view7f0801dc = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
        view7f0801cd.setOnClickListener(null);
        view7f0801cd = null;
        view7f080060.setOnClickListener(null);
        view7f080060 = null;
    }
}
