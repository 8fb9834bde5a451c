/*
 * Runs the first step of password recovery. The user enters a phone number or email and a code,
 * and the screen forwards both, together with the userid from the launching intent, to
 * SetPasswordActivity with type "retrieve_password". Watchers copy the two EditTexts into the
 * phone and verificationCode fields, toggle their icons, and show the clear button only while the
 * phone input has text. A code request posts straight through OkGo with the account extra instead
 * of going through HttpHelper. The next step reuses HttpHelper.checkCode, as the register screen
 * does.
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
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.HttpHelper;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 找回密码
 *
 */

public class RetrievePasswordActivity extends BaseActivity {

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
    @BindView(R.id.btn_tv_kefu)
    TextView btnTvKefu;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.btn_delate)
    ImageView btnDelate;

    private String phone;
    private String verificationCode;
    /**
     * userid and account are read from the launching intent and are null if the caller left them
     * out. userid is passed on to SetPasswordActivity, and account goes into the code request.
     */
    private String userid;
    private String account;

    public static RetrievePasswordActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_password);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // Set to this activity in onCreate, so it refers to the most recently created recovery
        // screen.
        instance = this;
        userid = getIntent().getStringExtra("userid");
        account = getIntent().getStringExtra("account");
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                phone = arg0.toString();
                if (TextUtils.isEmpty(arg0.toString())) {
                    // The clear button is hidden whenever the phone input is empty, so it can only
                    // be tapped when there is text to erase.
                    btnDelate.setVisibility(View.GONE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    if(!TextUtils.isEmpty(verificationCode)){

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

                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_verification, R.id.btn_next, R.id.btn_tv_kefu, R.id.btn_delate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_verification:
                getVerificationCode(phone);
                break;
            case R.id.btn_next:
                checkCode();
                break;
            case R.id.btn_tv_kefu:
                WebViewUtil.openService(this);
                break;
            case R.id.btn_delate:
                // Setting empty text fires the phone watcher, which resets phone to "", hides this
                // button and restores the empty icon.
                edtPhone.setText("");
                break;
        }
    }

    /**
     * 获取验证码
     * @param phone
     */
    private void getVerificationCode(String phone) {
        // Checks the live EditText after trimming, not the phone parameter, so input made only of
        // spaces counts as empty; the untrimmed phone value is what gets sent. There is no length
        // check, since the prompt allows a phone number or an email.
        if(TextUtils.isEmpty(edtPhone.getText().toString().trim())){
            MCUtils.TS("请输入手机号或邮箱");
            return;
        }
        // The loading dialog is closed in both onSuccess and onError, so every finished request
        // removes it.
        MCUtils.ShowLoadDialog(this);
        PostRequest postRequest = OkGo.<McResponse<Object>>post(HttpCom.PASSWORD_GET_MESSAGE_CODE).tag(this);
        postRequest.headers("Content-Type", "multipart/form-data")
                .params("phone",phone)
                .params("account",account)
                .params("img_verify_code","")
                .params("reg","2")
                .execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                Object bundle = response.body().data;
                // The countdown starts only on success, so a failed send leaves the button free
                // for another try.
                MCUtils.getTiming(btnVerification);
                MCUtils.DissLoadDialog();
                MCUtils.TS("发送成功");
            }

            @Override
            public void onError(Response<McResponse<Object>> response) {
                MCUtils.DissLoadDialog();
                // The log and toast appear only when the failure carries an exception; otherwise
                // the dialog just closes.
                if (response.getException() != null) {
                    MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * 检查短信验证码
     */
    private void checkCode() {
        // There is no agreement step here; the server's code check alone decides whether
        // SetPasswordActivity opens.
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.checkCode(this, phone, verificationCode, () -> {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("verificationCode", verificationCode);
            intent.putExtra("userid", userid);
            intent.putExtra("type", "retrieve_password");
            startActivity(intent);
        });
    }
}
