/*
 * Takes an account name, asks the server whether it exists, and on success opens
 * RetrievePasswordActivity with the user id from the reply and the name as typed. onViewClicked
 * rejects a blank entry before any request is made. checkAccount shows a loading dialog for the
 * round trip and closes it in both callbacks. This screen stays open underneath the next one.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.http.HttpCom;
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
 * 找回密码第一步: the account is checked, then RetrievePasswordActivity gets its user id.
 */
public class RetrievePasswordCheckAccountActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Set in onCreate to the screen created last, so other classes can reach it.
     */
    public static RetrievePasswordCheckAccountActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_retrieve_password_check_account);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        instance = this;
        MCUtils.setEditNoInputSpace(edtAccount, 0);
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // Trimming first means input made only of spaces counts as empty and sends no
                // request.
                String account = edtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    MCUtils.TS("请输入账号");
                    return;
                }
                checkAccount(account);
                break;
        }
    }

    /**
     * account is final so the callback can put the same trimmed text into the next intent.
     */
    private void checkAccount(final String account) {
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<LoginBean>>post(HttpCom.CHECK_ACCOUNT).tag(this)
                .params("account", account)
                .execute(new JsonCallback<McResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        // The dialog is closed first in both callbacks, so it does not outlive the
                        // request.
                        MCUtils.DissLoadDialog();
                        Intent intent = new Intent(RetrievePasswordCheckAccountActivity.this, RetrievePasswordActivity.class);
                        intent.putExtra("userid", response.body().data.getUser_id());
                        intent.putExtra("account", account);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Errors without an exception close the dialog with no toast.
                        if (response.getException() != null) {
                            MCLog.e("查询账号失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
