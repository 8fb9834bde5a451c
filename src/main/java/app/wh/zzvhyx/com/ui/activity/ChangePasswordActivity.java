/*
 * Lets a logged-in user change the login password. onViewClicked routes the back button to finish
 * and the confirm button to changePassword, which checks the three inputs locally, shows a loading
 * dialog and posts the change with the stored user's id. On success the stored login record is
 * replaced by one holding the new token from the server, any open UserInfoActivity is closed and
 * this screen finishes. On failure the dialog is dismissed and the error is shown.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.ChangePasswordBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_again_password)
    EditText edtAgainPassword;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private boolean oldPasswordCanSee, newPasswordCanSee, againPasswordCanSee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_password);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                changePassword();
                break;
        }
    }

    private void changePassword() {
        String oldPassword = edtOldPassword.getText().toString().trim();
        String newPassword = edtNewPassword.getText().toString().trim();
        String againPassword = edtAgainPassword.getText().toString().trim();
        // Each field must be at least 6 characters after trimming; for example "abc12" (5
        // characters) fails here before any request is made.
        if (oldPassword.length() < 6 || newPassword.length() < 6 || againPassword.length() < 6) {
            MCUtils.TS("密码由6-15位字母数字组合");
            return;
        }
        // Compared after trimming, so trailing spaces in only one field do not cause a mismatch.
        if (!newPassword.equals(againPassword)) {
            MCUtils.TS("两次输入的密码不一致");
            return;
        }
        // The dialog shown here is dismissed in both onSuccess and onError.
        MCUtils.ShowLoadDialog(this);
        PostRequest postRequest = OkGo.post(HttpCom.CHANGE_USERINFO);
        postRequest.tag(this);
        // The user id comes from the locally stored login record.
        postRequest.params("user_id", SQLiteDbHelper.getUser().id);
        postRequest.params("code_type", "pwd");
        postRequest.params("old_password", oldPassword);
        postRequest.params("password", newPassword);
        postRequest.execute(new JsonCallback<McResponse<ChangePasswordBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ChangePasswordBean>> response) {
                ChangePasswordBean data = response.body().data;
                // Id and account are read before deleteLoginUser so they can be copied into the
                // replacement record alongside the new token.
                String id = SQLiteDbHelper.getUser().id;
                String account = SQLiteDbHelper.getUser().account;
                SQLiteDbHelper.deleteLoginUser();
                DBUser dbUser = new DBUser();
                dbUser.token = data.getToken();
                dbUser.id = id;
                dbUser.account = account;
                SQLiteDbHelper.addUser(dbUser);
                // Closes the user-info screen through its static instance field, if one is open.
                if (UserInfoActivity.instance != null) {
                    UserInfoActivity.instance.finish();
                }
                MCUtils.TS("密码重置成功");
                MCUtils.DissLoadDialog();
                finish();
            }

            @Override
            public void onError(Response<McResponse<ChangePasswordBean>> response) {
                // Dismissed before the exception check, so the dialog closes even when no
                // exception is attached and no message is shown.
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("修改昵称失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}
