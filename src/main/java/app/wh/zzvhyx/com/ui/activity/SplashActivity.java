/*
 * Runs the launch sequence as a chain of asynchronous requests, each callback starting the next:
 * game type, then agreement texts, then an optional privacy dialog, then the X5 web kernel setup
 * plus an ad request, then home data, and finally a delayed handler message that picks the next
 * screen. Every failure except the home-data request still moves the chain forward. Results are
 * shared through static fields on Constant and through the adData field, which the handler reads
 * at the end. The activity finishes itself once it has started the guide, ad or main screen.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.wh.zzvhyx.com.bean.AdvBean;
import app.wh.zzvhyx.com.bean.AppGameTypeBean;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.bean.registerAgreementBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.AppStatusManager;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.ui.dialog.PrivacyAgreeDialog;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;

//启动页
public class SplashActivity extends FragmentActivity {

    /**
     * Log tag for the game-type messages below.
     */
    private String TAG = "SplashActivity";

    /**
     * Ad payload from the last successful ad request; it stays null if that request fails, and the
     * handler then skips the ad screen.
     */
    private AdvBean adData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Width in pixels of the design mockups; the resources are scaled before super.onCreate,
        // and getResources applies the same width on every later call.
        int DESIGN_WIDTH = 1080; // UI图的宽度
        AdaptScreenUtils.adaptWidth(getResources(), DESIGN_WIDTH);
        super.onCreate(savedInstanceState);

        // If the splash is launched again while the task already has activities below it, this
        // copy closes at once, so the launch chain and its requests do not run a second time.
        if (!isTaskRoot()) {
            finish(); //  finish掉重复打开的闪屏页面
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //设置竖屏
        BarUtils.setTranslucentStatus2(this);
        //获取游戏类型，如全是游戏或者有游戏有H5
        getGameType();

        // Copies the saved danmu preference into the global flag; IS_SHOW_DANMU_A then gets the
        // same value, so both start equal on each launch.
        if (SharedPreferencesUtils.getDanmu(this)) {
            Constant.IS_SHOW_DANMU = true;
        } else {
            Constant.IS_SHOW_DANMU = false;
        }
        Constant.IS_SHOW_DANMU_A = Constant.IS_SHOW_DANMU;

    }

    /**
     * Shared by both dialog buttons. Whichever the user taps, the dialog is marked as seen so
     * showTips skips it on later launches, and the chain goes on to loadAD.
     */
    private final View.OnClickListener secondClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedPreferencesUtils.setShowAgreement(SplashActivity.this, false);
            loadAD();
        }
    };

    /**
     * Called only after the agreement request succeeds. The dialog appears only while the saved
     * flag is on and both titles are non-empty; otherwise it goes straight to loadAD, with a toast
     * when a title is empty.
     */
    private void showTips() {
        if (!SharedPreferencesUtils.getShowAgreement(this)) {
            loadAD();
            return;
        }

        // Both titles were filled by getAgreement just before this call.
        if (TextUtils.isEmpty(Constant.AGREEMENT_TITLE) || TextUtils.isEmpty(Constant.YINSI_TITLE)) {
            MCUtils.TS("注册协议或隐私政策内容为空");
            loadAD();
            return;
        }

        new PrivacyAgreeDialog
                .Builder()
                .setAgreeClick(secondClick)
                .setCancelClick(secondClick)
                .show(this, this.getFragmentManager());
    }

    /**
     * First request of the chain. On success it copies the server's feature switches into Constant
     * before moving on; on failure those fields keep whatever values they already had and the
     * chain still continues with getAgreement.
     */
    private void getGameType() {
        PostRequest<McResponse<AppGameTypeBean>> request = OkGo.post(HttpCom.GAME_TYPE).tag(this);
        request.execute(new JsonCallback<McResponse<AppGameTypeBean>>() {
            @Override
            public void onSuccess(Response<McResponse<AppGameTypeBean>> response) {
                AppGameTypeBean data = response.body().data;
                Constant.GAMET_TYPE = data.getModelX();
                Constant.CHOOSE_GAME_TYPE = data.getDefault_show_sy_h5();
                Constant.MUST_UPDATA = data.getForced_update();
                Constant.HOME_DISCOUNT_STATUS = data.getDiscount_show();
                Constant.HOME_SERVER_STATUS = data.getServer_show();
                Constant.HOME_RANKING_STATUS = data.getRank_show();
                Constant.HOME_CLASS_STATUS = data.getCategory_show();
                Constant.MAIN_VIDEO_STATUS = data.getVideo_show();
                Constant.MAIN_SEAL_STATUS = data.getTrade_show();
                Constant.MAIN_MALL_STATUS = data.getZhuanjin();
                Constant.REAL_REGISTER = data.getReal_register();
                Constant.MCCARD_STATUS = data.getMcard_status();
                Constant.VIP_STATUS = data.getVip_status();
                // Picks the starting game tab. Platform type 3 follows the server default, giving
                // 2 if that default is 2 and 1 otherwise; types 2 and 1 fix it to 2 or 1. For
                // example, GAMET_TYPE 3 with default 1 gives CHANGE_GAME_TYPE 1. Any other type
                // leaves CHANGE_GAME_TYPE untouched.
                switch (Constant.GAMET_TYPE) {
                    case 3:
                        //双平台
                        if (Constant.CHOOSE_GAME_TYPE == 2) {
                            //H5
                            MCLog.w(TAG, "当前为手游H5双平台，默认定位H5游戏");
                            Constant.CHANGE_GAME_TYPE = 2;
                        } else {
                            //手游
                            MCLog.w(TAG, "当前为手游H5双平台，默认定位手游");
                            Constant.CHANGE_GAME_TYPE = 1;
                        }
                        break;
                    case 2:
                        //H5
                        MCLog.w(TAG, "当前为单H5平台");
                        Constant.CHANGE_GAME_TYPE = 2;
                        break;
                    case 1:
                        //手游
                        MCLog.w(TAG, "当前为单手游平台");
                        Constant.CHANGE_GAME_TYPE = 1;
                        break;
                }
                // Called only after every field above is set, so later steps see the new values.
                getAgreement();
            }

            @Override
            public void onError(Response<McResponse<AppGameTypeBean>> response) {
                // The chain continues even though the game settings were not loaded.
                getAgreement();
                if (response.getException() != null) {
                    MCLog.e("获取购买App游戏类型失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Loads the agreement and privacy titles and URLs into Constant. Success leads to showTips;
     * failure skips the dialog and goes straight to loadAD.
     */
    private void getAgreement() {
        PostRequest<McResponse<registerAgreementBean>> request = OkGo.post(HttpCom.AGREEMENT).tag(this);
        request.execute(new JsonCallback<McResponse<registerAgreementBean>>() {
            @Override
            public void onSuccess(Response<McResponse<registerAgreementBean>> response) {
                registerAgreementBean data = response.body().data;
                Constant.AGREEMENT_TITLE = data.getPost_title();
                Constant.AGREEMENT_URL = data.getUrl();
                Constant.YINSI_TITLE = data.getPrivacy_title();
                Constant.YINSI_URL = data.getPrivacy_url();

                showTips();
            }

            @Override
            public void onError(Response<McResponse<registerAgreementBean>> response) {
                loadAD();
                if (response.getException() != null) {
                    MCLog.e("查询隐私政策协议地址失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Starts the X5 web kernel setup without waiting for it, then requests the ad page. loadData
     * runs whether that request succeeds or fails, so a missing ad never blocks startup.
     */
    private void loadAD() {
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                MCLog.e("app", "x5內核初始化状态：" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);

        // 获取广告数据
        PostRequest<McResponse<AdvBean>> mRequest = OkGo.post(HttpCom.GET_AD_PAGER).tag(this);
        mRequest.execute(new JsonCallback<McResponse<AdvBean>>() {
            @Override
            public void onSuccess(Response<McResponse<AdvBean>> response) {
                adData = response.body().data;
                loadData();
            }

            @Override
            public void onError(Response<McResponse<AdvBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取活动页失败", MCUtils.getErrorString(response));
                }
                loadData();
            }
        });
    }

    /**
     * Last request before navigation. On success the home data goes to Constant.homeData and the
     * handler fires 200 ms later. On failure only a log and a toast follow and no message is
     * posted, so the activity stays on this screen.
     */
    private void loadData() {

        PostRequest<McResponse<HomeDataBean>> request = OkGo.post(HttpCom.HOME_DATA).tag(this);
        request.execute(new JsonCallback<McResponse<HomeDataBean>>() {
            @Override
            public void onSuccess(Response<McResponse<HomeDataBean>> response) {
                HomeDataBean data = response.body().data;
                Constant.homeData = data;
                handler.sendEmptyMessageDelayed(1, 200);
            }

            @Override
            public void onError(Response<McResponse<HomeDataBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("首页数据", MCUtils.getErrorString(response));
                }
                MCUtils.TS("网络异常，请稍候再试");
            }
        });
    }

    /**
     * Bound to the main looper so the screen switch runs on the UI thread, even though the message
     * is posted from a network callback. The message's what value is not read.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Done before any branch, so the app status is set whichever screen comes next.
            AppStatusManager.getInstance().setAppStatus(1);
            //判断是否显示引导页，若不显示则判断是否有活动页面
            if (SharedPreferencesUtils.getShowGuild(SplashActivity.this)) {
                getGuide();
            } else {
                // The ad screen is chosen only when the home data loaded and the ad payload has
                // non-empty data; otherwise the main screen opens.
                if (Constant.homeData != null && (adData != null && !TextUtils.isEmpty(adData.getData()) )) {
                        Intent intent = new Intent(SplashActivity.this, AdActivity.class);
                        intent.putExtra("addata", adData);
                        startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }
    };

    /**
     * Starts the guide screen in both outcomes: with the list of guide entries on success, without
     * that extra on failure. It closes the splash either way.
     */
    private void getGuide() {
        PostRequest<McResponse<ArrayList<String>>> request = OkGo.post(HttpCom.GET_GUIDE).tag(this);
        request.execute(new JsonCallback<McResponse<ArrayList<String>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<String>>> response) {
                ArrayList<String> data = response.body().data;
                Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                intent.putExtra("list_guide", data);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Response<McResponse<ArrayList<String>>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取引导页失败", MCUtils.getErrorString(response));
                }
                Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }



    //自定义适配
    @Override
    public Resources getResources() {
        // Applies the same 1080-pixel design width on every resource lookup, so all later
        // inflation and dimension reads use the adapted metrics.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when HandleBackUtil reports that it did not consume the
        // press.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
