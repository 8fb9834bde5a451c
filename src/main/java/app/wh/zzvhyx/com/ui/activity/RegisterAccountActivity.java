/*
 * Collects a new account name, a password typed twice and an image code, checks them locally, and
 * hands them to RegisterAuthenticationActivity as intent extras without posting them itself.
 * onCreate binds the views, restores the three typed values from the shared Constant.EDT_* fields,
 * keeps those fields in step through one watcher per field, and then requests the first code
 * image. onViewClicked handles the rest: going back, refreshing the image, toggling the agreement
 * box, and the ordered checks behind the register button. Registration stays blocked until isAgree
 * has been switched on through the check image.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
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
 * 账号注册: account, password twice and the image code, then on to the real-name page (type 2)
 */
public class RegisterAccountActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password_again)
    EditText edtPasswordAgain;
    @BindView(R.id.edt_verifycode)
    EditText edtVerifycode;
    @BindView(R.id.img_verifycode)
    ImageView imgVerifycode;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;
    @BindView(R.id.img_btn_check)
    ImageView imgBtnCheck;

    /**
     * Starts false on every new screen, so the box must be tapped each time the page opens; each
     * tap on img_btn_check flips it and swaps the drawable to match.
     */
    private boolean isAgree = false;

    /**
     * Set in onCreate to the screen created last, giving other classes a static handle to it.
     */
    public static RegisterAccountActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_account);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        instance = this;
        MCUtils.setAgreement(this, btnAgreement, btnYinsi);
        MCUtils.setEditNoInputSpace(edtAccount, 15);
        MCUtils.setEditNoInputSpace(edtPassword, 15);
        MCUtils.setEditNoInputSpace(edtPasswordAgain, 15);
        // The typed values live in Constant.EDT_* (RegisterPhoneActivity clears them), so coming
        // back to this page restores them.
        edtAccount.setText(Constant.EDT_ACCOUNT);
        edtPassword.setText(Constant.EDT_PASSWORD);
        edtPasswordAgain.setText(Constant.EDT_PASSWORD_AGAIN);
        edtAccount.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Constant.EDT_ACCOUNT = s.toString();
            }
        });
        edtPassword.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Constant.EDT_PASSWORD = s.toString();
            }
        });
        edtPasswordAgain.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Constant.EDT_PASSWORD_AGAIN = s.toString();
            }
        });
        // Runs after the views are bound, because the success callback writes into imgVerifycode.
        getVerifyCode();
    }

    @OnClick({R.id.btn_back, R.id.img_verifycode, R.id.btn_register, R.id.img_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_verifycode:
                getVerifyCode();
                break;
            case R.id.btn_register:
                // Checks stop at the first failure with a toast, in this order: agreement, empty
                // account, account shorter than 6, password shorter than 6, mismatch with the
                // second password, empty code. For example, the account "abc12" has 5 characters
                // and gets the account-format message even when every other field is valid.
                if (!checkAgree()) return;
                String account = edtAccount.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                String verifyCode = edtVerifycode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    MCUtils.TS("请输入账号");
                    return;
                }
                // Only the lower bound of 6 is checked here; the 15 in the message is the same
                // number passed to setEditNoInputSpace in onCreate.
                if (account.length() < 6) {
                    MCUtils.TS("账号由6-15位字母数字组合");
                    return;
                }
                // An empty password also ends here, since its length is 0.
                if (password.length() < 6) {
                    MCUtils.TS("密码由6-15位字母数字组合");
                    return;
                }
                // Both fields are trimmed before the comparison, so "abc123 " and "abc123" count
                // as equal.
                if (!password.equals(edtPasswordAgain.getText().toString().trim())) {
                    MCUtils.TS("两次输入的密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                // The code typed is not compared with the image here; it travels with the other
                // extras to the next screen, with register_type set to 2 for this page.
                Intent intent = new Intent(this, RegisterAuthenticationActivity.class);
                intent.putExtra("register_type", 2);
                intent.putExtra("register_account", account);
                intent.putExtra("register_password", password);
                intent.putExtra("register_verifycode", verifyCode);
                startActivity(intent);
                break;
            case R.id.img_btn_check:
                isAgree = !isAgree;
                imgBtnCheck.setImageDrawable(getResources().getDrawable(isAgree ? R.drawable.withdraw_pay_selected : R.drawable.withdraw_pay_unselected));
                break;
        }
    }

    /**
     * Shows a prompt naming both agreement titles when the box is not ticked and returns the flag,
     * so the caller only has to return on false.
     */
    private boolean checkAgree() {
        if (!isAgree)
            MCUtils.TS(String.format("请查阅并确认%s%s", Constant.AGREEMENT_TITLE, Constant.YINSI_TITLE));
        return isAgree;
    }

    /**
     * 获取图片验证码 (base64 PNG); a tap on the image asks for a new one.
     */
    private void getVerifyCode() {
        // Each call asks for a new image; the response data is a base64 string, decoded into bytes
        // and then into a bitmap for imgVerifycode.
        OkGo.<McResponse<String>>post(HttpCom.CODE_BASE64_URL).tag(this)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        byte[] bytes = Base64.decode(response.body().data, Base64.DEFAULT);
                        imgVerifycode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // Only failures that carry an exception are logged and shown; in every
                        // error case the old image stays.
                        if (response.getException() != null) {
                            MCLog.e("获取图片验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The two earlier callbacks have empty bodies here, so each field's listener above overrides
     * only afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
