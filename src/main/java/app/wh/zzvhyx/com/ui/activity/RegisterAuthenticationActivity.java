/*
 * Runs the real-name step of sign-up: it collects a name and ID number, checks them, and posts the
 * registration to the server. Account, password and codes arrive as Intent extras. Typed values
 * are mirrored into the Constant fields, so a reopened page restores them. onViewClicked picks the
 * path. Constant.REAL_REGISTER == 1 makes the identity fields mandatory; otherwise they may both
 * be left empty, but a filled pair must pass a GeetestManager check first. registerType then
 * selects one of four request methods. Every request ends in registerSuccess, which stores the
 * user and closes the open login and register screens.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.RegisterBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 实名认证页
 */
public class RegisterAuthenticationActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_name)
    ImageView imgIcoName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.img_ico_idcard)
    ImageView imgIcoIdcard;
    @BindView(R.id.edt_idcard)
    EditText edtIdcard;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_tv_back)
    TextView btnTvBack;

    /**
     * Copied from the launching Intent in onCreate and sent unchanged with whichever request
     * onViewClicked picks.
     */
    private String registerAccount;
    private String registerPassword;
    private String registerPhoneCode;
    private String registerPhotoCode;
    /**
     * A value of 2 routes to the accountRegister overloads; any other value, including the default
     * 0 when the extra is missing, routes to phoneRegister.
     */
    private int registerType;

    /**
     * Kept equal to the edit text contents by the watchers below. They stay null until a value is
     * restored or typed, and TextUtils.isEmpty treats null as empty.
     */
    private String name;
    private String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_account_authentication);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);

        // The keys must match the ones the previous sign-up screen puts into its Intent, or these
        // fields stay null and are posted as such.
        registerType = getIntent().getIntExtra("register_type",0);
        registerAccount = getIntent().getStringExtra("register_account");
        registerPassword = getIntent().getStringExtra("register_password");
        registerPhoneCode = getIntent().getStringExtra("register_phone_code");
        registerPhotoCode = getIntent().getStringExtra("register_verifycode");

        // The fields are assigned by hand here because the text watchers are not attached yet, so
        // this setText does not reach afterTextChanged, and the input icons are not updated on
        // restore.
        if(!TextUtils.isEmpty(Constant.EDT_REALN_NAME)){
            name = Constant.EDT_REALN_NAME;
            edtName.setText(Constant.EDT_REALN_NAME);
        }
        if(!TextUtils.isEmpty(Constant.EDT_ID_CARD)){
            idCard = Constant.EDT_ID_CARD;
            edtIdcard.setText(Constant.EDT_ID_CARD);
        }

        MCUtils.setAgreement(this,btnAgreement,btnYinsi);

        // The limits 25 and 18 match the longest name and ID number that the checks in
        // onViewClicked accept.
        MCUtils.setEditNoInputSpace(edtName,25);
        MCUtils.setEditNoInputSpace(edtIdcard,18);

        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This writes the value to both the field and Constant.EDT_REALN_NAME, so a later
            // instance of this page can restore it in onCreate. It also switches the icon between
            // its empty and filled images.
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                Constant.EDT_REALN_NAME = s.toString();
                if(TextUtils.isEmpty(s.toString())){
                    imgIcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_n));
                }else {
                    imgIcoName.setBackground(getResources().getDrawable(R.mipmap.login_ico_input_s));
                }
            }
        });
        edtIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                idCard = s.toString();
                Constant.EDT_ID_CARD = s.toString();
                // Clearing the ID field resets its icon only when real-name registration is
                // mandatory; otherwise the filled icon stays.
                if(TextUtils.isEmpty(s.toString())){
                    if(Constant.REAL_REGISTER == 1){
                        imgIcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_n));
                    }
                }else {
                    imgIcoIdcard.setBackground(getResources().getDrawable(R.mipmap.login_ico_idcard_s));
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_register,R.id.btn_tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_register:

                // The mandatory path checks trimmed text. For example, a 17-character ID fails
                // because only lengths 15 and 18 pass. A valid entry is sent straight away, with
                // no GeetestManager check.
                if(Constant.REAL_REGISTER == 1){
                    if(edtName.getText().toString().trim().length() < 2){
                        MCUtils.TS("姓名长度需要在2-25个字符之间");
                        return;
                    }
                    if(edtIdcard.getText().toString().trim().length() != 18 && edtIdcard.getText().toString().trim().length() != 15){
                        MCUtils.TS("证件号码错误");
                        return;
                    }
                    if(registerType == 2){
                        accountRegister(registerAccount,registerPassword,name,idCard);
                    }else {
                        phoneRegister(registerAccount,registerPassword,registerPhoneCode,name,idCard);
                    }
                }else {
                    // The optional path registers without identity data only when both fields are
                    // empty. If just one is filled, both become required.
                    if(TextUtils.isEmpty(name) && TextUtils.isEmpty(idCard)){
                        if(registerType == 2){
                            accountRegister(registerAccount,registerPassword);
                        }else {
                            phoneRegister(registerAccount,registerPassword,registerPhoneCode);
                        }
                    }else {
                        if(TextUtils.isEmpty(name)){
                            MCUtils.TS("请输入姓名");
                            return;
                        }
                        if(TextUtils.isEmpty(idCard)){
                            MCUtils.TS("请输入身份证号");
                            return;
                        }
                        if(name.length() < 2){
                            MCUtils.TS("姓名长度需要在2-25个字符之间");
                            return;
                        }
                        if(idCard.length() != 18 && idCard.length() != 15){
                            MCUtils.TS("证件号码错误");
                            return;
                        }

                        // The request is sent only from the callback, after the user passes the
                        // GeetestManager check started with this activity.
                        GeetestManager.getInstance().startCheck(new GeetestManager.GeetestResult() {
                            @Override
                            public void success(int result) {
                                // Only result 0 continues. Any other result does nothing here: no
                                // message is shown and no request is sent.
                                if(result == 0){
                                    if(registerType == 2){
                                        accountRegister(registerAccount,registerPassword,name,idCard);
                                    }else {
                                        phoneRegister(registerAccount,registerPassword,registerPhoneCode,name,idCard);
                                    }
                                }
                            }
                        },RegisterAuthenticationActivity.this);
                    }
                }
                break;
            case R.id.btn_tv_back:
                finish();
                break;
        }
    }

    /**
     * 账号注册
     * @param account
     * @param password
     */
    private void accountRegister(final String account, final String password){
        // The loading dialog stays up until onError or registerSuccess dismisses it.
        MCUtils.ShowLoadDialog(this);

        // Every register method posts to HttpCom.PHONE_REGISTER. The server tells them apart by
        // "type" and by which parameters are present. This variant sends the image verify code and
        // the GeetestManager ticket and randstr, but no SMS code.
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone",account)
                .params("password",password)
                .params("img_verify_code",registerPhotoCode)
                .params("type",registerType)
                .params("_ticket",GeetestManager.getInstance().getTicket())
                .params("_randstr",GeetestManager.getInstance().getRandstr())
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        // onSuccess does not close the dialog itself; registerSuccess does.
                        RegisterBean bean = response.body().data;
                        registerSuccess(bean);
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        // When the response carries no exception, the dialog is closed without any
                        // message. Otherwise the error text is logged and shown.
                        if(response.getException() != null){
                            MCLog.e("注册失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    /**
     * 账号注册
     * @param account
     * @param password
     */
    private void accountRegister(final String account, final String password, final String aName, final String aIdCard){
        // Same request as the two-argument accountRegister, plus real_name and idcard. It is
        // called from the mandatory path and from the GeetestManager callback.
        MCUtils.ShowLoadDialog(this);

        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone",account)
                .params("password",password)
                .params("img_verify_code",registerPhotoCode)
                .params("real_name",aName)
                .params("idcard",aIdCard)
                .params("type",registerType)
                .params("_ticket",GeetestManager.getInstance().getTicket())
                .params("_randstr",GeetestManager.getInstance().getRandstr())
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        RegisterBean bean = response.body().data;
                        registerSuccess(bean);
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        if(response.getException() != null){
                            MCLog.e("注册失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    /**
     * 手机号注册
     * @param phone
     * @param password
     * @param code
     */
    private void phoneRegister(final String phone, final String password, final String code){
        // The phone variant sends the SMS code instead of the image code and sends no
        // GeetestManager values. It is used only on the optional path when both identity fields
        // are empty.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone",phone)
                .params("password",password)
                .params("code",code)
                .params("type",registerType)
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        RegisterBean bean = response.body().data;
                        registerSuccess(bean);
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        if(response.getException() != null){
                            MCLog.e("注册失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 手机号注册
     * @param phone
     * @param password
     * @param code
     */
    private void phoneRegister(final String phone, final String password, final String code, final String aName, final String aIdCard){
        // Phone registration with real_name and idcard added. It is reached from the mandatory
        // path or after a passed GeetestManager check.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone",phone)
                .params("password",password)
                .params("code",code)
                .params("real_name",aName)
                .params("idcard",aIdCard)
                .params("type",registerType)
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        RegisterBean bean = response.body().data;
                        registerSuccess(bean);
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                        MCUtils.DissLoadDialog();
                        if(response.getException() != null){
                            MCLog.e("注册失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 注册成功
     * @param bean
     */
    private void registerSuccess(RegisterBean bean){

        // Only the token, user id and account from the response are kept in the local user record.
        DBUser user = new DBUser();
        user.token = bean.getToken();
        user.id = bean.getUser_id();
        user.account = bean.getAccount();

        // The user is stored before any screen is closed, so the record exists once control
        // returns to whatever lies under these activities.
        SQLiteDbHelper.addUser(user);

        MCUtils.TS("注册成功");
        MCUtils.DissLoadDialog();

        // Each login and register screen exposes a static instance. Finishing every one that is
        // non-null clears the whole sign-in flow from the back stack, not just this page.
        if(RegisterPhoneActivity.instance != null){
            RegisterPhoneActivity.instance.finish();
        }
        if(RegisterAccountActivity.instance != null){
            RegisterAccountActivity.instance.finish();
        }
        if(SetPasswordActivity.instance != null){
            SetPasswordActivity.instance.finish();
        }
        if(LoginPhoneActivity.instance != null){
            LoginPhoneActivity.instance.finish();
        }
        if(LoginAccountActivity.instance != null){
            LoginAccountActivity.instance.finish();
        }

        // This page finishes last, after the dialog is dismissed, so no dialog is left attached to
        // a finished activity.
        finish();
    }

}
