/*
 * Logs a user in by account and password, or through the qq, wx or YK buttons, once the agreement
 * box is ticked. Password and YK logins pass GeetestManager's check first and continue only on
 * result code 0. qq and wx results come back as BusUtils posts to QQLoginOk and WXLoginOk. All
 * three request paths share LoginCallback, which stores the user with SQLiteDbHelper, calls every
 * LoginNotice held by BusManager and closes the screen.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.ThirdLoginStatus;
import app.wh.zzvhyx.com.third.QQListener;
import app.wh.zzvhyx.com.third.ThirdLoginBean;
import app.wh.zzvhyx.com.third.ThirdUtils;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCBus;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * 账号密码登录
 */
public class LoginAccountActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_tv_forget)
    TextView btnTvForget;
    @BindView(R.id.btn_tv_phone_login)
    TextView btnTvPhoneLogin;
    @BindView(R.id.btn_tv_register)
    TextView btnTvRegister;
    @BindView(R.id.layout_third_login)
    LinearLayout layoutThirdLogin;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_yk)
    ImageView btnYK;
    @BindView(R.id.img_btn_check)
    ImageView imgBtnCheck;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;

    /**
     * Created on the first qq click and reused afterwards. onActivityResult passes it to the
     * Tencent SDK, and it is still null there if no qq login was started.
     */
    private QQListener qqListener;
    /**
     * Starts false, so every login path is blocked until img_btn_check is tapped; each tap flips
     * it and swaps the check icon.
     */
    private boolean isAgree = false;
    /**
     * Read from the fields on the login click because startLogin runs later, from the
     * GeetestManager callback, and sends these saved values.
     */
    private String account, password;

    public static LoginAccountActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_account);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        BusUtils.register(this);
        // Set to the most recently created instance.
        instance = this;
        MCUtils.setAgreement(this, btnAgreement, btnYinsi);
        // Hidden until ThirdLoginStatus answers, so no third-party button can be tapped before the
        // enabled flags are known.
        layoutThirdLogin.setVisibility(View.GONE);
        // The callback shows the row when openThirdLogin() is true, and then shows or hides each
        // button by its own status flag.
        ThirdLoginStatus.getInstance().query(() -> {
            layoutThirdLogin.setVisibility(ThirdLoginStatus.getInstance().openThirdLogin() ? View.VISIBLE : View.GONE);
            btnQq.setVisibility(ThirdLoginStatus.getInstance().qqStatus ? View.VISIBLE : View.GONE);
            btnWx.setVisibility(ThirdLoginStatus.getInstance().wxStatus ? View.VISIBLE : View.GONE);
            btnYK.setVisibility(ThirdLoginStatus.getInstance().ykStatus ? View.VISIBLE : View.GONE);
        });
        MCUtils.setEditNoInputSpace(edtAccount, 0);
        MCUtils.setEditNoInputSpace(edtPassword, 15);
    }

    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_tv_forget, R.id.btn_tv_phone_login, R.id.btn_tv_register
            , R.id.btn_qq, R.id.btn_wx, R.id.btn_yk, R.id.img_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                // The agreement is checked before the fields are read, so with the box unticked
                // only the agreement prompt appears, even if the fields are empty.
                if (!checkAgree()) return;
                account = edtAccount.getText().toString().trim();
                password = edtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    MCUtils.TS("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MCUtils.TS("请输入密码");
                    return;
                }
                // An empty account or password stops before the check starts. Only result code 0
                // calls startLogin; any other code ends here without a message.
                GeetestManager.getInstance().startCheck(reCode -> {
                    if (reCode == 0) {
                        startLogin();
                    }
                }, this);
                break;
            case R.id.btn_tv_forget:
                startActivity(new Intent(this, RetrievePasswordCheckAccountActivity.class));
                break;
            case R.id.btn_tv_phone_login:
                startActivity(new Intent(this, LoginPhoneActivity.class));
                // Switching to phone login closes this screen, while forgot-password and register
                // open on top of it.
                finish();
                break;
            case R.id.btn_tv_register:
                startActivity(new Intent(this, RegisterAccountActivity.class));
                break;
            case R.id.btn_qq:
                if (!checkAgree()) return;
                // When MCUtils.isQQAvilible returns false, the click ends without starting a qq
                // login.
                if (!MCUtils.isQQAvilible(this)) return;
                if (qqListener == null)
                    qqListener = new QQListener(QQListener.LOGIN);
                ThirdUtils.QQLogin(this, qqListener);
                break;
            case R.id.btn_wx:
                if (!checkAgree()) return;
                ThirdUtils.WXLogin(this);
                break;
            case R.id.btn_yk:
                if (!checkAgree()) return;
                GeetestManager.getInstance().startCheck(reCode -> {
                    if (reCode == 0) {
                        ThirdUtils.YKLogin(LoginAccountActivity.this);
                    }
                }, this);
                break;
            case R.id.img_btn_check:
                isAgree = !isAgree;
                imgBtnCheck.setImageDrawable(getResources().getDrawable(isAgree ? R.drawable.withdraw_pay_selected : R.drawable.withdraw_pay_unselected));
                break;
        }
    }

    private boolean checkAgree() {
        // One prompt names both titles from Constant, formatted back to back into the message.
        if (!isAgree)
            MCUtils.TS(String.format("请查阅并确认%s%s", Constant.AGREEMENT_TITLE, Constant.YINSI_TITLE));
        return isAgree;
    }

    private void startLogin() {
        // The dialog is dismissed in both LoginCallback methods.
        MCUtils.ShowLoadDialog(this);
        // _ticket and _randstr are read from GeetestManager when the request is built, right after
        // its check returned 0.
        OkGo.<McResponse<LoginBean>>post(HttpCom.ACCOUNT_LOGIN).tag(this)
                .params("account", account)
                .params("password", password)
                .params("_ticket", GeetestManager.getInstance().getTicket())
                .params("_randstr", GeetestManager.getInstance().getRandstr())
                .execute(new LoginCallback("登录失败,"));
    }

    /**
     * Reached through BusUtils when Login_qq_ok_for_ACCOUNT is posted. It sends the openid and
     * access token with login_type qq. No loading dialog is shown on this path, though
     * LoginCallback still dismisses one.
     */
    @BusUtils.Bus(tag = MCBus.Login_qq_ok_for_ACCOUNT)
    public void QQLoginOk(ThirdLoginBean thirdLoginBean) {
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("openid", thirdLoginBean.id)
                .params("login_type", "qq")
                .params("accessToken", thirdLoginBean.token)
                .execute(new LoginCallback("QQ登录失败,"));
    }

    /**
     * Same as the qq path, but sends the wx authorization code instead of a token.
     */
    @BusUtils.Bus(tag = MCBus.Login_wx_ok_for_ACCOUNT)
    public void WXLoginOk(ThirdLoginBean thirdLoginBean) {
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN).tag(this)
                .params("login_type", "wx")
                .params("openid", thirdLoginBean.id)
                .params("code", thirdLoginBean.wxCode)
                .execute(new LoginCallback("微信登录失败,"));
    }

    /**
     * Stores the user as LoginPhoneActivity does, tells every LoginNotice listener and closes the
     * login screen.
     */
    private class LoginCallback extends JsonCallback<McResponse<LoginBean>> {
        /**
         * Prefix for the failure message, so each path names itself, for example "QQ登录失败,"
         * followed by the error text.
         */
        private final String errorTip;

        LoginCallback(String errorTip) {
            this.errorTip = errorTip;
        }

        @Override
        public void onSuccess(Response<McResponse<LoginBean>> response) {
            MCUtils.DissLoadDialog();
            LoginBean loginBean = response.body().data;
            DBUser dbUser = new DBUser();
            // Token, user id and account are stored through SQLiteDbHelper.addUser before any
            // listener is notified.
            dbUser.token = loginBean.getToken();
            dbUser.id = loginBean.getUser_id();
            dbUser.account = loginBean.getAccount();
            SQLiteDbHelper.addUser(dbUser);
            ArrayList<LoginNotice> loginNotices = BusManager.getInstance().getBus();
            // Every LoginNotice in BusManager's list is called in index order, and only then does
            // the screen close.
            for (int i = 0; i < loginNotices.size(); i++) {
                loginNotices.get(i).LoginNotice();
            }
            finish();
        }

        @Override
        public void onError(Response<McResponse<LoginBean>> response) {
            MCUtils.DissLoadDialog();
            // Without an exception the dialog closes and nothing is shown.
            if (response.getException() != null) {
                MCLog.e("登录失败", MCUtils.getErrorString(response));
                MCUtils.TS(errorTip + MCUtils.getErrorString(response));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to the Tencent SDK with qqListener; request code 10100 is also
        // passed to handleResultData. super runs last.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100) {
            Tencent.handleResultData(data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, a late qq or wx bus post no longer reaches this instance.
        BusUtils.unregister(this);
    }
}
