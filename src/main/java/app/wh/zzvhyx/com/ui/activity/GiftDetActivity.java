/*
 * Shows the details of one gift whose id arrives as the "gift_id" intent extra, and lets the user
 * receive it and copy its code. Each onResume calls getData. If a stored user exists, getData
 * fetches that user's info to learn the vip level and then requests the gift details. Otherwise it
 * requests the details straight away with level 0. The detail callback stores the response in
 * data, fills the views, and chooses between btnLingqu and layoutBottom from the login state, the
 * received flag and the vip comparison. ReceiveGift posts the claim and then reruns getData, so
 * the screen always reflects the server's latest state.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.GiftDetBean;
import app.wh.zzvhyx.com.bean.GiftReceiveBean;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.fragment.GameGiftFragment;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class GiftDetActivity extends BaseActivity {

    /**
     * Read once in onCreate and sent with every detail request; it is null when the intent carries
     * no such extra.
     */
    private String gift_id;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_lingqujilu)
    TextView btnLingqujilu;
    @BindView(R.id.img_icon)
    NiceImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_lingqu)
    TextView btnLingqu;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zige)
    TextView tvZige;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.layout_qixian)
    LinearLayout layoutQixian;
    @BindView(R.id.layout_zige)
    LinearLayout layoutZige;
    @BindView(R.id.layout_neirong)
    LinearLayout layoutNeirong;
    @BindView(R.id.layout_shuoming)
    LinearLayout layoutShuoming;
    @BindView(R.id.layout_shixiang)
    LinearLayout layoutShixiang;

    /**
     * Only prepares the views; the first request is made by onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_det);
        BarUtils.setStatusBarLightMode(this);
        // Binding must follow setContentView, because the bound views are looked up inside the
        // inflated layout.
        ButterKnife.bind(this);
        // Stays hidden until a detail response decides which bottom control to show.
        btnLingqu.setVisibility(View.GONE);
        imgIcon.setCornerRadius(9);
        gift_id = getIntent().getStringExtra("gift_id");
    }

    /**
     * A stored user means the vip level must be fetched first, since getGiftDet needs it to enable
     * or disable btnLingqu; without a user the level is taken as 0.
     */
    private void getData() {
        if(SQLiteDbHelper.getUser() != null)
            getUserInfo(SQLiteDbHelper.getUser().id);
        else
            getGiftDet(0);
    }

    /*
     * 请求个人信息
     * */
    private void getUserInfo(String user_id) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO).tag(this)
                .params("user_id", user_id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean infoBean = response.body().data;
                        // A response without data counts as level 0, which still allows gifts
                        // whose required vip is 0 or below.
                        getGiftDet(infoBean == null ? 0 : infoBean.getVip_level());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        // A message is logged and shown only when an exception is attached; either
                        // way the details are still loaded with level 0.
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        // Falling back to level 0 keeps the gift visible even when the user info
                        // call fails.
                        getGiftDet(0);
                    }

                });
    }

    /**
     * The last successful detail response. It stays null until one arrives and is read later by
     * the copy button and by ReceiveGift.
     */
    private GiftDetBean data;

    /*
     * 请求礼包详情
     * */
    private void getGiftDet(final int user_vip_level) {
        OkGo.<McResponse<GiftDetBean>>post(HttpCom.GIFT_DET).tag(this)
                .params("gift_id", gift_id)
                .execute(new JsonCallback<McResponse<GiftDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftDetBean>> response) {
                        data = response.body().data;
                        //设置数据
                        Glide.with(MCUtils.con).load(data.getIcon()).apply(GlideUtils.getInstance().getApply())
                                .into(imgIcon);
                        tvName.setText(data.getGame_name() + data.getGiftbag_name());
                        tvShengyu.setText(MCUtils.getPercentage(data.getNovice_num(), data.getSurplus()) + "%");
                        // The validity row is shown only when both the start and end times are
                        // non-empty; one time alone is not displayed.
                        if (!TextUtils.isEmpty(data.getStart_time()) && !TextUtils.isEmpty(data.getEnd_time())) {
                            // These sections are only ever switched to VISIBLE here and never
                            // back, so a section shown by an earlier response stays shown after a
                            // refresh.
                            layoutQixian.setVisibility(View.VISIBLE);
                            tvTime.setText("有效期：" + data.getStart_time() + "至" + data.getEnd_time());
                        }
                        if (!TextUtils.isEmpty(data.getCompetence())) {
                            layoutZige.setVisibility(View.VISIBLE);
                            tvZige.setText(data.getCompetence());
                        }
                        if (!TextUtils.isEmpty(data.getDigest())) {
                            layoutNeirong.setVisibility(View.VISIBLE);
                            tvNeirong.setText(data.getDigestAndLine());
                        }
                        if (!TextUtils.isEmpty(data.getDesribe())) {
                            layoutShuoming.setVisibility(View.VISIBLE);
                            tvShuoming.setText(data.getDesribeAndLine());
                        }
                        if (!TextUtils.isEmpty(data.getNotice())) {
                            layoutShixiang.setVisibility(View.VISIBLE);
                            tvZhuyi.setText(data.getNoticeAndLine());
                        }

                        // Signed out, btnLingqu is always enabled, because a click on it opens the
                        // login screen instead of claiming the gift.
                        if (SQLiteDbHelper.getUser() == null) {
                            //未登录
                            btnLingqu.setVisibility(View.VISIBLE);
                            layoutBottom.setVisibility(View.GONE);
                            btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                            btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                            btnLingqu.setEnabled(true);
                        } else {
                            // getReceived() equal to 0 means not yet received; any other value
                            // shows the bottom layout with the code from getNovice().
                            if (data.getReceived() == 0) {
                                //未领取
                                btnLingqu.setVisibility(View.VISIBLE);
                                layoutBottom.setVisibility(View.GONE);
                                MCLog.e("11领取礼包失败", user_vip_level + "-vip-" + data.getVip());
                                // Example: a user at level 2 with a gift requiring vip 3 gets a
                                // grey, disabled button; at level 3 or above the button is blue
                                // and enabled.
                                if (user_vip_level >= data.getVip()) {
                                    btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                                    btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                                    btnLingqu.setEnabled(true);
                                } else {
                                    btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                                    btnLingqu.setTextColor(Color.parseColor("#999999"));
                                    btnLingqu.setEnabled(false);
                                }
                            } else {
                                //已领取
                                btnLingqu.setVisibility(View.GONE);
                                layoutBottom.setVisibility(View.VISIBLE);
                                tvJihuoma.setText(data.getNovice());
                            }
                        }
                    }

                    // Failures are only logged, so the views keep whatever an earlier response put
                    // in them.
                    @Override
                    public void onError(Response<McResponse<GiftDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("失败", MCUtils.getErrorString(response));
                        }
                    }

                });
    }


    /**
     * Both the record and receive actions send signed-out users to login; onResume then reloads
     * once the user comes back.
     */
    @OnClick({R.id.btn_back, R.id.btn_lingqujilu, R.id.btn_lingqu, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_lingqujilu:
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(GiftDetActivity.this);
                } else {
                    Intent intent = new Intent(GiftDetActivity.this, MyGiftActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_lingqu:
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(GiftDetActivity.this);
                } else {
                    ReceiveGift();
                }
                break;
            case R.id.btn_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code from the last detail response, the same text that is shown in
                // tvJihuoma.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", data.getNovice()));
                MCUtils.TS("已复制");
                break;
        }
    }

    /**
     * Refetching on every resume keeps the screen current after returning from the login or record
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * The loading dialog opened here is dismissed in both callbacks, so it closes whether the
     * claim succeeds or fails.
     */
    private void ReceiveGift() {
        MCUtils.ShowLoadDialog(GiftDetActivity.this);
        OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE).tag(this)
                .params("gift_id", data.getGift_id())
                .execute(new JsonCallback<McResponse<GiftReceiveBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        // This local variable hides the field of the same name; the field itself
                        // is refreshed by the getData call below.
                        final GiftReceiveBean data = response.body().data;
                        //领取成功
                        tvJihuoma.setText(data.getNovice());
                        getData();
                        // Refreshes the static fragment instance, if there is one, so its gift
                        // list also reflects the claim.
                        if (GameGiftFragment.instance != null)
                            GameGiftFragment.instance.getData();
                    }

                    @Override
                    public void onError(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("领取礼包失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }
}
