/*
 * Shows a gift activation code in a dialog fragment and lets the user copy it to the clipboard or
 * close the dialog. The two-argument constructor stores the code and inflates the layout at once.
 * The code is saved to the instance state and read back in onCreate. onCreateView reuses that
 * view, or inflates one if the fragment was recreated, then binds the fields and fills in the
 * code. All button clicks go through onViewClicked.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 领取礼包对话框
 */

public class ReceiveGiftsDialog extends DialogFragment {

    @BindView(R.id.btn_my_gift)
    TextView btnMyGift;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_colse)
    TextView btnColse;


    /**
     * The code that is shown and copied; it is saved and restored under the key "jiHuoMa", so both
     * places must use the same key.
     */
    private  String jiHuoMa;
    /**
     * Root view of the dialog; the two-argument constructor sets it, and onCreateView sets it only
     * when it is still null.
     */
    private View inflate;

    public ReceiveGiftsDialog() {
        // The system recreates a shown dialog through this one; onCreate takes the code back from
        // the saved state and onCreateView inflates the layout.
    }

    /**
     * Inflates with a null parent, so the view is ready before any fragment lifecycle call and is
     * later returned unchanged from onCreateView.
     */
    public ReceiveGiftsDialog(Activity mActivity, String jiHuoMa) {
        inflate = LinearLayout.inflate(mActivity, R.layout.dialog_received_gift, null);
        this.jiHuoMa = jiHuoMa;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME , R.style.MyDialogStyle);
        // The bundle is non-null only on recreation, and then it replaces the field, which the
        // no-argument constructor left unset.
        if (savedInstanceState != null) {
            jiHuoMa = savedInstanceState.getString("jiHuoMa");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("jiHuoMa", jiHuoMa);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (inflate == null) {
            inflate = LinearLayout.inflate(getActivity(), R.layout.dialog_received_gift, null);
        }
        // Binds against the view inflated in the constructor (or just above, for a dialog the
        // system recreated) rather than the inflater, so the fields exist before the text is set.
        ButterKnife.bind(this, inflate);
        tvJihuoma.setText(jiHuoMa);
        return inflate;
    }


    /**
     * One handler serves all three buttons; the generated binding forwards each click here with
     * the clicked view, and the switch picks the action by id.
     */
    @OnClick({R.id.btn_colse, R.id.btn_copy,R.id.btn_my_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_colse:
                dismiss();
                break;
            case R.id.btn_my_gift:
                break;
            case R.id.btn_copy:

                // Sets the code as the primary clip, in plain text with the label "Label", which
                // replaces any earlier clip, then calls MCUtils.TS with a "copied" message.
                ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData msg = ClipData.newPlainText("Label", jiHuoMa);
                mClipboardManager.setPrimaryClip(msg);
                MCUtils.TS("已复制");
                break;
        }
    }

}
