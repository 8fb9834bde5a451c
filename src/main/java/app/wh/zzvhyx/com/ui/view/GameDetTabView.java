/*
 * Inflates a row of tab buttons, each with an indicator image, a title and a count label, and
 * marks one tab as selected by showing its image and bolding its title. A selection comes from a
 * click on a tab button or from setPos. Both first run clearStatus, which hides the indicator and
 * un-bolds the title on the five tabs it covers, and then call one check method. Each check method
 * reports its index to the TabSwitch listener and highlights its tab. setListener has to be called
 * before any click or setPos, since the check methods call the listener directly. The set…Num
 * methods only write the count labels.
 */
package app.wh.zzvhyx.com.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.interfaces.TabSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class GameDetTabView extends LinearLayout {
    private View view;
    private Context context;
    private TabSwitch tabSwitch;

    @BindView(R.id.btn_desc)
    RelativeLayout btnDesc;
    @BindView(R.id.btn_huodong)
    RelativeLayout btnHuodong;
    @BindView(R.id.btn_open)
    RelativeLayout btnOpen;
    @BindView(R.id.btn_gift)
    RelativeLayout btnGift;
    @BindView(R.id.btn_vip)
    RelativeLayout btnVip;
    @BindView(R.id.btn_jiaoyi)
    RelativeLayout btnJiaoyi;
    @BindView(R.id.btn_dianping)
    RelativeLayout btnDianping;

    @BindView(R.id.img_desc)
    ImageView imgDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_num)
    TextView tvDescNum;
    @BindView(R.id.img_huodong)
    ImageView imgHuodong;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.tv_huodong_num)
    TextView tvHuodongNum;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_open_num)
    TextView tvOpenNum;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.img_jiaoyi)
    ImageView imgJiaoyi;
    @BindView(R.id.tv_jiaoyi)
    TextView tvJiaoyi;
    @BindView(R.id.tv_jiaoyi_num)
    TextView tvJiaoyiNum;
    @BindView(R.id.img_dianping)
    ImageView imgDianping;
    @BindView(R.id.tv_dianping)
    TextView tvDianping;
    @BindView(R.id.tv_dianping_num)
    TextView tvDianpingNum;

    public GameDetTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as the root attaches the layout as children of this view, and ButterKnife
        // then binds the fields and click handler from it.
        view = LayoutInflater.from(context).inflate(R.layout.view_gamedet_tab, this);
        ButterKnife.bind(this, view);

        // The first tab starts highlighted. The listener is not called here because none has been
        // set yet.
        imgDesc.setVisibility(VISIBLE);
        tvDesc.setTypeface(Typeface.DEFAULT_BOLD);
        imgHuodong.setVisibility(GONE);
        tvHuodong.setTypeface(Typeface.DEFAULT);
        imgOpen.setVisibility(GONE);
        tvOpen.setTypeface(Typeface.DEFAULT);
        imgGift.setVisibility(GONE);
        tvGift.setTypeface(Typeface.DEFAULT);
        imgVip.setVisibility(GONE);
        tvVip.setTypeface(Typeface.DEFAULT);
    }

    public void setListener(TabSwitch tabSwitch) {
        this.tabSwitch = tabSwitch;
    }

    @OnClick({R.id.btn_desc, R.id.btn_huodong, R.id.btn_open, R.id.btn_gift, R.id.btn_jiaoyi, R.id.btn_dianping, R.id.btn_vip})
    public void onViewClicked(View view) {
        // Clearing before selecting leaves at most one of the five tabs highlighted.
        clearStatus();
        switch (view.getId()) {
            case R.id.btn_desc:
                //简介
                checkDesc();
                break;
            case R.id.btn_huodong:
                //活动
                checkHuoDong();
                break;
            case R.id.btn_open:
                //开服
                checkKaiFU();
                break;
            case R.id.btn_gift:
                //礼包
                checkLiBao();
                break;
            case R.id.btn_vip:
                //VIP
                checkVip();
                break;
        }
    }

    /**
     * Uses the same indices that the check methods send to the listener, so setPos(2) ends with
     * TabSelected(2). An index outside 0–4 leaves every covered tab cleared and does not call the
     * listener.
     */
    public void setPos(int tabPosition) {
        clearStatus();
        switch (tabPosition) {
            case 0:
                //简介
                checkDesc();
                break;
            case 1:
                //活动
                checkHuoDong();
                break;
            case 2:
                //开服
                checkKaiFU();
                break;
            case 3:
                //礼包
                checkLiBao();
                break;
            case 4:
                //VIP
                checkVip();
                break;
        }
    }

    private void clearStatus() {
        imgDesc.setVisibility(GONE);
        tvDesc.setTypeface(Typeface.DEFAULT);
        imgHuodong.setVisibility(GONE);
        tvHuodong.setTypeface(Typeface.DEFAULT);
        imgOpen.setVisibility(GONE);
        tvOpen.setTypeface(Typeface.DEFAULT);
        imgGift.setVisibility(GONE);
        tvGift.setTypeface(Typeface.DEFAULT);
        imgVip.setVisibility(GONE);
        tvVip.setTypeface(Typeface.DEFAULT);
    }

    /**
     * The listener is notified before the tab is highlighted, which applies to every check method.
     */
    private void checkDesc() {
        tabSwitch.TabSelected(0);
        imgDesc.setVisibility(VISIBLE);
        tvDesc.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void checkHuoDong() {
        tabSwitch.TabSelected(1);
        imgHuodong.setVisibility(VISIBLE);
        tvHuodong.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void checkKaiFU() {
        tabSwitch.TabSelected(2);
        imgOpen.setVisibility(VISIBLE);
        tvOpen.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void checkLiBao() {
        tabSwitch.TabSelected(3);
        imgGift.setVisibility(VISIBLE);
        tvGift.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void checkVip() {
        tabSwitch.TabSelected(4);
        imgVip.setVisibility(VISIBLE);
        tvVip.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The count is shown exactly as passed, with no formatting.
     */
    public void setDescNum(String num) {
        tvDescNum.setText(num);
    }

    public void setHuoDongNum(String num) {
        tvHuodongNum.setText(num);
    }

    public void setOpenNum(String num) {
        tvOpenNum.setText(num);
    }

    public void setGiftNum(String num) {
        tvGiftNum.setText(num);
    }

    public void setVipNum(String num) {
        tvVipNum.setText(num);
    }
}
