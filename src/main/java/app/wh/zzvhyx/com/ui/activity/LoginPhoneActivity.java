/*
 * Drives a login screen that signs users in with a phone number and an SMS code, and also offers
 * QQ, WeChat, guest and one-tap login. Text watchers copy the two input boxes into the phone and
 * verificationCode fields, which the validation checks, the code request and startLogin then read.
 * Phone, QQ and WeChat logins that return an existing account all end the same way: they store a
 * DBUser through SQLiteDbHelper, finish any open LoginAccountActivity, notify every LoginNotice
 * held by BusManager, and close this screen. QQ and WeChat results arrive as BusUtils events
 * tagged for this screen, so the activity registers in onCreate and unregisters in onDestroy.
 * Phone, QQ, WeChat, guest and one-tap login each check the agreement checkbox first through
 * checkAgree.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.HttpHelper;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.ThirdLoginStatus;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.third.QQListener;
import app.wh.zzvhyx.com.third.ThirdLoginBean;
import app.wh.zzvhyx.com.third.ThirdUtils;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class LoginPhoneActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delate)
    ImageView btnDelate;
    @BindView(R.id.img_ico_verification)
    ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.btn_verification)
    TextView btnVerification;

    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_tv_register)
    TextView btnTvRegister;
    @BindView(R.id.btn_tv_account_login)
    TextView btnTvAccountLogin;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_yk)
    ImageView btnYK;

    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;

    /**
     * Created on the first QQ click and reused on later clicks; onActivityResult passes it to the
     * Tencent SDK, so it stays null until QQ login has been tried.
     */
    private QQListener qqListener;

    /**
     * Copies of the two input boxes, written in afterTextChanged. They are null until the user
     * first edits the box, and become "" rather than null when the box is cleared.
     */
    private String phone, verificationCode;
    @BindView(R.id.rl_btn_quick_login)
    RelativeLayout btnQuickLogin;
    @BindView(R.id.layout_third_login)
    LinearLayout layoutThirdLogin;
    @BindView(R.id.img_btn_check)
    ImageView imgBtnCheck;
    /**
     * Agreement checkbox state. It starts unchecked, and the img_btn_check click flips it.
     */
    private boolean isAgree = false;

    /**
     * Static handle to this screen, assigned in onCreate.
     */
    public static LoginPhoneActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_phone);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // Registers the @BusUtils.Bus methods QQLoginOk and WXLoginOk so they receive their tagged
        // events; onDestroy undoes this.
        BusUtils.register(this);

        MCUtils.setAgreement(this, btnAgreement, btnYinsi);
        // Hidden at first; getThirdLogin's query callback decides later whether the row and each
        // of its buttons are shown.
        layoutThirdLogin.setVisibility(View.GONE);
        // One-tap login appears only when the constant is exactly "1"; calling equals on the
        // literal means a null constant simply hides the button.
        btnQuickLogin.setVisibility("1".equals(Constant.QUICK_LOGIN_SHANYAN) ? View.VISIBLE : View.GONE);
        getThirdLogin();
        // Greets with the configured app name when one is set, and falls back to the app_name
        // string resource otherwise.
        if (!TextUtils.isEmpty(Constant.appName))
            tvWelcome.setText("您好，\n欢迎来到" + Constant.appName);
        else {
            String appName = getString(R.string.app_name);
            tvWelcome.setText("您好，\n欢迎来到" + appName);
        }
        instance = this;
        // The phone box is given 11, the same length the login and code-request checks demand.
        MCUtils.setEditNoInputSpace(edtPhone, 11);
        MCUtils.setEditNoInputSpace(edtVerification, 0);
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, clearing included. The clear button and the icon switch
                // between their empty and filled states from the same test.
                phone = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    btnDelate.setVisibility(View.GONE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    if (!TextUtils.isEmpty(verificationCode) && phone.length() > 0) {
                    }
                }
            }
        });

        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: it updates the cached code and switches the icon
                // between its empty and filled images.
                verificationCode = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));
                    if (!TextUtils.isEmpty(phone) && verificationCode.length() > 0) {
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_tv_register, R.id.btn_tv_account_login
            , R.id.btn_qq, R.id.btn_wx, R.id.btn_verification
            , R.id.btn_delate, R.id.btn_yk, R.id.img_btn_check
            , R.id.rl_btn_quick_login
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                // Checks run in a fixed order: agreement, then empty phone, then length, then
                // empty code, and the first failure shows its toast and stops. For example, a
                // 7-digit "1381234" passes the empty check and is rejected with the 11-digit
                // message.
                if (!checkAgree()) return;
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    MCUtils.TS("请输入手机号");
                    return;
                }
                // Measures the cached field rather than the trimmed box text used in the check
                // above.
                if (phone.length() < 11) {
                    MCUtils.TS("请输入11位手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edtVerification.getText().toString().trim())) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                // The login request is sent only after the Geetest check reports code 0, because
                // startLogin reads the ticket and random string that the check leaves in
                // GeetestManager.
                GeetestManager.getInstance().startCheck(new GeetestManager.GeetestResult() {
                    @Override
                    public void success(int reCode) {
                        if (reCode == 0) {
                            startLogin();
                        }
                    }
                }, this);
                break;
            case R.id.btn_tv_register:
                //查询当前IP是否被禁用注册如果没被禁用则跳转到注册页面
                isBan();
                break;
            case R.id.btn_tv_account_login:
                // Moving to account login closes this screen, so the two login screens do not
                // stack.
                startActivity(new Intent(this, LoginAccountActivity.class));
                finish();
                break;
            case R.id.btn_qq:
                if (!checkAgree()) return;
                if (!MCUtils.isQQAvilible(this)) return;
                // Reuses one listener so the instance passed to the SDK here is the same one
                // onActivityResult hands back to Tencent.
                if (qqListener == null)
                    qqListener = new QQListener(1);
                ThirdUtils.QQLogin(this, qqListener);
                break;
            case R.id.btn_wx:
                if (!checkAgree()) return;
                // Nothing is handled here; the WeChat result is processed by WXLoginOk through the
                // Login_wx_ok_for_PHONE bus tag.
                ThirdUtils.WXLogin(this);
                break;
            case R.id.btn_yk:
                if (!checkAgree()) return;
                // Guest login must also pass the Geetest check, and it starts only when the result
                // code is 0.
                GeetestManager.getInstance().startCheck(new GeetestManager.GeetestResult() {
                    @Override
                    public void success(int reCode) {
                        if (reCode == 0) {
                            ThirdUtils.YKLogin(LoginPhoneActivity.this);
                        }
                    }
                }, this);

                break;
            case R.id.btn_verification:
                // getVerificationCode runs its own phone checks, so it does not test the agreement
                // box.
                getVerificationCode(phone);
                break;
            case R.id.btn_delate:
                edtPhone.setText("");
                break;
            case R.id.img_btn_check:
                isAgree = !isAgree;
                // Shows the selected or unselected image to match the new isAgree value.
                imgBtnCheck.setImageDrawable(getResources().getDrawable(isAgree ? R.drawable.withdraw_pay_selected : R.drawable.withdraw_pay_unselected));
                break;
            case R.id.rl_btn_quick_login:
                if (!checkAgree()) return;
                // One-tap login runs only once CHLLoginManager reports its resources are
                // initialised. This screen finishes after launching it; otherwise a toast asks the
                // user to check the SIM card or mobile network.
                if (CHLLoginManager.getInstance().isInitRes()) {
                    CHLLoginManager.getInstance().launcherLogin2(this);
                    finish();
                } else
                    MCUtils.TS("请检查是否安装SIM卡或连接移动网络");
                break;
        }
    }

    /**
     * Shows a toast built from the two agreement titles when the box is unchecked, and returns the
     * flag so callers can bail out with a single line.
     */
    private boolean checkAgree() {
        if (!isAgree)
            MCUtils.TS(String.format("请查阅并确认%s%s", Constant.AGREEMENT_TITLE, Constant.YINSI_TITLE));
        return isAgree;
    }

    private void getVerificationCode(String phone) {
        // Applies the same empty and 11-digit checks as the login button, so no code is requested
        // for an incomplete number.
        if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
            MCUtils.TS("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return;
        }
        // The phone is passed in two argument positions. The callback starts the countdown on the
        // code button through MCUtils.getTiming.
        new HttpHelper().sendPhoneCode(this, "5", phone, phone, "", () -> MCUtils.getTiming(btnVerification));
    }

    private void startLogin() {
        // Both callbacks below dismiss this loading dialog, whichever way the request ends.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<LoginBean>>post(HttpCom.PHONE_LOGIN).tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .params("_ticket", GeetestManager.getInstance().getTicket())
                .params("_randstr", GeetestManager.getInstance().getRandstr())
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        LoginBean loginBean = response.body().data;
                        // An is_register of 0 means the account exists and the login completes
                        // here. Any other value opens SetPasswordActivity in "register" mode,
                        // carrying the phone and code, and leaves this screen open.
                        if (loginBean.getIs_register() == 0) {
                            DBUser dbUser = new DBUser();
                            dbUser.token = loginBean.getToken();
                            dbUser.id = loginBean.getUser_id();
                            dbUser.account = loginBean.getAccount();
                            // Saving the user comes before the LoginNotice callbacks, so listeners
                            // that read the stored user see the new login.
                            SQLiteDbHelper.addUser(dbUser);
                            // Closes an open account-login screen too, so back navigation does not
                            // return to a login page.
                            if (LoginAccountActivity.instance != null)
                                LoginAccountActivity.instance.finish();
                            // Notifies each registered listener in list order before this screen
                            // finishes.
                            ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
                            for (int i = 0; i < loginNotices.size(); i++) {
                                loginNotices.get(i).LoginNotice();
                            }
                            finish();
                        } else {
                            Intent intent = new Intent(LoginPhoneActivity.this, SetPasswordActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("verificationCode", verificationCode);
                            intent.putExtra("type", "register");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        // The toast appears only when the response carries an exception; an error
                        // without one just closes the dialog.
                        if (response.getException() != null) {
                            MCLog.e("登录失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void getThirdLogin() {
        // Runs asynchronously: the whole row shows only if openThirdLogin is true, and each button
        // then follows its own qq, wx or yk flag.
        ThirdLoginStatus.getInstance().query(() -> {
            layoutThirdLogin.setVisibility(ThirdLoginStatus.getInstance().openThirdLogin() ? View.VISIBLE : View.GONE);
            btnQq.setVisibility(ThirdLoginStatus.getInstance().qqStatus ? View.VISIBLE : View.GONE);
            btnWx.setVisibility(ThirdLoginStatus.getInstance().wxStatus ? View.VISIBLE : View.GONE);
            btnYK.setVisibility(ThirdLoginStatus.getInstance().ykStatus ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Handles the QQ result event. It sends the QQ openid and access token with login_type "qq",
     * then finishes the same way as a phone login to an existing account.
     */
    @BusUtils.Bus(tag = "Login_qq_ok_for_PHONE")
    public void QQLoginOk(ThirdLoginBean thirdLoginBean) {
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("openid", thirdLoginBean.id)
                .params("login_type", "qq")
                .params("accessToken", thirdLoginBean.token)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().data;
                        DBUser dbUser = new DBUser();
                        dbUser.token = loginBean.getToken();
                        dbUser.id = loginBean.getUser_id();
                        dbUser.account = loginBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        if (LoginAccountActivity.instance != null)
                            LoginAccountActivity.instance.finish();
                        ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
                        for (int i = 0; i < loginNotices.size(); i++) {
                            loginNotices.get(i).LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        // A failure shows the server or network message after a QQ-specific
                        // prefix, and only when an exception is present.
                        if (response.getException() != null)
                            MCUtils.TS("QQ登录失败," + MCUtils.getErrorString(response));
                    }
                });
    }

    @BusUtils.Bus(tag = "Login_wx_ok_for_PHONE")
    public void WXLoginOk(ThirdLoginBean thirdLoginBean) {
        MCLog.e("wxCode", thirdLoginBean.wxCode);
        // WeChat sends the authorisation code with the openid in place of an access token, under
        // login_type "wx"; the success path is the same as for QQ.
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("login_type", "wx")
                .params("openid", thirdLoginBean.id)
                .params("code", thirdLoginBean.wxCode)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().data;
                        DBUser dbUser = new DBUser();
                        dbUser.token = loginBean.getToken();
                        dbUser.id = loginBean.getUser_id();
                        dbUser.account = loginBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        if (LoginAccountActivity.instance != null)
                            LoginAccountActivity.instance.finish();
                        ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
                        for (int i = 0; i < loginNotices.size(); i++) {
                            loginNotices.get(i).LoginNotice();
                        }
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        // The failure toast works like QQ's, with a WeChat prefix.
                        if (response.getException() != null)
                            MCUtils.TS("微信登录失败," + MCUtils.getErrorString(response));
                    }
                });
    }

    //查询当前IP是否被禁用注册如果没被禁用则跳转到注册页面
    private void isBan() {
        MCUtils.ShowLoadDialog(this);
        // Any successful response opens RegisterPhoneActivity. On error the dialog closes and a
        // message is logged and shown when an exception is present.
        OkGo.<McResponse<Object>>post(HttpCom.USER_IS_BAN).tag(this).execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                Object obj = response.body().data;
                MCUtils.DissLoadDialog();
                startActivity(new Intent(LoginPhoneActivity.this, RegisterPhoneActivity.class));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MCLog.e("结果", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Hands every activity result to the Tencent SDK along with the shared QQ listener, before
        // the base class handles it.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        // Tencent SDK API request code
        if (requestCode == 10100) {
            Tencent.handleResultData(data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops receiving the QQ and WeChat bus events once the screen is destroyed.
        BusUtils.unregister(LoginPhoneActivity.this);
    }
}
