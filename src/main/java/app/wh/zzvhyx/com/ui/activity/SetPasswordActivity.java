/*
 * Lets the user choose the password for a phone account, either to finish registering or to reset
 * a forgotten password, depending on the type extra. onCreate reads phone, verification code, type
 * and user id from the launching intent, and a text watcher mirrors the typed text into password.
 * onViewClicked checks the length and then takes one of three paths: a captcha-gated direct
 * registration, a hand-off to RegisterAuthenticationActivity, or the reset request. Each
 * successful request finishes the earlier screens of its flow through their static instance
 * fields, then finishes this one.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

//设置密码也就是,用于登录的密码
public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_delate)
    ImageView btnDelate;


    /**
     * Kept in step with the edit text by the watcher. It stays null until the first edit, and the
     * submit check treats null as too short.
     */
    private String password;
    private String phone;
    private String verificationCode;
    private String userid;//如果是找回密码,该id自动发送,注册的话不发送
    private String type = "";//"register" 注册, "retrieve_password" 找回密码
    /**
     * True while the password is shown in plain text; the see button flips it.
     */
    private boolean canSee;
    public static SetPasswordActivity instance;//用于清除页此页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_password);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        instance = this;
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verificationCode");
        // The launching intent must supply type, because both this method and the submit handler
        // call equals on it.
        type = getIntent().getStringExtra("type");
        userid = getIntent().getStringExtra("userid");
        // When REAL_REGISTER is non-zero, registration continues on another screen, so the button
        // reads as a next step; otherwise it confirms at once.
        if (type.equals("register") && Constant.REAL_REGISTER!=0){
            btnRegister.setText("下一步");
        }else {
            btnRegister.setText("确认");
        }
        // Together with the six-character minimum on submit, this keeps accepted passwords at 6 to
        // 15 characters.
        MCUtils.setEditNoInputSpace(edtPassword, 15);//密码15位以内
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit refreshes password, so submit never reads the field. Clearing the
                // field leaves an empty string here, not null.
                password = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the layout
                    // does not shift as the text empties.
                    btnDelate.setVisibility(View.INVISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_n));
                } else {
                    btnDelate.setVisibility(View.VISIBLE);
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.input_ico_password_s));
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_see, R.id.btn_register, R.id.btn_delate})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delate:
                edtPassword.setText("");
                break;
            case R.id.btn_see:
                if (canSee) {
                    canSee = false;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_n);
                    // Turning visibility off restores the masking transformation. For either
                    // state, the following lines move the cursor to the end so typing carries on
                    // after the last character.
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    canSee = true;
                    imgSee.setBackgroundResource(R.mipmap.input_ico_password_see_s);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                Editable text = edtPassword.getText();
                Selection.setSelection(text, text.length());
                break;
            case R.id.btn_register:
                // Only the length is checked here. For example, "abc12" (5 characters) shows the
                // toast and sends nothing, while "abc123" goes on.
                if (password == null || password.length()<6){
                    MCUtils.TS("密码由6-15位字母数字组合");
                    return;
                }
                if (type.equals("register")){
                  // REAL_REGISTER 0 means a captcha check followed by registration from this
                  // screen. Any other value passes account, password and code to
                  // RegisterAuthenticationActivity as extras.
                  if (Constant.REAL_REGISTER==0) {
                    GeetestManager.getInstance().startCheck(new GeetestManager.GeetestResult() {
                        @Override
                        public void success(int code) {
                            // Only result code 0 starts registration; any other code leaves the
                            // screen as it is.
                            if (code == 0) {
                                startRegister();
                            }
                        }
                    },SetPasswordActivity.this);
                }else {
                    Intent intent = new Intent(SetPasswordActivity.this, RegisterAuthenticationActivity.class);
                    intent.putExtra("register_type",1);
                    intent.putExtra("register_account",phone);
                    intent.putExtra("register_password",password);
                    intent.putExtra("register_phone_code",verificationCode);
                    startActivity(intent);
                }
                }
                // This is a separate if, not an else. A type matching neither "register" nor
                // "retrieve_password" makes the click do nothing after the length check.
                if (type.equals("retrieve_password")){
                    retievePassword();
                }

        }
    }

    /**
     * 开始注册
     */
    private void startRegister() {
        // Opens a loading dialog, then posts phone, code and password with the captcha ticket and
        // random string that GeetestManager holds. Those values come from the check that just
        // succeeded, so this must run only after it.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<RegisterBean>>post(HttpCom.PHONE_REGISTER)
                .tag(this)
                .params("phone",phone)
                .params("code",verificationCode)
                .params("password",password)
                .params("type","1")
                .params("_ticket", GeetestManager.getInstance().getTicket())
                .params("_randstr", GeetestManager.getInstance().getRandstr())
                .execute(new JsonCallback<McResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<RegisterBean>> response) {
                        // The returned token, user id and account are saved as the local user
                        // before the login and phone-registration screens are finished.
                        RegisterBean registerBean = response.body().data;
                        DBUser dbUser=new DBUser();
                        dbUser.token=registerBean.getToken();
                        dbUser.id=registerBean.getUser_id();
                        dbUser.account=registerBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);//sqlite里储存用户数据
                        MCUtils.TS( "注册成功");
                        MCUtils.DissLoadDialog();
                        if (RegisterPhoneActivity.instance!=null)           RegisterPhoneActivity.instance.finish();
                        if (LoginPhoneActivity.instance!=null)           LoginPhoneActivity.instance.finish();
                        if (LoginAccountActivity.instance!=null)           LoginAccountActivity.instance.finish();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<RegisterBean>> response) {
                       MCUtils.DissLoadDialog();
                        // The dialog is closed on every error, but a message is logged and shown
                        // only when an exception is attached.
                        if (response.getException() != null) {
                            MCLog.e("注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS (MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 修改新密码
     */
    private void retievePassword() {
        // Posts the user id passed in for the reset, together with phone, code and the new
        // password. On success it finishes the two earlier reset screens and then this one.
        OkGo.<McResponse<Object>>post(HttpCom.RETRIEVE_PASSWORD)
                .tag(this)
                .params("user_id",userid)
                .params("phone",phone)
                .params("code",verificationCode)
                .params("password",password)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                       MCUtils.TS("修改成功");
                        MCUtils.DissLoadDialog();
                        if (RetrievePasswordCheckAccountActivity.instance!=null)           RetrievePasswordCheckAccountActivity.instance.finish();
                        if (RetrievePasswordActivity.instance!=null)           RetrievePasswordActivity.instance.finish();
                       finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("注册失败", MCUtils.getErrorString(response));
                            MCUtils.TS (MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
