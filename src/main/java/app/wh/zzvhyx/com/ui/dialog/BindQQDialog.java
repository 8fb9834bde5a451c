/*
 * A non-cancelable dialog asks the user for a QQ number and posts it to the user-info change
 * endpoint. The constructor inflates the layout ahead of time, and onCreate installs it, binds the
 * views through ButterKnife and copies every text change into the qq field. OK with an empty field
 * only shows a toast; otherwise bindQQ sends code_type "qq" with the number. On success the dialog
 * closes and getUserInfo runs on UserInfoActivity.instance when one is set; on failure the dialog
 * stays open and the error text is logged and toasted.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.UserInfoActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * < 绑定QQ 二次确认界面 >
 * <p/>
 */
public class BindQQDialog extends Dialog {

    @BindView(R.id.edt_qq)
    EditText edtQq;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private View inflate;
    private Activity activity;
    /**
     * Latest text of edtQq, written by the watcher in afterTextChanged; it stays null until the
     * user first types.
     */
    private String qq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind(this), because the binding looks the views
        // up in this dialog's window.
        setContentView(inflate);
        ButterKnife.bind(this);
        // Back key and outside touches do nothing, so only Cancel or a successful bind closes the
        // dialog.
        setCancelable(false);
        edtQq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                qq = s.toString();
            }
        });
    }

    /**
     * The layout is inflated with a null parent, so it is attached only when onCreate passes it to
     * setContentView.
     */
    public BindQQDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // 设置对话框的布局样式的
        inflate = LinearLayout.inflate(activity, R.layout.dialog_bind_qq, null);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_ok:
                // isEmpty covers both null (never typed) and "" (typed, then cleared), so neither
                // reaches the request.
                if (TextUtils.isEmpty(qq)) {
                    MCUtils.TS("请输入QQ号");
                    return;
                }
                bindQQ(qq);
                break;
        }
    }

    /**
     * 绑定QQ
     */
    private void bindQQ(String qq) {
        // The request is tagged with this dialog, so it can be matched or cancelled by that tag
        // through OkGo.
        OkGo.<McResponse<Object>>post(HttpCom.CHANGE_USERINFO).tag(this).params("code_type", "qq").params("qq", qq)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        dismiss();
                        MCUtils.TS("绑定成功");
                        if (UserInfoActivity.instance != null) {
                            UserInfoActivity.instance.getUserInfo();
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // The dialog is not dismissed here, so the user can correct the number and
                        // press OK again; the message is shown only when the response carries an
                        // exception.
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("绑定QQ号失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
