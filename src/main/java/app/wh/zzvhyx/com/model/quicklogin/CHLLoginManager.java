/*
 * Drives one-key phone-number login through the shanyan SDK's OneKeyLoginManager, and falls back
 * to LoginPhoneActivity (SMS login) when that path cannot be used. onCreate initialises the SDK
 * and pre-fetches the number, recording the outcome in initRes. launcherLogin2 then either opens
 * the SDK authorization page styled by getCConfig or falls back, while launcherLogin always falls
 * back. A code 1000 result carries a token that verifyQuickLogin posts to the server; the returned
 * user is stored, LoginPhoneActivity is closed and every registered LoginNotice is told. One
 * shared instance holds mActivity and the isLogining guard, so onCreate must have succeeded before
 * launcherLogin2 can take the one-key path.
 */
package app.wh.zzvhyx.com.model.quicklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创蓝登录
 *
 */
public class CHLLoginManager {
    private final String TAG = "CHLLoginManager";
    /**
     * Activity from the latest launcherLogin or launcherLogin2 call; showOtherLogin starts from it
     * and viewConfig reads its application context, and it stays null until one of those calls
     * runs.
     */
    private Activity mActivity;

    public boolean isLogout = false;

    /**
     * True only after both SDK init and the number pre-fetch reported code 1022; written from SDK
     * callbacks, read by launcherLogin2 and isInitRes.
     */
    private boolean initRes = false;

    public boolean isAgree = false;

    public boolean isLogining = false;

    private static CHLLoginManager instance;

    private CHLLoginManager() {
    }

