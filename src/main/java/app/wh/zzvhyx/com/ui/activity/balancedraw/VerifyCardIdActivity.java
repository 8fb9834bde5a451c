/*
 * Runs a one-time code check before the balance withdraw screen opens. onCreate reads the withdraw
 * extras, hides all four verification panels and fetches the user's profile. The profile reply
 * fills phone and email, then calls refreshVerifyView to pick phone mode when a phone is bound and
 * email mode otherwise. Clicks on the tip links flip the mode, the code buttons request a code
 * over the chosen channel, and submit sends the typed code to checkDrawCode with the shared event
 * callback. That callback forwards the same extras to BalanceWithdrawActivity and closes this
 * screen.
 */
package app.wh.zzvhyx.com.ui.activity.balancedraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.HttpHelper;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class VerifyCardIdActivity extends BaseActivity {
    @BindView(R.id.ll_verifyphone)
    LinearLayout llVerifyPhone;
    @BindView(R.id.ll_verifyphone_tips)
    LinearLayout llVerifyPhoneTips;
    @BindView(R.id.ll_verifyemail)
    LinearLayout llVerifyEmail;
    @BindView(R.id.ll_verifyemail_tips)
    LinearLayout llVerifyEmailTips;
    @BindView(R.id.edt_verifyphone_code)
    EditText edtVerifyPhoneCode;
    @BindView(R.id.edt_verifyemail_code)
    EditText edtVerifyEmailCode;
    @BindView(R.id.btn_verifyemail_code)
    TextView btnVerifyEmailCode;
    @BindView(R.id.btn_verifyphone_getcode)
    TextView txtBtnGetPhoneCode;
    @BindView(R.id.txt_tips_verify_cardid)
    TextView txtTipsVerufy;
    @BindView(R.id.ll_btn_submit_verifycardid)
    TextView llBtnSubmitVerifycardid;

    /**
     * These stay empty until the user info reply arrives; balance is only passed on to the next
     * screen.
     */
    String phone = "", email = "", balance = "";
    /**
     * Both flags start true, so neither tip link can show before the profile has loaded.
     */
    boolean phoneIsNull = true;
    boolean emailIsNull = true;
    /**
     * Chooses which code field and channel verifyCardId uses. It starts in phone mode and stays
     * there if the profile request fails or returns no data.
     */
    boolean isPhoneVerify = true;
    String limit_money = "";
    String payment_fee = "";
    boolean isAlipay = false, isWx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_withdraw_varifycardid);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        balance = getIntent().getStringExtra("pthbalance");
        limit_money = getIntent().getStringExtra("limit_money");
        payment_fee = getIntent().getStringExtra("payment_fee");
        isAlipay = getIntent().getBooleanExtra("alipay", false);
        isWx = getIntent().getBooleanExtra("wx", false);
        // All panels start hidden and only appear once getUserInfo's reply calls
        // refreshVerifyView, so a failed request leaves the screen with no code field shown.
        llVerifyPhone.setVisibility(View.GONE);
        llVerifyEmail.setVisibility(View.GONE);
        llVerifyPhoneTips.setVisibility(View.GONE);
        llVerifyEmailTips.setVisibility(View.GONE);

        getUserInfo();
    }

    @OnClick({R.id.ll_verifyemail_tips, R.id.btn_verifyemail_code, R.id.btn_verifyphone_getcode, R.id.ll_btn_submit_verifycardid, R.id.ll_verifyphone_tips, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Each tip link switches to the other channel: the email panel's link goes to phone
            // mode and the phone panel's link goes to email mode.
            case R.id.ll_verifyemail_tips:
                refreshVerifyView(true);
                break;
            case R.id.ll_verifyphone_tips:
                refreshVerifyView(false);
                break;
            case R.id.btn_verifyemail_code:
                getVerificationEmailCode();
                break;
            case R.id.btn_verifyphone_getcode:
                getVerificationCode();
                break;
            case R.id.ll_btn_submit_verifycardid:
                verifyCardId();
                break;
        }
    }

    /**
     * Shows exactly one of the two panels, and inside it shows the link to the other channel only
     * when that contact is bound. For example, with phone "" and email set,
     * refreshVerifyView(false) shows the email panel with its link hidden. The tip text embeds the
     * masked phone or email.
     */
    private void refreshVerifyView(boolean isPhone) {
        isPhoneVerify = isPhone;
        llVerifyPhone.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        llVerifyPhoneTips.setVisibility(isPhone && !emailIsNull ? View.VISIBLE : View.GONE);
        llVerifyEmail.setVisibility(!isPhone ? View.VISIBLE : View.GONE);
        llVerifyEmailTips.setVisibility(!isPhone && !phoneIsNull ? View.VISIBLE : View.GONE);
        String contact = isPhone ? String.format("%s手机上", MCUtils.hiddenPhone(phone)) : String.format("%s邮箱上", MCUtils.hiddenMail(email));
        txtTipsVerufy.setText(String.format("为了确保是您本人操作，我们将下发验证码到您绑定的%s，请填写验证码", contact));
    }

    private void verifyCardId() {
        MCLog.w("VerifyCardIdActivity", "verifyCardId");
        // The mode decides which code is sent, not which field has text; text typed in the hidden
        // field is ignored.
        if (isPhoneVerify) {
            String code = edtVerifyPhoneCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                MCUtils.TS("验证码不能为空");
                return;
            }
            // On success the shared event opens the withdraw screen.
            new HttpHelper().checkDrawCode(this, "verify_phone", phone, code, event);
        } else {
            String code = edtVerifyEmailCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                MCUtils.TS("验证码不能为空");
                return;
            }
            new HttpHelper().checkDrawCode(this, "verify_email", email, code, event);
        }
    }

    private void getVerificationEmailCode() {
        // The button's countdown starts only in finishQuery, after the helper reports that the
        // send finished.
        new HttpHelper().sendMailCode(this, "5", email, new HttpHelper.BooleanResultEvent() {
            @Override
            public void finishQuery() {
                MCUtils.getTiming(btnVerifyEmailCode);
            }
        });
    }

    private void getVerificationCode() {
        // In phone mode the bound phone goes in both argument positions; otherwise empty strings
        // go.
        new HttpHelper().sendPhoneCode(this, "7", isPhoneVerify ? phone : "", isPhoneVerify ? phone : "", "", new HttpHelper.BooleanResultEvent() {
            @Override
            public void finishQuery() {
                MCUtils.getTiming(txtBtnGetPhoneCode);
            }
        });
    }

    // Opens the withdraw screen once the code has been verified
    private final HttpHelper.BooleanResultEvent event = new HttpHelper.BooleanResultEvent() {
        @Override
        public void finishQuery() {
            // Forwards the extras read in onCreate unchanged, so the withdraw screen gets the same
            // balance, limit, fee and payment flags.
            Intent intent = new Intent(VerifyCardIdActivity.this, BalanceWithdrawActivity.class);
            intent.putExtra("pthbalance", balance);
            intent.putExtra("limit_money", limit_money);
            intent.putExtra("payment_fee", payment_fee);
            intent.putExtra("alipay", isAlipay);
            intent.putExtra("wx", isWx);
            startActivity(intent);
            // Finishing here means that going back from the withdraw screen skips this
            // verification screen.
            finish();
        }
    };

    /**
     * Posts the stored user's id. When the reply has data, phone mode is chosen if a phone number
     * is present.
     */
    private void getUserInfo() {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        // A null data field leaves the screen in its initial hidden state.
                        UserInfoBean userInfoBean = response.body().data;
                        if (userInfoBean == null) {
                            return;
                        }
                        phone = userInfoBean.getPhone();
                        email = userInfoBean.getEmail();
                        phoneIsNull = TextUtils.isEmpty(phone);
                        emailIsNull = TextUtils.isEmpty(email);
                        refreshVerifyView(!phoneIsNull);
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        // Errors without an exception are neither logged nor shown.
                        if (response.getException() != null) {
                            MCLog.e("请求平台币余额失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
