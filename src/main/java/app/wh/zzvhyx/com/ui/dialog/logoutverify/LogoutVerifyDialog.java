/*
 * Confirms a deletion request with a one-time code. The verify type picks both the masked label
 * shown and the request parameters: sendCode asks the server to send a code to the stored phone or
 * email, and verify posts the entered code with the same type. A successful verify closes the
 * dialog and passes the confirm button to the success listener; failures leave it open for another
 * try. The Builder must set type, address and listener before showing, because the view reads them
 * on creation.
 */
package app.wh.zzvhyx.com.ui.dialog.logoutverify;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

/**
 * 注销账号验证: a code sent to the bound phone or email (verify type "phone" / "email") confirms
 * the deletion through LOGOUT_VERIFY; the success click runs after it.
 */
public class LogoutVerifyDialog extends DialogFragment {
    private static final String TAG = "LogoutVerifyDialog";
    private Context mContext;
    /**
     * mVerifyType also serves as the name of the address parameter in sendCode.
     */
    private String mVerifyType, mPhoneOrEmail;
    private View.OnClickListener mDelSuccessClick;
    /**
     * Kept as fields so the request callbacks can start the countdown and read the code.
     */
    private TextView btnSendCode;
    private EditText edtCode;

    public LogoutVerifyDialog() {
        // Empty constructor required for DialogFragment
    }

    public LogoutVerifyDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logout_verify, container, false);
        // Any type other than "phone", null included, is shown as an email.
        boolean phone = "phone".equals(mVerifyType);
        ((TextView) view.findViewById(R.id.tv_account)).setText((phone ? "验证手机号：" : "验证邮箱：")
                + (phone ? MCUtils.hiddenPhone(mPhoneOrEmail) : MCUtils.hiddenMail(mPhoneOrEmail)));
        edtCode = view.findViewById(R.id.edt_code);
        btnSendCode = view.findViewById(R.id.btn_send_code);
        btnSendCode.setOnClickListener(v -> sendCode());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btn_ok).setOnClickListener(this::verify);
        this.setCancelable(true);
        return view;
    }

    private void sendCode() {
        MCUtils.ShowLoadDialog(mContext);
        // The type's value names the second parameter: type "phone" sends type=phone and
        // phone=<number>, type "email" sends type=email and email=<address>.
        OkGo.<McResponse<Object>>post(HttpCom.LOGOUT_SEND_SMS).tag(this)
                .params("type", mVerifyType)
                .params(mVerifyType, mPhoneOrEmail)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // The countdown on the send button starts only after the server accepts
                        // the request.
                        MCUtils.getTiming(btnSendCode);
                        MCUtils.TS("发送成功");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Only failures carrying an exception are logged and shown.
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void verify(final View v) {
        // Surrounding spaces are trimmed, and a blank code is refused before any request.
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MCUtils.TS("请输入验证码");
            return;
        }
        MCUtils.ShowLoadDialog(mContext);
        // Sends the type with the code but not the address, unlike sendCode.
        OkGo.<McResponse<Object>>post(HttpCom.LOGOUT_VERIFY).tag(this)
                .params("type", mVerifyType)
                .params("code", code)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Dismisses the loader first, then the dialog, then runs the success
                        // listener with the confirm button.
                        dismissAllowingStateLoss();
                        mDelSuccessClick.onClick(v);
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // On failure the dialog stays open so the user can correct the code.
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("注销账号失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the dialog exists so the frameless style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    public static class Builder {
        private String mmVerifyType, mmPhoneOrEmail;
        private View.OnClickListener mmDelSuccessClick;

        public Builder setVerifyType(String verifyType) {
            this.mmVerifyType = verifyType;
            return this;
        }

        public Builder setPhoneOrEmail(String phoneOrEmail) {
            this.mmPhoneOrEmail = phoneOrEmail;
            return this;
        }

        public Builder setDelSuccessClick(View.OnClickListener delSuccessClick) {
            this.mmDelSuccessClick = delSuccessClick;
            return this;
        }

        /**
         * Builds through the Context constructor so the loader has a context, copies the three
         * settings in, and commits allowing state loss; returns null when manager is null.
         */
        public LogoutVerifyDialog show(Context context, FragmentManager manager) {
            if (manager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            LogoutVerifyDialog newFragment = new LogoutVerifyDialog(context);
            newFragment.mVerifyType = mmVerifyType;
            newFragment.mPhoneOrEmail = mmPhoneOrEmail;
            newFragment.mDelSuccessClick = mmDelSuccessClick;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(newFragment, Constant.FRAGMENT_TAG);
            ft.show(newFragment);
            ft.commitAllowingStateLoss();
            return newFragment;
        }
    }
}
