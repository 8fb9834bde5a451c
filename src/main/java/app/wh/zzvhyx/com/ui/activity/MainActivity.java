/*
 * Runs the main screen: a pager of fragments with a bottom tab bar, where each tab button switches
 * the page and restyles every tab. onCreate binds the views, registers with BusUtils, shows or
 * hides tabs from the Constant status flags, and then calls checkUP. checkUP posts to the about-us
 * endpoint and copies the server settings into Constant. It then either shows an update dialog or
 * opens the game detail page for the launch intent's game_id. Other code can reach this activity
 * through the static instance field or the main_tab_zj bus tag. Back exits only on a second press
 * within two seconds, unless a download service is running.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.MainPagerAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.AboutUsBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.StatusBarUtil;
import app.wh.zzvhyx.com.tools.webview.WebUploadFileManager;
import app.wh.zzvhyx.com.ui.dialog.UpdateDialog;
import app.wh.zzvhyx.com.ui.view.NoSlidePager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.img_game)
    ImageView imgGame;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.btn_game)
    RelativeLayout btnGame;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.btn_video)
    RelativeLayout btnVideo;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.btn_my)
    RelativeLayout btnMy;
    @BindView(R.id.pager_NoSlide)
    NoSlidePager pagerNoSlide;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.tv_seal)
    TextView tvSeal;
    @BindView(R.id.btn_seal)
    RelativeLayout btnSeal;
    @BindView(R.id.img_mall)
    ImageView imgMall;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.btn_mall)
    RelativeLayout btnMall;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.line)
    View line;

    /**
     * Red dot on the tab bar; showMsgDots and hideMsgDots switch it between VISIBLE and GONE.
     */
    @BindView(R.id.my_msg_weidu)
    ImageView myMsgWeiDu;
    //返回时间
    private long exitTime;
    /**
     * Taken from the launch intent's "game_id" extra, with 0 meaning there is no game to open. It
     * is read only in checkUP's success path, and only when no update is offered.
     */
    private int game_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is stored before the layout is set. It is static, so other classes can
        // reach this activity through it, for example to call showMsgDots.
        instance = this;
        setContentView(R.layout.act_main);
        // Binding has to follow setContentView because the views are looked up in the window's
        // decor view. Before this call every @BindView field is null.
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Registers with BusUtils so that tabZj receives "main_tab_zj" posts. onDestroy
        // unregisters.
        BusUtils.register(this);
        initView();
        game_id = getIntent().getIntExtra("game_id", 0);
        // A status value of 1 shows the tab and any other value hides it. The page indexes chosen
        // in onViewClicked rely on these same MAIN_SEAL_STATUS and MAIN_VIDEO_STATUS values.
        if (Constant.MAIN_SEAL_STATUS == 1) {
            btnSeal.setVisibility(View.VISIBLE);
        } else {
            btnSeal.setVisibility(View.GONE);
        }

        if (Constant.MAIN_VIDEO_STATUS == 1) {
            btnVideo.setVisibility(View.VISIBLE);
        } else {
            btnVideo.setVisibility(View.GONE);
        }

        if (Constant.MAIN_MALL_STATUS == 1) {
            btnMall.setVisibility(View.VISIBLE);
        } else {
            btnMall.setVisibility(View.GONE);
        }
        // Called after game_id is read, because the asynchronous success callback uses it.
        checkUP();
    }

    public static MainActivity instance;

    private void initView() {
        // A limit of 4 keeps up to four pages on each side of the current one alive. With at most
        // five tabs, every page stays created while switching.
        pagerNoSlide.setOffscreenPageLimit(4);
        pagerNoSlide.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Each branch selects a pager page, gives the chosen tab its _s icon and black text, and gives
     * the other tabs _n icons and grey text. The video branch instead uses dark _h icons and posts
     * "VIDEO_S" where the others post "VIDEO_TJ_N".
     */
    @OnClick({R.id.btn_game, R.id.btn_my, R.id.btn_seal, R.id.btn_mall, R.id.btn_video})
    public void onViewClicked(View view) {
        // Reset before the switch so that only the video branch leaves it true. The login-gated
        // branches that return early still leave it false.
        Constant.IS_CHECK_VIDEO = false;
        switch (view.getId()) {
            case R.id.btn_game:
                StatusBarUtil.setLightStatusBar(this, true, true);
                pagerNoSlide.setCurrentItem(0);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_s);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                imgVideo.setBackgroundResource(R.mipmap.my_tab_btn_video_n);
                tvGame.setTextColor(getResources().getColor(R.color.black));
                tvSeal.setTextColor(getResources().getColor(R.color.color_565656));
                tvMall.setTextColor(getResources().getColor(R.color.color_565656));
                tvMy.setTextColor(getResources().getColor(R.color.color_565656));
                tvVideo.setTextColor(getResources().getColor(R.color.color_565656));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#eeeeee"));
                BusUtils.post("VIDEO_TJ_N");
                break;

            case R.id.btn_my:
                // The page index depends on which optional tabs are present. With seal and video
                // both 1 the index is 4. With both 0 it is 2. With exactly one of them shown it is
                // 3. The mall flag is not consulted here.
                if (Constant.MAIN_SEAL_STATUS == 1 && Constant.MAIN_VIDEO_STATUS == 1) {
                    pagerNoSlide.setCurrentItem(4);
                } else if (Constant.MAIN_SEAL_STATUS == 0 && Constant.MAIN_VIDEO_STATUS == 0) {
                    pagerNoSlide.setCurrentItem(2);
                } else {
                    pagerNoSlide.setCurrentItem(3);
                }
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_s);
                imgVideo.setBackgroundResource(R.mipmap.my_tab_btn_video_n);
                tvGame.setTextColor(getResources().getColor(R.color.color_565656));
                tvSeal.setTextColor(getResources().getColor(R.color.color_565656));
                tvMall.setTextColor(getResources().getColor(R.color.color_565656));
                tvMy.setTextColor(getResources().getColor(R.color.black));
                tvVideo.setTextColor(getResources().getColor(R.color.color_565656));
                StatusBarUtil.setLightStatusBar(this, true, true);
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_seal:
                // Seal and mall require a logged-in user. Without one, the login screen is
                // launched and the method returns without changing the page or the tab styling.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(MainActivity.this);
                    return;
                }
                StatusBarUtil.setLightStatusBar(this, true, true);
                pagerNoSlide.setCurrentItem(1);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_seal_s);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_mall_n);
                imgVideo.setBackgroundResource(R.mipmap.my_tab_btn_video_n);

                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                tvGame.setTextColor(getResources().getColor(R.color.color_565656));
                tvSeal.setTextColor(getResources().getColor(R.color.black));
                tvMall.setTextColor(getResources().getColor(R.color.color_565656));
                tvMy.setTextColor(getResources().getColor(R.color.color_565656));
                tvVideo.setTextColor(getResources().getColor(R.color.color_565656));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#eeeeee"));
                BusUtils.post("VIDEO_TJ_N");
                break;
            case R.id.btn_mall:
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(MainActivity.this);
                    return;
                }
                StatusBarUtil.setLightStatusBar(this, true, true);
                // If seal and video are both shown the index is 3, if both are hidden it is 1, and
                // otherwise it is 2. For example, with seal off and video on the pages run game 0,
                // video 1, mall 2.
                if (Constant.MAIN_SEAL_STATUS == 1 && Constant.MAIN_VIDEO_STATUS == 1) {
                    pagerNoSlide.setCurrentItem(3);

                } else if (Constant.MAIN_SEAL_STATUS == 0 && Constant.MAIN_VIDEO_STATUS == 0) {
                    pagerNoSlide.setCurrentItem(1);

                } else {
                    pagerNoSlide.setCurrentItem(2);
                }
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_n);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_seal_n);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_mall_s);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_n);
                imgVideo.setBackgroundResource(R.mipmap.my_tab_btn_video_n);
                tvGame.setTextColor(getResources().getColor(R.color.color_565656));
                tvSeal.setTextColor(getResources().getColor(R.color.color_565656));
                tvMall.setTextColor(getResources().getColor(R.color.black));
                tvMy.setTextColor(getResources().getColor(R.color.color_565656));
                tvVideo.setTextColor(getResources().getColor(R.color.color_565656));
                layoutBottom.setBackgroundColor(getResources().getColor(R.color.bai));
                line.setBackgroundColor(Color.parseColor("#EDEDEE"));
                BusUtils.post("VIDEO_TJ_N");
                break;

            case R.id.btn_video:
                // The video page follows game, plus seal when seal is shown. That makes it index 2
                // with seal on and 1 with seal off.
                if (Constant.MAIN_SEAL_STATUS == 1) {
                    pagerNoSlide.setCurrentItem(2);
                } else {
                    pagerNoSlide.setCurrentItem(1);
                }
                Constant.IS_CHECK_VIDEO = true;
                // This is the only branch that passes false as the second argument, paired with
                // the dark #18181d bar set below.
                StatusBarUtil.setLightStatusBar(this, false, true);
                imgGame.setBackgroundResource(R.mipmap.my_tab_btn_game_h);
                imgSeal.setBackgroundResource(R.mipmap.my_tab_btn_seal_h);
                imgMall.setBackgroundResource(R.mipmap.my_tab_btn_mall_h);
                imgMy.setBackgroundResource(R.mipmap.my_tab_btn_my_h);
                imgVideo.setBackgroundResource(R.mipmap.my_tab_btn_video_h);
                tvGame.setTextColor(getResources().getColor(R.color.color_B1B1B1));
                tvSeal.setTextColor(getResources().getColor(R.color.color_B1B1B1));
                tvMall.setTextColor(getResources().getColor(R.color.color_B1B1B1));
                tvMy.setTextColor(getResources().getColor(R.color.color_B1B1B1));
                tvVideo.setTextColor(getResources().getColor(R.color.mch_main_color));
                layoutBottom.setBackgroundColor(Color.parseColor("#18181d"));
                line.setBackgroundColor(Color.parseColor("#18181d"));
                BusUtils.post("VIDEO_S");
                break;
        }
    }

    /**
     * The request is tagged with this activity, so OkGo can cancel it by tag. On success, Constant
     * is filled from the response before any version check.
     */
    private void checkUP() {
        OkGo.<McResponse<AboutUsBean>>post(HttpCom.ABOUT_US)
                .tag(this)
                .execute(new JsonCallback<McResponse<AboutUsBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<AboutUsBean>> response) {
                        AboutUsBean resultEntity = response.body().data;
                        //客服qq
                        Constant.serverQQ = resultEntity.getQq();
                        Constant.appName = resultEntity.getApp_name();
                        //在线客服开关
                        Constant.SERVICE_SWITCH = resultEntity.getApp_xgkf_switch();
                        //在线客服地址
                        Constant.SERVICE_URL = resultEntity.getApp_xgkf_url();
                        //一键登录开关

                        Constant.QUICK_LOGIN_SHANYAN = resultEntity.getOne_click_login_switch();
                        // All the Constant updates, including the one-click login switch and app
                        // id, come before the login manager is initialised below.
                        Constant.SHANYAN_APPID = resultEntity.getOne_click_login_app_id();
                        Constant.COPYRIGHT = resultEntity.getApp_copyright() + "\n" + resultEntity.getApp_copyright_en();
                        //一键登录
                        CHLLoginManager.getInstance().onCreate(MainActivity.this);

                        // An empty version shows a toast and returns, so neither the update dialog
                        // nor the game detail page is opened.
                        if (TextUtils.isEmpty(resultEntity.getVersion())) {
                            MCUtils.TS("请在后台设置app版本号");
                            return;
                        }
                        try {
                            // A non-numeric version such as "1.2.0" makes Integer.valueOf throw;
                            // the catch below reports it as a format error. With server "12" and
                            // local 10, the dialog appears. With server "10" and local 10, it does
                            // not, and the game page opens when game_id is non-zero.
                            Integer updateVersionCode = Integer.valueOf(resultEntity.getVersion());
                            int versionCode = MCUtils.getVersionCode(MainActivity.this);
                            if (updateVersionCode > versionCode) {
                                new UpdateDialog(MainActivity.this, R.style.MyDialogStyle, resultEntity).show();
                            } else {
                                if (game_id != 0) {
                                    Intent intent = new Intent(MainActivity.this, GameDetActivity.class);
                                    // The id arrives as an int extra but is forwarded as a String,
                                    // for example "42".
                                    intent.putExtra("game_id", game_id + "");
                                    startActivity(intent);
                                }
                            }
                            MCLog.w("后端配置的版本号：" + resultEntity.getVersion(), "本地的版本号：" + MCUtils.getVersionCode(MainActivity.this));
                        } catch (Exception e) {
                            MCUtils.TS("后台设置app版本号格式错误");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<AboutUsBean>> response) {
                        // A toast and a log entry appear only when the response carries an
                        // exception.
                        if (null != response.getException()) {
                            MCLog.e("检查更新失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to WebUploadFileManager, regardless of the request
        // code.
        WebUploadFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    // 显示小红点
    public void showMsgDots() {
        myMsgWeiDu.setVisibility(View.VISIBLE);
    }

    // 隐藏小红点
    public void hideMsgDots() {
        myMsgWeiDu.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // HandleBackUtil gets the first chance to consume Back. Only when it returns false does
        // this method decide whether to background or exit.
        if (!HandleBackUtil.handleBackPress(this)) {
            // While the game download or app update service is running, Back sends the user to the
            // home screen instead of ending the process, so the service keeps running.
            if (MCUtils.isServiceRunning(getPackageName() + ".service.DownLoadService", this)) {
                MCUtils.TS("后台下载游戏中...");
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } else if (MCUtils.isServiceRunning(getPackageName() + ".service.UpDataAppService", this)) {
                MCUtils.TS("后台下载更新中...");
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } else {
                // The first press, or any press more than 2000 ms after the last one, shows a
                // toast and records the time. exitTime starts at 0, so the first press always
                // lands here. For example, a press at t=10000 followed by one at 11500 (diff 1500)
                // kills the process, while one at 12500 (diff 2500) toasts again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    MCUtils.TS("再按一次退出应用");
                    exitTime = System.currentTimeMillis();
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Bus subscriber for "main_tab_zj". performClick goes through the click listener to
     * onViewClicked, so the mall tab's login check still applies.
     */
    @BusUtils.Bus(tag = "main_tab_zj")
    public void tabZj() {
        btnMall.performClick();
    }
}
