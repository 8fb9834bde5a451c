/*
 * Unbinds the user's email in two steps on one screen. Step 1 shows the masked address; step 2
 * asks for an emailed code and sends it with the address to the bind endpoint with is_bind set to
 * "0". TYPE records the visible step, and both the back button and the system back key return from
 * step 2 to step 1 before closing. A 60-second countdown on the resend label blocks new code
 * requests until it ends.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Function:邮箱解绑
 */
public class UnBindMailActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1_mail)
    TextView tv1Mail;
    @BindView(R.id.tv_2_email)
    TextView tv2Mail;
    @BindView(R.id.btn_1_next)
    TextView btn1Next;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.tv_2_time)
    TextView tv2Time;
    @BindView(R.id.edt_txt_code)
    TextView tv2Code;
    @BindView(R.id.btn_2_next)
    TextView btn2Next;
    @BindView(R.id.layout_2)
    LinearLayout layout2;

    /**
     * Address from the "bind_mail" extra; it is used for display, for the code request and for the
     * unbind call.
     */
    private String bindMail;
    /**
     * Non-null while a countdown is running; getTimein refuses to start another one until it is
     * cleared.
     */
    private CountDownTimer timer;

    /**
     * 1 means the first step's layout is shown and 2 the code step; every switch of layouts
     * updates it.
     */
    private int TYPE = 1; // 1为 发送邮箱  2 验证邮箱


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_un_bind_mail);

        BarUtils.setStatusBarLightMode(this);

        ButterKnife.bind(this);
        tvTitle.setText("绑定邮箱");

        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        // Both steps show the same address, passed through MCUtils.hiddenMail before display.
        bindMail = getIntent().getStringExtra("bind_mail");
        tv1Mail.setText(MCUtils.hiddenMail(bindMail));
        tv2Mail.setText(MCUtils.hiddenMail(bindMail));
    }


    @OnClick({R.id.btn_back, R.id.btn_1_next, R.id.tv_2_time, R.id.btn_2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (TYPE==2) {
                    tvTitle.setText("绑定邮箱");
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                    TYPE = 1;
                } else{
                    finish();
                }

                break;

            case R.id.btn_1_next:
                // 进入验证邮箱页面
                tvTitle.setText("验证邮箱");
                // Resets the resend label so the code step opens ready to request a code.
                tv2Time.setText("获取验证码");
                tv2Time.setEnabled(true);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);

                TYPE = 2;
                break;

            case R.id.tv_2_time:
                // 获取验证码
                if (timer != null){
                    timer.cancel();
                    timer.onFinish();
                    timer = null;
                }
                sendMailCode(bindMail);
                break;

            case R.id.btn_2_next:
                // 验证
                if (TextUtils.isEmpty(tv2Code.getText().toString().trim())) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                unBindMail(bindMail, tv2Code.getText().toString().trim());
                break;
        }

    }

    private void sendMailCode(String mail) {
        // The "3" and the empty string are passed through unchanged to HttpHelper. The lambda
        // handed to it starts the countdown and makes sure step 2 is showing.
        new HttpHelper().sendMailCode(this, "3", mail, "", () -> {
            getTimein(tv2Time);
            tvTitle.setText("验证邮箱");
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            TYPE = 2;
        });
    }


    /**
     * Shows a loading dialog, which both outcomes dismiss. Success closes the screen; on a failure
     * that carries an exception, the error text is logged and toasted, and the user stays on step
     * 2.
     */
    private void unBindMail(String mail, String code) {
        MCUtils.ShowLoadDialog(this);
        PostRequest<McResponse<Object>> mRequest = OkGo.post(HttpCom.BIND_MAIL).tag(this);
        mRequest.params("email", mail)
                .params("code", code)
                .params("is_bind", "0")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("检验验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void getTimein(final TextView tView) {
        //避免多次点击发送
        if (timer != null) {
            return;
        }
        tView.setTextColor(Color.parseColor("#434343"));
        tView.setEnabled(false);
        // Counts down 60 seconds in 1-second ticks. The label shows whole seconds left, so 45,300
        // ms remaining displays "(45)" before the retry text.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String format = "(" + millisUntilFinished / 1000 + ")重新获取";
                tView.setText(format);
            }

            @Override
            public void onFinish() {
                tView.setTextColor(
                        UnBindMailActivity.this.getResources().getColor(R.color.mch_main_color));
                tView.setText("重新获取");
                tView.setEnabled(true);
            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        // Same step logic as the back button: from step 2 it returns to step 1, otherwise it
        // closes.
        if (!HandleBackUtil.handleBackPress(this)){

            if (TYPE==2) {
                tvTitle.setText("绑定邮箱");
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                TYPE = 1;
            } else{
                finish();
            }

        }
    }


}