    //单例模式
    public static CHLLoginManager getInstance() {
        // Created on first use and then reused, so its flags and mActivity persist across screens
        // for the life of the process.
        if (instance == null) {
            instance = new CHLLoginManager();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void onCreate(Activity activity) {
        OneKeyLoginManager.getInstance().setDebug(true);
        String appId = Constant.SHANYAN_APPID;
        // Results arrive through callbacks, so until both this and the pre-fetch report 1022,
        // initRes stays false and launcherLogin2 falls back to SMS login.
        OneKeyLoginManager.getInstance().init(activity.getApplicationContext(),
                appId,
                new InitListener() {

            @Override
            public void getInitStatus(int code, String result) {

                // Any other init code leaves initRes untouched, so it keeps its previous value,
                // which is false on first run.
                if(code == 1022){
                    //初始化成功后预取号，结果决定能否拉起授权页
                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            //预取号
                            MCLog.e(TAG,"预取号： code==" + code +
                                    "   result==" + result);

                            // Each pre-fetch overwrites the flag, so a repeated onCreate whose
                            // pre-fetch returns another code turns the one-key path off again.
                            if(code == 1022){
                                initRes = true;
                            }else {
                                initRes = false;
                            }


                        }
                    });
                }
            }
        });
        //设置拉起授权页的回调监听
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            // Action events from the authorization page are received here but not acted on.
            @Override
            public void ActionListner(int code, int cmd, String message) {
            }
        });
    }


    /**
     * 直接跳转到其他方式登录
     */
    public void launcherLogin(Activity activity) {
        // mActivity is stored before the guard, so even a rejected call changes which activity the
        // fallback screen is started from.
        mActivity = activity;
            MCLog.e(TAG,"00isLogining==" + isLogining);
            // isLogining guards against a second launch while one is in progress; it is cleared by
            // exit(), by the one-key result callback, by an authorization page that fails to open,
            // or by verifyQuickLogin.
            if(isLogining){
                return;
            }
            isLogining = true;
            MCLog.e(TAG,"00initRes==" + !initRes);
            // changeToNormalLogin calls exit(), which clears the flag set just above, so this path
            // never leaves the guard set once the SMS screen opens.
            changeToNormalLogin();
    }

    /**
     * 一键登录功能，预取号失败时跳转到其他方式登录
     */
    public void launcherLogin2(Activity activity) {
        // Same guard and activity handling as launcherLogin, but it tries the one-key page first.
        mActivity = activity;
            MCLog.e(TAG,"00isLogining==" + isLogining);
            if(isLogining){
                return;
            }
            isLogining = true;
            MCLog.e(TAG,"00initRes==" + !initRes);
            // Example: if the pre-fetch reported any code other than 1022, or has not answered
            // yet, initRes is false and this call behaves exactly like launcherLogin.
            if (!initRes) {
                changeToNormalLogin();
                return;
            }
            MCLog.e(TAG,"launcherLogin==");

            //拉起授权页面
            viewConfig();
            // The theme is applied just before opening; the first listener reports whether the
            // page opened, the second reports the user's login attempt.
            OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                @Override
                public void getOpenLoginAuthStatus(int code, String result) {
                    // On any open code other than 1000 no login result will follow, so the guard
                    // is released here; on 1000 it stays set until the second listener fires.
                    if (code != 1000) {
                        isLogining = false;
                    }
                }
            }, new OneKeyLoginListener() {
                @Override
                public void getOneKeyLoginStatus(int code, String result) {
                    //点击登录后，执行一键登录回调
                    isLogining = false;
                    // The guard is cleared for every result, but only code 1000 goes on: the token
                    // field is read from the JSON result, defaulting to an empty string, and sent
                    // for verification.
                    if (code == 1000) {//登录成功，校验token
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            String token = jsonObject.optString("token", "");
                            verifyQuickLogin(token);
                        } catch (JSONException e) {
                            // A result that is not valid JSON is only printed; no fallback screen
                            // is shown.
                            e.printStackTrace();
                        }
                    }
                }
            });
    }


    /**
     * 自定义授权页面
     *
     */
    private void viewConfig() {
        //自定义授权页面
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getCConfig(mActivity.getApplicationContext()), null);
        //其它自定义样式配置用 addCustomView
    }

    /**
     * 关闭授权页
     */
    public void logout() {
        // Only closes the SDK authorization page; stored user data is not touched.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public void exit(){
        // The flag is cleared before the page closes, so a new launch can begin right away,
        // including one triggered from the page's own callbacks.
        isLogining = false;
        logout();
    }

    /**
     * 切换到线上短信登录
     */
    public void changeToNormalLogin() {
        // exit() runs first so the authorization page is closed and the guard released before
        // LoginPhoneActivity starts; the custom link on the page also lands here.
        exit();
        showOtherLogin();
    }


    /**
     * 显示其他方式登录
     */
    private void showOtherLogin() {
        MCLog.e(TAG,"showOtherLogin==" + (mActivity != null));
        // With no activity recorded, that is before any launcher call, nothing is started.
        if (mActivity != null){
            mActivity.startActivity(new Intent(mActivity, LoginPhoneActivity.class));
        }
    }

    /***
     * 校验token
     */
    final void verifyQuickLogin(String flash_token) {
        // The guard is cleared before the request is sent, so another login can begin while
        // verification is still in flight.
        isLogining = false;
        PostRequest<McResponse<LoginBean>> request = OkGo.<McResponse<LoginBean>>post(HttpCom.ACCOUNT_QUICK_LOGIN)
                .tag(this);
        request.params("flash_token", flash_token);
        request.execute(new JsonCallback<McResponse<LoginBean>>() {
            @Override
            public void onSuccess(Response<McResponse<LoginBean>> response) {
                // The token, user id and account are saved locally before any listener is called,
                // so listeners see the new user in the database.
                LoginBean loginBean = response.body().data;
                DBUser dbUser = new DBUser();
                dbUser.token = loginBean.getToken();
                dbUser.id = loginBean.getUser_id();
                dbUser.account = loginBean.getAccount();
                SQLiteDbHelper.addUser(dbUser);

                // Static reference to an open SMS login screen, typically from an earlier
                // fallback; it is closed so the user returns past it.
                if(LoginPhoneActivity.instance != null){
                    LoginPhoneActivity.instance.finish();
                }

                // Each LoginNotice registered on the bus is called in list order.
                ArrayList<LoginNotice> list = BusManager.getInstance().getBus();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).LoginNotice();
                }

                // The authorization page is closed only after the user is saved and all listeners
                // are notified.
                exit();
            }

            @Override
            public void onError(Response<McResponse<LoginBean>> response) {
                // The loading dialog is dismissed on every error, but a message is logged and
                // toasted only when the response carries an exception; no fallback screen opens.
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("登录失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });

    }

    /**
     * Tells callers whether launcherLogin2 would try the one-key page rather than fall back,
     * ignoring the isLogining guard.
     */
    public boolean isInitRes() {
        return initRes;
    }

    //自定义layout
    public ShanYanUIConfig getCConfig(Context mContext){
        //普通按钮
        Drawable btn_login_pre = mContext.getResources().getDrawable(R.drawable.btn_shape_login_onepass);
        //选中图片
        Drawable checkBox_select = mContext.getResources().getDrawable(R.drawable.withdraw_pay_selected);
        //未选中图片
        Drawable checkBox_unSelect = mContext.getResources().getDrawable(R.drawable.withdraw_pay_unselected);



        TextView custom_login_tx = new TextView(mContext);
        custom_login_tx.setText("其他方式登录");
        custom_login_tx.setTextColor(Color.parseColor("#FFC300"));
        custom_login_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams custom_login_tx_params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is given in dp and converted; at density 2.0, 230 dp becomes (int)(460 +
        // 0.5) = 460 px.
        custom_login_tx_params.setMargins(0, dp2px(mContext,230), 0, 0);//自定义距离
        custom_login_tx_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        custom_login_tx.setLayoutParams(custom_login_tx_params);



        return new ShanYanUIConfig.Builder()
                .setNavText("")
                .setLogoHidden(true)
                .setNumFieldOffsetY(50)
                .setNumberSize(20)
                .setSloganOffsetY(100)
                .setLogBtnOffsetY(150)
                .setLogBtnTextColor(Color.parseColor("#000000"))
                .setLogBtnImgPath(btn_login_pre)
                .setCheckedImgPath(checkBox_select)
                .setUncheckedImgPath(checkBox_unSelect)
                .setCheckBoxWH(15,15)
                .setcheckBoxOffsetXY(0,8)
                .addCustomView(custom_login_tx, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        changeToNormalLogin();
                    }
                })
                .setPrivacyState(false)//重置checkbox选中状态
                .setPrivacyOffsetBottomY(50)
                .setAppPrivacyColor(Color.parseColor("#292929"),Color.parseColor("#4A9AFD"))
                .setAppPrivacyOne(Constant.AGREEMENT_TITLE, Constant.AGREEMENT_URL)
                .setAppPrivacyTwo(Constant.YINSI_TITLE, Constant.YINSI_URL)
                .setPrivacyText("同意", "和", "、", "","并授权获取本机号码")
                .build();
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, rounding non-negative
     * values to the nearest pixel; e.g. 13.3 dp at density 1.5 gives 19.95 + 0.5 = 20.45, cast to
     * 20.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale+0.5f);
    }


}
