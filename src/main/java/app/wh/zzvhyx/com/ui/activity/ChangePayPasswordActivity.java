/*
 * Sets a payment password after checking the phone with a verification code. onCreate fills the
 * phone field from the "user_phone" intent extra and keeps that value in phone. The verification
 * button sends a code to that number through HttpHelper. The confirm button collects the code, the
 * current password and the new payment password and posts them together. The service button opens
 * the support page through WebViewUtil. Both requests use the phone value taken from the intent,
 * not the current text of the phone field.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class ChangePayPasswordActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_pay_password)
    EditText edtPayPassword;
    @BindView(R.id.btn_verification)
    TextView btnVerification;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Set once in onCreate; it is null when the extra is absent, which getVerificationCode treats
     * as an empty phone.
     */
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_pay_password);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);

        phone = getIntent().getStringExtra("user_phone");
        if (!TextUtils.isEmpty(phone)) {
            edtPhone.setText(phone);
        }
        // Moves the cursor to the end of whatever the phone field holds, including when it was
        // left empty.
        Editable editable = edtPhone.getText();
        Selection.setSelection(editable, editable.length());
    }

    @OnClick({R.id.btn_back, R.id.btn_kefu, R.id.btn_ok, R.id.btn_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_kefu:
                WebViewUtil.openService(this);
                break;
            case R.id.btn_ok:
                // Only the code and passwords are read from the screen here; the phone comes from
                // the field set in onCreate.
                String code = edtVerification.getText().toString().trim();
                String oldPassword = edtOldPassword.getText().toString().trim();
                String payPassword = edtPayPassword.getText().toString().trim();
                setPayPassword(phone, code, oldPassword, payPassword);
                break;
            case R.id.btn_verification:
                getVerificationCode(phone);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String phone) {
        // Rejects null or empty input before any network call.
        if (TextUtils.isEmpty(phone)) {
            MCUtils.TS("请输入手机号");
            return;
        }
        // This is only a lower bound: a 10-digit number is rejected, while 11 or more characters
        // pass.
        if (phone.length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return;
        }
        HttpHelper httpHelper = new HttpHelper();
        // The callback that applies MCUtils.getTiming to the verification button is handed to
        // sendPhoneCode, which decides when it runs; the phone is passed in two argument
        // positions.
        httpHelper.sendPhoneCode(this, "6", phone, phone, "", () -> MCUtils.getTiming(btnVerification));
    }

    /**
     * 设置支付密码
     */
    private void setPayPassword(String phone, String code, String oldPassword, String payPassword) {
        // Both passwords need at least 6 trimmed characters; the verification code is not checked
        // locally and goes to the server as entered.
        if (oldPassword.length() < 6) {
            MCUtils.TS("密码为6-15位字母或数字组合");
            return;
        }
        if (payPassword.length() < 6) {
            MCUtils.TS("支付密码为6-15位字母或数字组合");
            return;
        }
        // Dismissed in both callbacks below.
        MCUtils.ShowLoadDialog(this);
        PostRequest postRequest = OkGo.post(HttpCom.CHANGE_USERINFO);
        postRequest.tag(this);
        postRequest.params("code_type", "pay_password");
        postRequest.params("old_password", oldPassword);
        postRequest.params("phone", phone);
        postRequest.params("code", code);
        postRequest.params("pay_password", payPassword);
        postRequest.execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                MCUtils.DissLoadDialog();
                MCUtils.TS("绑定成功");
                finish();
            }

            @Override
            public void onError(Response<McResponse<Object>> response) {
                // The dialog closes even when no exception is attached, and in that case nothing
                // is shown to the user.
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("设置交易密码失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}
