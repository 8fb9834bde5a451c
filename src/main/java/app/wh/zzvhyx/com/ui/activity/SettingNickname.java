/*
 * Edits the current user's nickname and saves it to the server. onCreate fills the field from the
 * nickname extra, and a text watcher keeps nickname in step with the field. The OK button calls
 * changeNickname, which closes the page with no request when nothing changed. Otherwise it posts
 * the new name for the user stored in the local database.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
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

public class SettingNickname extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_account)
    ImageView imgIcoAccount;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.btn_delate_nickname)
    ImageView btnDelateNickname;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Null until the watcher first fires. After the field is prefilled, it holds the old name.
     */
    private String nickname;
    private String oldNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_nickname);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        oldNickName = getIntent().getStringExtra("nickname");
        MCUtils.setEditNoInputSpace(edtNickname, 24);
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                nickname = editable.toString();
                if (TextUtils.isEmpty(editable.toString())) {
                    btnDelateNickname.setVisibility(View.GONE);
                } else {
                    btnDelateNickname.setVisibility(View.VISIBLE);
                }
            }
        });
        // The watcher is registered before this setText, so prefilling also sets nickname to the
        // old name and shows the clear button. Pressing OK without editing then just closes the
        // page.
        if (!TextUtils.isEmpty(oldNickName)) {
            edtNickname.setText(oldNickName);
            Editable text = edtNickname.getText();
            // Puts the cursor after the prefilled name.
            Selection.setSelection(text, text.length());
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_delate_nickname, R.id.btn_ok})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.btn_delate_nickname) {
            edtNickname.setText("");
        } else if (i == R.id.btn_ok) {
            changeNickname();
        }
    }

    /**
     * 更改昵称
     */
    private void changeNickname() {
        // Example: with old name "Tom" and the field untouched, nickname equals "Tom" and the page
        // closes. If the field is cleared, "" differs from "Tom", so the request is sent with an
        // empty name.
        if (nickname == null || nickname.equals(oldNickName)){
            finish();
            return;
        }
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.CHANGE_USERINFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("code_type", "nickname")
                .params("nickname", nickname)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("修改成功");
                        MCUtils.DissLoadDialog();
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // Unlike success, the loading dialog here is closed only when an exception
                        // is attached.
                        if (response.getException() != null) {
                            MCUtils.DissLoadDialog();
                            MCLog.e("修改昵称失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }

                    }
                });
    }
}
