/*
 * Shows a message with cancel and OK buttons. The constructor stores the message text, the OK
 * button label and a listener, and inflates the layout. onCreate sets the content, binds the views
 * and fills in both texts. Cancel dismisses the dialog; OK passes the click to the listener.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 提示对话框
 */

public class TipsDialog extends Dialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;


    private View inflate;
    /**
     * textMsg goes into the message view; btnMsg becomes the OK button's label.
     */
    private String textMsg, btnMsg;
    private View.OnClickListener listener;

    public TipsDialog(Context context, int themeResId, View.OnClickListener listener, String textMsg, String btnMsg) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_tips, null);
        this.textMsg = textMsg;
        this.listener = listener;
        this.btnMsg = btnMsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Must follow setContentView, because binding searches the dialog window.
        ButterKnife.bind(this);
        tvMsg.setText(textMsg);
        btnOk.setText(btnMsg);

    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // The dialog stays open; whether it closes is left to the listener.
                listener.onClick(view);
                break;
        }
    }
}
