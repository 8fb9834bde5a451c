/*
 * Drives the phone-number registration screen. Two text watchers copy the phone and code inputs
 * into the phone and verificationCode fields and switch each input's icon between its empty and
 * filled drawable. One click handler routes every tap. A code request goes through
 * getVerificationCode, which checks the number and starts the button countdown once HttpHelper
 * reports the send. Register goes through checkCode, which needs the agreement box ticked and then
 * hands phone and code to SetPasswordActivity with type "register". On creation the screen also
 * blanks the shared Constant input values and asks the server for a switch that it stores in
 * Constant.REAL_REGISTER.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.AppGameTypeBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.HttpHelper;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 注册首页
 *
 */

public class RegisterPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_verification)
    TextView btnVerification;
    @BindView(R.id.img_ico_verification)
    ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;
    @BindView(R.id.btn_to_account)
    TextView btnToAccount;
    @BindView(R.id.img_btn_check)
    ImageView imgBtnCheck;

    /**
     * Copy of the phone EditText, updated after every edit. It stays null until the user first
     * types, so the checks use TextUtils.isEmpty, which treats null and "" alike.
     */
    private String phone;
    private String verificationCode;
    /**
     * Agreement checkbox state. It starts unticked, each tap on imgBtnCheck flips it, and
     * checkAgree reads it before any code check.
     */
    private boolean isAgree = false;

    /**
     * Set to this activity in onCreate, so it refers to the most recently created register screen.
     */
    public static RegisterPhoneActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_phone);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // The switch request is fired before the watchers are attached. Its answer arrives
        // asynchronously and only writes Constant.REAL_REGISTER.
        getOpen();
        MCUtils.setAgreement(RegisterPhoneActivity.this,btnAgreement,btnYinsi);
        instance = this;
        // The second argument is 11 for the phone input, the same length getVerificationCode
        // requires, and 0 for the code input.
        MCUtils.setEditNoInputSpace(edtPhone,11);
        MCUtils.setEditNoInputSpace(edtVerification,0);
        // Blanks the shared Constant input values, so a new registration starts with empty
        // account, password, name and ID-card values.
        Constant.EDT_ACCOUNT = "";
        Constant.EDT_PASSWORD = "";
        Constant.EDT_PASSWORD_AGAIN = "";
        Constant.EDT_REALN_NAME = "";
        Constant.EDT_ID_CARD = "";
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The text is stored even when empty, so clearing the input sets phone to "" and
                // the next code request shows the empty-number prompt.
                phone = arg0.toString();
                if (TextUtils.isEmpty(arg0.toString())) {
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                } else {
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    if(!TextUtils.isEmpty(verificationCode)){
                        if(phone.length()>0){
                        }
                    }
                }
            }
        });
        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                verificationCode = arg0.toString();
                if (TextUtils.isEmpty(arg0.toString())) {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                } else {
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));
                    if(!TextUtils.isEmpty(phone)){
                        if(verificationCode.length()>0){
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_verification, R.id.btn_register, R.id.btn_to_account, R.id.img_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_verification:
                // Passes the cached phone field, not the EditText text. Before any edit that field
                // is null, which getVerificationCode treats as empty.
                getVerificationCode(phone);
                break;
            case R.id.btn_register:
                checkCode();
                break;
            case R.id.btn_to_account:
                startActivity(new Intent(RegisterPhoneActivity.this,RegisterAccountActivity.class));
                break;
            case R.id.img_btn_check:
                // Flips the flag, then shows the selected or unselected drawable to match it.
                isAgree=!isAgree;
                imgBtnCheck.setImageDrawable(getResources().getDrawable(isAgree?R.drawable.withdraw_pay_selected:R.drawable.withdraw_pay_unselected));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String phone) {
        // Length is the only format check: a 7-character entry is rejected, while an 11-character
        // entry passes. Nothing is sent when either check fails.
        if (TextUtils.isEmpty(phone)) {
            MCUtils.TS("请输入手机号");
            return;
        } else if (phone.length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return;
        }
        HttpHelper httpHelper = new HttpHelper();
        // The lambda runs only after HttpHelper reports the code as sent, so the countdown on
        // btnVerification starts at that point and not on the tap.
        httpHelper.sendPhoneCode(this, "1", phone, phone, "", () -> {
            MCUtils.getTiming(btnVerification);
        });
    }

    /**
     * 检查短信验证码
     */
    private void checkCode() {
        // Stops here with a prompt when the agreement is unticked, so no request is made.
        if (!checkAgree())
            return;
        HttpHelper httpHelper = new HttpHelper();
        // The lambda runs once the server accepts the code. Phone and code travel as extras with
        // type "register"; the retrieve-password screen opens the same SetPasswordActivity with a
        // different type.
        httpHelper.checkCode(this, phone, verificationCode, () -> {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("verificationCode", verificationCode);
            intent.putExtra("type", "register");
            startActivity(intent);
        });
    }

    /**
     * Returns isAgree unchanged. The toast naming the agreement and privacy titles appears only
     * when it is false.
     */
    private boolean checkAgree() {
        if (!isAgree)
            MCUtils.TS(String.format("请查阅并确认%s%s", Constant.AGREEMENT_TITLE,Constant.YINSI_TITLE));
        return isAgree;
    }

    /**
     * 获取开关
     */
    private void getOpen() {
        PostRequest postRequest = OkGo.<McResponse<AppGameTypeBean>>post(HttpCom.GAME_TYPE).tag(this);
        postRequest.execute(new JsonCallback<McResponse<AppGameTypeBean>>() {
            @Override
            public void onSuccess(Response<McResponse<AppGameTypeBean>> response) {
                // Copies the switch into the shared Constant, where other code reads it; this
                // screen does not read it itself.
                AppGameTypeBean bundle = response.body().data;
                Constant.REAL_REGISTER = bundle.getReal_register();
            }

            @Override
            public void onError(Response<McResponse<AppGameTypeBean>> response) {
                // Logs only when the failure carries an exception. No toast is shown, so the user
                // sees nothing when the switch cannot be fetched.
                if (response.getException() != null) {
                    MCLog.e("查询注册实名开关失败", MCUtils.getErrorString(response));
                }
            }
        });
    }
}
