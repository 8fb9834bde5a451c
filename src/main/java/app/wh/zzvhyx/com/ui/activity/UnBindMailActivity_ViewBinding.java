/*
 * Connects UnBindMailActivity's annotated fields to views found under a root view, and routes
 * clicks from the back button, both next buttons and the resend label to onViewClicked. Each
 * lookup fails with an error naming the field when the id is missing or the view has the wrong
 * type. The four clickable views are kept so unbind can remove their listeners, and unbind clears
 * every field so the activity no longer holds the views.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnBindMailActivity_ViewBinding implements Unbinder {
    private UnBindMailActivity target;

    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding, as
     * UnBindMailActivity does in onCreate.
     */
    public UnBindMailActivity_ViewBinding(UnBindMailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnBindMailActivity_ViewBinding(final UnBindMailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        view1 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, which also
        // limits repeated submissions from the next buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1Mail = Utils.findRequiredViewAsType(source, R.id.tv_1_mail, "field 'tv1Mail'", TextView.class);
        target.tv2Mail = Utils.findRequiredViewAsType(source, R.id.tv_2_email, "field 'tv2Mail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_1_next, "field 'btn1Next' and method 'onViewClicked'");
        target.btn1Next = Utils.castView(view, R.id.btn_1_next, "field 'btn1Next'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_2_time, "field 'tv2Time' and method 'onViewClicked'");
        target.tv2Time = Utils.castView(view, R.id.tv_2_time, "field 'tv2Time'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code field is bound as a TextView, matching the field type declared in the activity.
        target.tv2Code = Utils.findRequiredViewAsType(source, R.id.edt_txt_code, "field 'tv2Code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_2_next, "field 'btn2Next' and method 'onViewClicked'");
        target.btn2Next = Utils.castView(view, R.id.btn_2_next, "field 'btn2Next'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UnBindMailActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tv1Mail = null;
        target.tv2Mail = null;
        target.btn1Next = null;
        target.layout1 = null;
        target.tv2Time = null;
        target.tv2Code = null;
        target.btn2Next = null;
        target.layout2 = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back at the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
