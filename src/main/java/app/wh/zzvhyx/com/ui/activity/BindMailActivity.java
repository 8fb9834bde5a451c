/*
 * Binds an email address to the account. checkMail gates both steps: the timer label asks for a
 * mail code and starts its countdown, and the OK button posts the address with the entered code. A
 * loading dialog covers the bind request and is dismissed on both outcomes, and success closes the
 * screen.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Function:邮箱绑定: a new email and its mail code, sent with is_bind 1.
 */
public class BindMailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edt_txt_code)
    EditText edtTxtCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_mail);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // Both fields get the same input setup through MCUtils.
        MCUtils.setEditNoInputSpace(edtMail, 0);
        MCUtils.setEditNoInputSpace(edtTxtCode, 0);
    }

    @OnClick({R.id.btn_back, R.id.tv_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Read before the switch, so the back branch reads it too but ignores it.
        String mail = edtMail.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_time:
                // An invalid address returns early, so no code request is sent and no countdown
                // starts.
                if (!checkMail(mail)) return;
                // HttpHelper receives the countdown as a lambda and decides when to run it, so the
                // timer need not start at the tap itself.
                new HttpHelper().sendMailCode(this, "4", mail, () -> MCUtils.getTiming(tvTime));
                break;
            case R.id.btn_ok:
                if (!checkMail(mail)) return;
                // The code is only checked for being non-blank here; the server decides whether it
                // matches.
                if (TextUtils.isEmpty(edtTxtCode.getText().toString().trim())) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                bindMail(mail, edtTxtCode.getText().toString().trim());
                break;
        }
    }

    /**
     * Toasts the first problem it finds and returns false: an empty text is caught before the
     * format check of MCUtils.isEmail.
     */
    private boolean checkMail(String mail) {
        if (TextUtils.isEmpty(mail)) {
            MCUtils.TS("请输入邮箱");
            return false;
        }
        if (!MCUtils.isEmail(mail)) {
            MCUtils.TS("请输入正确的邮箱");
            return false;
        }
        return true;
    }

    private void bindMail(String mail, String code) {
        // Shown before the post. Both callbacks dismiss it, so it cannot stay up after a reply.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.BIND_MAIL)
                .tag(this)
                .params("email", mail)
                .params("code", code)
                .params("is_bind", "1")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("绑定成功");
                        // Closes the screen only after a successful bind; on error the user stays
                        // and can retry.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // With no exception on the response, the error passes without a toast or
                        // log.
                        if (response.getException() != null) {
                            MCLog.e("绑定邮箱失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
