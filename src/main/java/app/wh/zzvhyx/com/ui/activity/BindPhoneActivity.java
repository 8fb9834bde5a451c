/*
 * Binds a phone number to the account. The timer label sends an SMS code to the entered number and
 * starts a countdown, and the OK button posts the number, the code and is_bind 1. checkPhone gates
 * both steps. A loading dialog covers the bind request and is dismissed on success and on error,
 * and success closes the screen.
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
 * 绑定手机号: a new phone and its SMS code, sent with is_bind 1.
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_txt_code)
    EditText edtTxtCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_phone);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // The phone field is set up with 11, the code field with 0.
        MCUtils.setEditNoInputSpace(edtPhone, 11);
        MCUtils.setEditNoInputSpace(edtTxtCode, 0);
    }

    @OnClick({R.id.btn_back, R.id.tv_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Read once for every branch; the back branch does not use it.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_time:
                // A number that fails the check returns early, so no SMS request is sent and no
                // countdown starts.
                if (!checkPhone(phone)) return;
                // The countdown is passed as a lambda, so HttpHelper runs it at a point of its own
                // choosing rather than at the tap.
                new HttpHelper().sendPhoneCode(this, "4", phone, phone, "", () -> MCUtils.getTiming(tvTime));
                break;
            case R.id.btn_ok:
                if (!checkPhone(phone)) return;
                // Only blankness is checked; whether the code matches is left to the server.
                if (TextUtils.isEmpty(edtTxtCode.getText().toString().trim())) {
                    MCUtils.TS("请输入验证码");
                    return;
                }
                bindPhone(phone, edtTxtCode.getText().toString().trim());
                break;
        }
    }

    /**
     * Only the length is checked, not the characters: a 10-character entry is refused, and an
     * entry of 11 characters passes.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            MCUtils.TS("请输入手机号");
            return false;
        }
        if (phone.length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return false;
        }
        return true;
    }

    private void bindPhone(String phone, String code) {
        // Opened before the post; each callback closes it first.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.BIND_PHONE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                //绑定为1
                .params("is_bind", "1")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("绑定成功");
                        // Leaving the screen happens only on success; after an error the user can
                        // correct the input and retry.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Errors without an exception close the dialog but show no message.
                        if (response.getException() != null) {
                            MCLog.e("绑定手机失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
