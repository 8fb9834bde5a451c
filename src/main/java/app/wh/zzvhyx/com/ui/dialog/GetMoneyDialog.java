/*
 * A DialogFragment shows the mch_dialog_getmoney layout with two buttons: one starts
 * BindPhoneActivity and closes, the other closes and then runs an optional cancel callback. The
 * nested Builder stores that callback, creates the fragment with a context, adds it to the given
 * FragmentManager under the tag "shouyouapp_fragment" and commits while allowing state loss.
 * onStart sizes the window from the shorter screen side and centers it.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.ui.activity.BindPhoneActivity;

public class GetMoneyDialog extends DialogFragment {
    private static final String TAG = "PlatformLogin";
    private Context mContext;

    public GetMoneyDialog() {
        // Empty constructor required for DialogFragment
    }

    /**
     * mContext is set only through this constructor. The Builder always uses this constructor.
     */
    public GetMoneyDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mch_dialog_getmoney, container, false);
        initView(view);
        // Closing by back key or outside touch does not go through closeClick, so mCancelBind runs
        // only for the cancel button.
        this.setCancelable(true);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.mch_getmoney_bind).setOnClickListener(toBindPhoneClick);
        view.findViewById(R.id.mch_getmoney_cancel).setOnClickListener(closeClick);
    }

    View.OnClickListener toBindPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
            // Dismissing with state loss allowed avoids an IllegalStateException if the host's
            // state is already saved when the new activity takes over.
            dismissAllowingStateLoss();
        }
    };

    View.OnClickListener closeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissAllowingStateLoss();
            if (mCancelBind != null) {
                mCancelBind.onClick(v);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the framework builds the dialog, or it has no
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int W = size.x;
        int H = size.y;
        int realW = 0;
        int realH = 0;
        // Both branches scale by the shorter side: a 1920x1080 landscape screen gives realH
        // (int)(0.88*1080)=950 and realW (int)(0.85*1080)=918, while a 1080x1920 portrait screen
        // gives realH (int)(0.8138*1080)=878 and realW (int)(0.886*1080)=956.
        if (W >= H) {
            realH = (int) (0.88 * H);
            realW = (int) (0.85 * H);
        } else {
            realH = (int) (0.8138 * W);
            realW = (int) (0.886 * W);
        }
        // The attributes are written before super.onStart(), which shows the dialog, so the window
        // is added with this size.
        window.getAttributes().width = realW;
        window.getAttributes().height = realH;
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    /**
     * Optional; closeClick checks it for null before calling it.
     */
    private View.OnClickListener mCancelBind;

    public void setCancelBind(View.OnClickListener cancelBind) {
        this.mCancelBind = cancelBind;
    }

    public static class Builder {
        private Bundle mmBundle = new Bundle();
        private View.OnClickListener mmCancelBind;

        public Builder setCancelBind(View.OnClickListener mmCancelBind) {
            this.mmCancelBind = mmCancelBind;
            return this;
        }

        /**
         * Builder never puts anything into mmBundle, so the arguments set here are always an empty
         * Bundle.
         */
        private GetMoneyDialog create(Context context) {
            GetMoneyDialog newFragment = new GetMoneyDialog(context);
            newFragment.setArguments(mmBundle);
            newFragment.setCancelBind(mmCancelBind);
            return newFragment;
        }

        public GetMoneyDialog show(Context context, FragmentManager manager) {
            // With no manager nothing is shown and null is returned, so callers must check the
            // result.
            if (manager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            GetMoneyDialog newFragment = create(context);

            MCLog.e(TAG, "show PlatformLoginDialog.");
            FragmentTransaction ft = manager.beginTransaction();
            // Added without a container id, so the fragment appears only as its dialog;
            // commitAllowingStateLoss does not throw after the state is saved, but the transaction
            // can then be lost.
            ft.add(newFragment, "shouyouapp_fragment");
            ft.show(newFragment);
            // Commit the transaction
            ft.commitAllowingStateLoss();

            return newFragment;
        }
    }

}
