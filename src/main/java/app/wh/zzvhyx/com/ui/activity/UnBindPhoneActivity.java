/*
 * Runs a two-step screen for unbinding the user's phone number: step one shows the masked bound
 * number, and step two takes a verification code and submits it. onCreate reads the number from
 * the "bind_phone" extra and opens on step one. onViewClicked and onBackPressed switch between the
 * two layouts through the shared TYPE flag. Requesting a code opens step two and starts a
 * 60-second countdown on the resend label. Submitting posts phone, code and is_bind=0 to
 * HttpCom.BIND_PHONE and closes the screen on success.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UnBindPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_1_next)
    TextView btn1Next;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.tv_1_phone)
    TextView tv1Phone;
    @BindView(R.id.tv_2_phone)
    TextView tv2Phone;
    @BindView(R.id.tv_2_time)
    TextView tv2Time;
    @BindView(R.id.btn_2_next)
    TextView btn2Next;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.edt_txt_code)
    EditText edtTxtCode;

    /**
     * Read once from the intent and never refreshed; it is masked for display and also used
     * unmasked as the target of both the code request and the unbind call.
     */
    private String bindPhone;
    /**
     * Both the toolbar back button and the system back check this flag, so back from step 2
     * returns to step 1 instead of closing the screen.
     */
    private int TYPE = 1;//1显示绑定手机号页面，2显示验证原手机页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_un_bind_phone);
        //设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this);
        // Must follow setContentView, because binding looks the views up in the window content,
        // and must precede every bound-view access below.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        bindPhone = getIntent().getStringExtra("bind_phone");
        // MCUtils.hiddenPhone decides the masking, and a missing extra reaches it as null.
        tv1Phone.setText(MCUtils.hiddenPhone(bindPhone));
    }

    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.btn_2_next, R.id.tv_2_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (TYPE == 2) {
                    tvTitle.setText("绑定手机号");
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    TYPE = 1;
                } else {
                    finish();
                }
                break;
            case R.id.btn_1_next:
                // Only switches to step two and resets the resend label to its initial text and
                // enabled state; no code is requested here.
                tvTitle.setText("验证原手机");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                TYPE = 2;
                tv2Phone.setText(MCUtils.hiddenPhone(bindPhone));
                tv2Time.setText("获取验证码");
                tv2Time.setEnabled(true);
                break;
            case R.id.btn_2_next:
                // The input is trimmed first, so whitespace-only input counts as empty and no
                // request is sent.
                if (TextUtils.isEmpty(edtTxtCode.getText().toString().trim())) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                unBindPhone(bindPhone, edtTxtCode.getText().toString().trim());
                break;
            case R.id.tv_2_time://提交接口获取验证码
                sendPhoneCode(bindPhone);
                break;
        }
    }

    /**
     * 发送手机验证码
     *
     * @param phone
     */
    private void sendPhoneCode(String phone) {
        // The lambda repeats the step-two switch, so the page is on step two whenever it runs,
        // then starts the countdown. The phone is passed twice, and "3" is passed as given.
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.sendPhoneCode(UnBindPhoneActivity.this, "3", phone, phone, "", () -> {
            tvTitle.setText("验证原手机");
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            TYPE = 2;
            tv2Phone.setText(MCUtils.hiddenPhone(bindPhone));
            getTimein(tv2Time);
        });
    }

    /**
     * 解绑手机号
     *
     * @param phone
     * @param code
     */
    private void unBindPhone(String phone, String code) {
        // The loading dialog is dismissed in both the success and the error callback, so it never
        // stays open after a reply.
        MCUtils.ShowLoadDialog(UnBindPhoneActivity.this);
        OkGo.<McResponse<Object>>post(HttpCom.BIND_PHONE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                //解绑为0
                .params("is_bind", "0")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // On success the screen closes without returning any data to its caller.
                        UnBindPhoneActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Errors without an exception only dismiss the dialog and show no message.
                        if (response.getException() != null) {
                            MCLog.e("检验验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // HandleBackUtil gets the back press first; the step logic runs only when it returns
        // false, and it mirrors the btn_back case.
        if (!HandleBackUtil.handleBackPress(this)) {
            if (TYPE == 2) {
                tvTitle.setText("绑定手机号");
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                TYPE = 1;
            } else {
                finish();
            }
        }
    }

    /**
     * Non-null exactly while a countdown runs; onFinish resets it, which lets a later code request
     * start a new countdown.
     */
    private CountDownTimer timer;

    private void getTimein(final TextView textView) {
        // Repeated callbacks during a countdown return here, so two timers never drive the same
        // label.
        if (timer != null)
            return;
        textView.setTextColor(Color.parseColor("#434343"));
        textView.setEnabled(false);
        // The countdown lasts 60000 ms and ticks every 1000 ms; l / 1000 truncates, so 59998 ms
        // left shows "(59)".
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long l) {
                String s = "(" + l / 1000 + ")重新获取";
                textView.setText(s);
            }

            @Override
            public void onFinish() {
                // Restores the main colour and re-enables the label so the user can request a code
                // again.
                textView.setTextColor(getResources().getColor(R.color.mch_main_color));
                textView.setText("重新获取");
                textView.setEnabled(true);
                timer = null;
            }
        }.start();
    }
}
