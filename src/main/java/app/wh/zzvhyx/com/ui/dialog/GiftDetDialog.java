/*
 * A DialogFragment shows one GameDetGiftBean: its digest, its description and a validity range
 * built from its start and end times. The two-argument constructor stores the gift and inflates
 * the layout early. After the system recreates the fragment, the gift comes back from the saved
 * state under "gift" and the layout is inflated in onCreateView. The close button dismisses the
 * dialog.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameDetGiftBean;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class GiftDetDialog extends DialogFragment {

    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.tv_shuming)
    TextView tvShuming;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private View inflate;
    private GameDetGiftBean gameDetGiftBean;

    public GiftDetDialog() {
        // The system recreates a shown dialog through this one; onCreate takes the gift back from
        // the saved state and onCreateView inflates the layout.
    }

    public GiftDetDialog(Activity activity, GameDetGiftBean gameDetGiftBean) {
        // 设置对话框的布局样式的
        inflate = LinearLayout.inflate(activity, R.layout.dialog_gift_det, null);
        this.gameDetGiftBean = gameDetGiftBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
        if (savedInstanceState != null) {
            // putSerializable accepts the bean, so it is Serializable and the cast restores the
            // same type that was saved.
            gameDetGiftBean = (GameDetGiftBean) savedInstanceState.getSerializable("gift");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("gift", gameDetGiftBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate is already set only when the two-argument constructor was used.
        if (inflate == null) {
            inflate = LinearLayout.inflate(getActivity(), R.layout.dialog_gift_det, null);
        }
        ButterKnife.bind(this, inflate);
        // gameDetGiftBean must be set here, either from the constructor or from the saved state.
        tvNeirong.setText(gameDetGiftBean.getDigest());
        tvShuming.setText(gameDetGiftBean.getDesribe());
        // Appending "000" turns a seconds timestamp into milliseconds, e.g. 1700000000 becomes
        // "1700000000000"; an end time of 0 shows the permanent-validity text instead of a second
        // date.
        tvTime.setText(MCUtils.getServerTime(gameDetGiftBean.getStart_time() + "000", "yyyy年MM月dd日") + "-" + (gameDetGiftBean.getEnd_time() == 0 ? "永久有效" : MCUtils.getServerTime(gameDetGiftBean.getEnd_time() + "000", "yyyy年MM月dd日")));
        return inflate;
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
