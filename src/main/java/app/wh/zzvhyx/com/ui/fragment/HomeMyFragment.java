/*
 * Shows the account page: a header that switches between logged-out and logged-in layouts, three
 * balance figures, an optional VIP row and membership card, and two four-column shortcut grids.
 * initView binds the views, applies the VIP and card flags from Constant and builds both grids.
 * Each onResume then either resets everything to logged-out defaults through updateUserInfo0 or
 * posts a user-info request whose callback fills the header, balances, VIP icons, card text and
 * message marker. A failed request logs the local user out, notifies every LoginNotice on the bus
 * and falls back to the logged-out view.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyCommonMoreRecyAdapter;
import app.wh.zzvhyx.com.adapter.MyCommonWanjiaRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.MyGridBean;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.tools.StatusBarUtil;
import app.wh.zzvhyx.com.ui.activity.BalanceActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.RegisterPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.UserInfoActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Views come from the fm_home_my layout through ButterKnife, and the click handler gates most
 * actions on a user being stored in SQLiteDbHelper.
 */
public class HomeMyFragment extends BaseFragment {
    private String TAG = "HomeMyFragment";

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.img_head_icon)
    NiceImageView imgHeadIcon;
    @BindView(R.id.tv_vip_live)
    ImageView tvVipLive;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.layout_nologin)
    LinearLayout layoutNologin;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_vip_leve)
    ImageView tvVipLeve;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_logined)
    RelativeLayout layoutLogined;
    @BindView(R.id.btn_layout_point)
    LinearLayout btnLayoutPoint;
    @BindView(R.id.tv_ptb_balance)
    TextView tvPtbBalance;
    @BindView(R.id.btn_layout_ptb)
    LinearLayout btnLayoutPtb;
    @BindView(R.id.tv_bindPTB_balance)
    TextView tvBindPTBBalance;
    @BindView(R.id.btn_layout_bindPTB)
    LinearLayout btnLayoutBindPTB;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.layout_my_balance)
    LinearLayout layoutMyBalance;
    @BindView(R.id.img_ico_zun)
    ImageView imgIcoZun;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_card_Time)
    TextView tvCardTime;
    @BindView(R.id.tv_card_msg)
    TextView tvCardMsg;
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.layout_card)
    RelativeLayout layoutCard;

    @BindView(R.id.btn_vip_layout)
    LinearLayout btnVipLayout;

    @BindView(R.id.recy_view_common_wanjia)
    RecyclerView recyViewCommonWanjia;

    @BindView(R.id.recy_view_common)
    RecyclerView recyViewCommon;
    /**
     * updateUserInfo0 and getUserInfo both call setShowPoint on this adapter, so they rely on
     * initView having assigned it first.
     */
    private MyCommonWanjiaRecyAdapter wanjiaCommonAdapter;

    private MyCommonMoreRecyAdapter commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Sizes the spacer line to the status bar height so the header content starts below the
        // bar.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        imgHeadIcon.setCornerRadius(100);
        // These three icons stay hidden until user data arrives. getUserInfo later shows the VIP
        // icon when VIP_STATUS is 1, and shows the crown and day count only for an active card.
        tvVipLive.setVisibility(View.GONE);
        imgIcoZun.setVisibility(View.GONE);
        tvCardTime.setVisibility(View.GONE);
        // Only the value 1 turns a section on; any other value of VIP_STATUS or MCCARD_STATUS
        // hides it. updateUserInfo0 and getUserInfo repeat the same checks, so every refresh
        // reapplies them.
        if (Constant.VIP_STATUS == 1) {
            btnVipLayout.setVisibility(View.VISIBLE);
        } else {
            btnVipLayout.setVisibility(View.GONE);
        }
        if (Constant.MCCARD_STATUS == 1) {
            layoutCard.setVisibility(View.VISIBLE);
        } else {
            layoutCard.setVisibility(View.GONE);
        }
        // Both grids use four columns. The seven entries from getWanjiaCommonBeans fill rows of 4
        // and 3, and the four entries from getCommonBeans fill a single row.
        recyViewCommonWanjia.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> wanjiaCommonBeans = getWanjiaCommonBeans();
        wanjiaCommonAdapter = new MyCommonWanjiaRecyAdapter(wanjiaCommonBeans, getActivity());
        recyViewCommonWanjia.setAdapter(wanjiaCommonAdapter);
        recyViewCommon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> commonBeans = getCommonBeans();
        commonAdapter = new MyCommonMoreRecyAdapter(commonBeans, getActivity());
        recyViewCommon.setAdapter(commonAdapter);

    }

    /**
     * Builds the fixed shortcut entries in display order, and position matters here. getUserInfo
     * passes index 5 to setShowPoint, which is the sixth entry added below, so reordering this
     * list changes which entry that index refers to.
     */
    private ArrayList<MyGridBean> getWanjiaCommonBeans() {
        ArrayList<MyGridBean> list = new ArrayList<>();
        MyGridBean gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_conpouns);
        gridBean.name = "代金券";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_invite);
        gridBean.name = "邀请奖励";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_demo);
        gridBean.name = "试玩有奖";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_account);
        gridBean.name = "小号管理";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_back);
        gridBean.name = "我的返利";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_message);
        gridBean.name = "消息中心";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_server);
        gridBean.name = "我的客服";
        list.add(gridBean);
        return list;
    }


    /**
     * Builds the second fixed grid of four entries in display order; no shown code reads these
     * entries by position.
     */
    private ArrayList<MyGridBean> getCommonBeans() {
        ArrayList<MyGridBean> list = new ArrayList<>();
        MyGridBean gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_game);
        gridBean.name = "我的游戏";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_gift);
        gridBean.name = "我的礼包";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_bill);
        gridBean.name = "游戏账单";
        list.add(gridBean);
        gridBean = new MyGridBean();
        gridBean.img = getResources().getDrawable(R.mipmap.my_ico_complaint);
        gridBean.name = "投诉反馈";
        list.add(gridBean);
        return list;
    }

    /**
     * Left empty because data loading happens in onResume, so it reruns every time the page comes
     * back into view.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_my;
    }

    @Override
    public void onResume() {
        // Refreshes on each resume so that returning from login, logout or another screen shows
        // current data. A stored user triggers a network request; with no stored user the page is
        // reset synchronously.
        super.onResume();
        if (SQLiteDbHelper.getUser() != null) {
            getUserInfo(SQLiteDbHelper.getUser().id);
        } else {
            updateUserInfo0();
        }
    }


    @OnClick({R.id.btn_layout_point, R.id.btn_layout_ptb, R.id.btn_layout_bindPTB,
            R.id.btn_login, R.id.btn_open, R.id.btn_vip_layout, R.id.img_head_icon,
            R.id.layout_logined, R.id.btn_register})
    public void onViewClicked(View view) {
        // Six of the nine bound ids need a logged-in user. For these, when no user is stored, the
        // click only opens login and returns before reaching the switch. btn_login, btn_register
        // and layout_logined skip this check.
        if ((view.getId() == R.id.btn_layout_ptb
                || view.getId() == R.id.btn_layout_bindPTB
                || view.getId() == R.id.img_head_icon
                || view.getId() == R.id.btn_layout_point
                || view.getId() == R.id.btn_open
                || view.getId() == R.id.btn_vip_layout) && SQLiteDbHelper.getUser() == null) {
            // getActivity returns null while the fragment is detached, so the login launcher is
            // only called with a real activity.
            if (getActivity() != null) {
                CHLLoginManager.getInstance().launcherLogin(getActivity());
            }
            return;
        }
        switch (view.getId()) {
            case R.id.btn_register:
                // Registration goes through isBan first, and RegisterPhoneActivity opens only
                // after that request succeeds.
                isBan();
                break;
            case R.id.btn_open://开通月卡
                // MCUtils.getAuthCode is given the card URL here. btn_layout_point and
                // btn_vip_layout both pass MALL_TASK_URL, so those two buttons lead to the same
                // target.
                MCUtils.getAuthCode(getActivity(), HttpCom.MCCARD_URL);
                break;
            case R.id.btn_layout_ptb:
                Intent ptbIntent = new Intent(getActivity(), BalanceActivity.class);
                // The "type" extra tells BalanceActivity which balance row was tapped: 0 comes
                // from the ptb row and 1 from the bound-ptb row below.
                ptbIntent.putExtra("type", 0);
                getActivity().startActivity(ptbIntent);
                break;
            case R.id.btn_layout_bindPTB:
                Intent bindIntent = new Intent(getActivity(), BalanceActivity.class);
                bindIntent.putExtra("type", 1);
                getActivity().startActivity(bindIntent);
                break;
            case R.id.btn_layout_point:
                MCUtils.getAuthCode(getActivity(), HttpCom.MALL_TASK_URL);
                break;
            case R.id.btn_vip_layout:
                MCUtils.getAuthCode(getActivity(), HttpCom.MALL_TASK_URL);
                break;
            case R.id.btn_login:
                if (getActivity() != null) {
                    CHLLoginManager.getInstance().launcherLogin(getActivity());
                }
                break;
            case R.id.img_head_icon:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.layout_logined:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
        }
    }

    /**
     * Resets the page to the logged-out state: swaps the header, sets all three figures to "0.00",
     * shows the default avatar, passes -1 (not the index of any grid entry) to setShowPoint and
     * hides the main activity's message dots. It is the fallback when no user is stored, when the
     * reply has no data, and when the request fails.
     */
    private void updateUserInfo0() {
        layoutNologin.setVisibility(View.VISIBLE);
        layoutLogined.setVisibility(View.GONE);
        tvBindPTBBalance.setText("0.00");
        tvPtbBalance.setText("0.00");
        tvPoint.setText("0.00");
        imgHeadIcon.setImageDrawable(getResources().getDrawable(R.mipmap.mch_nav_pic_touxiang));
        wanjiaCommonAdapter.setShowPoint(-1);
        if (MainActivity.instance != null) {
            MainActivity.instance.hideMsgDots();
        }

        // With the card enabled, the card shows fixed promotional text and the open button, with
        // the day count hidden; otherwise the whole card is hidden.
        if (Constant.MCCARD_STATUS == 1) {
            tvCardTitle.setText("尊享卡");
            btnOpen.setText("立即开通");
            tvCardMsg.setText("超值代金券天天领！");
            layoutCard.setVisibility(View.VISIBLE);
            tvCardTime.setVisibility(View.GONE);
        } else {
            layoutCard.setVisibility(View.GONE);
        }
        if (Constant.VIP_STATUS == 1) {
            tvVipLive.setVisibility(View.VISIBLE);
            btnVipLayout.setVisibility(View.VISIBLE);
            // When logged out, the level icon falls back to the level-0 image.
            tvVipLeve.setImageResource(R.mipmap.icon_my_v0);
        } else {
            tvVipLive.setVisibility(View.GONE);
            btnVipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 查询用户信息
     */
    private void getUserInfo(String user_id) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", user_id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        // A reply without data resets the page like a logout, but unlike onError
                        // it keeps the stored user and notifies no listeners.
                        UserInfoBean data = response.body().data;
                        if (data == null) {//防止异常
                            updateUserInfo0();
                            return;
                        }
                        layoutNologin.setVisibility(View.GONE);
                        layoutLogined.setVisibility(View.VISIBLE);
                        // Saves the account of the locally stored user, not the account in the
                        // response, through SharedPreferencesUtils.
                        SharedPreferencesUtils.setLoginAccount(getActivity(), SQLiteDbHelper.getUser().account);
                        tvNickname.setText(data.getNickname());
                        tvAccount.setText("账号：" + data.getAccount());
                        tvPhone.setText("绑定手机：" + data.getPhone());
                        // Balance and points are shown as the strings received. The bound balance
                        // is parsed to a double and passed through MCUtils.format2 before display.
                        tvPtbBalance.setText(data.getBalance());
                        tvBindPTBBalance.setText(MCUtils.format2(Double.valueOf(data.getBind_balance()).doubleValue()));
                        tvPoint.setText(data.getPoint());
                        // An empty head image keeps whatever avatar is currently set. Otherwise
                        // Glide shows the default avatar while loading and again if loading fails.
                        if (!TextUtils.isEmpty(data.getHead_img())) {
                            Glide.with(MCUtils.con).load(data.getHead_img())
                                    .error(R.mipmap.mch_nav_pic_touxiang)
                                    .placeholder(R.mipmap.mch_nav_pic_touxiang)
                                    .into(imgHeadIcon);
                        }
                        // Tip status 1 passes index 5, the sixth shortcut entry, to setShowPoint
                        // and shows the main activity's message dots. Any other value clears both,
                        // matching what updateUserInfo0 does.
                        if (data.getTip_status() == 1) {//更新RecycleView
                            wanjiaCommonAdapter.setShowPoint(5);
                            if (MainActivity.instance != null) {
                                MainActivity.instance.showMsgDots();
                            }
                        } else {
                            wanjiaCommonAdapter.setShowPoint(-1);
                            if (MainActivity.instance != null) {
                                MainActivity.instance.hideMsgDots();
                            }
                        }
                        if (Constant.VIP_STATUS == 1) {
                            tvVipLive.setVisibility(View.VISIBLE);
                            btnVipLayout.setVisibility(View.VISIBLE);
                            // Both icon setters map levels 0 to 9 to images; a level outside that
                            // range leaves the previous images in place.
                            setTopVip(data.getVip_level());
                            setVipImg(data.getVip_level());
                        } else {
                            tvVipLive.setVisibility(View.GONE);
                            btnVipLayout.setVisibility(View.GONE);
                        }
                        // Hidden first so that only the active-card case below shows the day
                        // count; without this reset, a count from an earlier refresh could remain
                        // visible.
                        tvCardTime.setVisibility(View.GONE);
                        if (Constant.MCCARD_STATUS == 1) {
                            layoutCard.setVisibility(View.VISIBLE);
                            tvCardTitle.setText(data.getMcard_name());
                            // A member_status other than 0, 1 or 2 matches no case, so the button
                            // and message keep whatever text they last had.
                            switch (data.getMember_status()) {
                                case 0://未开通卡
                                    btnOpen.setText("立即开通");
                                    tvCardMsg.setText("超值代金券天天领！");
                                    break;
                                case 1://开通月卡 未过期
                                    imgIcoZun.setVisibility(View.VISIBLE);
                                    tvCardTime.setVisibility(View.VISIBLE);
                                    btnOpen.setText("去续费");
                                    tvCardMsg.setText("有效期至：" + data.getEnd_time());
                                    // For example, a member_days of 12 displays "(12天)" beside the
                                    // end date shown in the message line.
                                    tvCardTime.setText("(" + data.getMember_days() + "天)");
                                    break;
                                case 2://开通月卡 已过期
                                    btnOpen.setText("去续费");
                                    tvCardMsg.setText("有效期至：" + data.getEnd_time() + "（已过期）");
                                    break;
                            }
                        } else {
                            layoutCard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        //执行未登录操作
                        SQLiteDbHelper.deleteLoginUser();
                        // Walks the list returned by BusManager by index and calls every
                        // registered listener in order.
                        ArrayList<LoginNotice> bus = BusManager.getInstance().getBus();
                        for (int i = 0; i < bus.size(); i++) {
                            bus.get(i).LogOutNotice();
                        }

                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        updateUserInfo0();
                    }
                });
    }

    /**
     * 设置用户vip钻石等级图标
     */
    private void setTopVip(int level) {
        // Chooses the diamond icon for levels 0 to 9; any other level matches no case and leaves
        // the current icon unchanged.
        switch (level) {
            case 0:
                tvVipLive.setImageResource(R.mipmap.icon_my_a0);
                break;
            case 1:
                tvVipLive.setImageResource(R.mipmap.icon_my_a1);
                break;
            case 2:
                tvVipLive.setImageResource(R.mipmap.icon_my_a2);
                break;
            case 3:
                tvVipLive.setImageResource(R.mipmap.icon_my_a3);
                break;
            case 4:
                tvVipLive.setImageResource(R.mipmap.icon_my_a4);
                break;
            case 5:
                tvVipLive.setImageResource(R.mipmap.icon_my_a5);
                break;
            case 6:
                tvVipLive.setImageResource(R.mipmap.icon_my_a6);
                break;
            case 7:
                tvVipLive.setImageResource(R.mipmap.icon_my_a7);
                break;
            case 8:
                tvVipLive.setImageResource(R.mipmap.icon_my_a8);
                break;
            case 9:
                tvVipLive.setImageResource(R.mipmap.icon_my_a9);
                break;
        }
    }

    /**
     * 设置用户vip等级图标
     */
    private void setVipImg(int level) {
        // Uses the same level mapping as setTopVip, but sets tvVipLeve with the v-series images.
        switch (level) {
            case 0:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v0);
                break;
            case 1:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v1);
                break;
            case 2:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v2);
                break;
            case 3:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v3);
                break;
            case 4:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v4);
                break;
            case 5:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v5);
                break;
            case 6:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v6);
                break;
            case 7:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v7);
                break;
            case 8:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v8);
                break;
            case 9:
                tvVipLeve.setImageResource(R.mipmap.icon_my_v9);
                break;
        }
    }

    /**
     * Shows the loading dialog, posts to USER_IS_BAN with no parameters, and dismisses the dialog
     * on either outcome. Success opens RegisterPhoneActivity whatever the response data holds. An
     * error stays on this page and shows a message only when an exception is attached.
     */
    private void isBan() {
        MCUtils.ShowLoadDialog(getActivity());
        OkGo.<McResponse<Object>>post(HttpCom.USER_IS_BAN)
                .tag(this)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        Object data = response.body().data;
                        MCUtils.DissLoadDialog();
                        startActivity(new Intent(getActivity(), RegisterPhoneActivity.class));
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("查询当前IP是否被禁用注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

}
