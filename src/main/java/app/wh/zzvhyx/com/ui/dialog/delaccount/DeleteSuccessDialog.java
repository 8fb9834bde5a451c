/*
 * A one-button notice: its Builder adds a fresh instance under the shared fragment tag, and the OK
 * button, or back, dismisses it.
 */
package app.wh.zzvhyx.com.ui.dialog.delaccount;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;

/**
 * Tells the user the deletion request was taken and can still be cancelled from the same row.
 */
public class DeleteSuccessDialog extends DialogFragment {
    private static final String TAG = "DeleteSuccessDialog";

    public DeleteSuccessDialog() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_success, container, false);
        // Dismissing with state loss allowed keeps the tap from throwing if the host already saved
        // its state.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        this.setCancelable(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style must be set before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    public static class Builder {
        public DeleteSuccessDialog show(Context context, FragmentManager manager) {
            // Without a manager nothing is shown and null comes back, so callers must check it.
            if (manager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            DeleteSuccessDialog newFragment = new DeleteSuccessDialog();
            FragmentTransaction ft = manager.beginTransaction();
            // Added under Constant.FRAGMENT_TAG, the same tag the other account dialogs use.
            ft.add(newFragment, Constant.FRAGMENT_TAG);
            ft.show(newFragment);
            ft.commitAllowingStateLoss();
            return newFragment;
        }
    }
}
