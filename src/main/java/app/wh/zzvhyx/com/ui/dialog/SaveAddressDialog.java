/*
 * Asks the user to confirm saving an address in a dialog that the back key and outside touches
 * cannot close. The constructor keeps the host activity and a listener from the caller, and
 * inflates the layout. onCreate sets the content, binds the views and attaches the caller's
 * listener to the OK button. Cancel closes the dialog and finishes the host activity.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SaveAddressDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private Activity activity;
    private View.OnClickListener onClickListener;
    private View inflate;

    public SaveAddressDialog(Activity activity, int themeResId, View.OnClickListener onClickListener) {
        super(activity, themeResId);
        this.activity = activity;
        this.onClickListener = onClickListener;
        inflate = LinearLayout.inflate(activity, R.layout.dialog_save_address, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding on a Dialog searches its window, so this must come after setContentView.
        ButterKnife.bind(this);
        setCancelable(false);

        // OK is handled only by the caller's listener; the dialog does not dismiss itself here.
        btnOk.setOnClickListener(onClickListener);

    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
                // Closes the dialog first, then ends the activity that was passed in.
                dismiss();
                activity.finish();
                break;
        }
    }
}
