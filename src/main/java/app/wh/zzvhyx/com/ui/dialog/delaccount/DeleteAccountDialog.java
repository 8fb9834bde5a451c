/*
 * Presents the account-deletion confirmation, then decides how deletion goes by first fetching the
 * user's profile. A bound phone wins over an email; either closes this dialog and passes the type
 * and value to the verify callback. Only when both are empty does this dialog post the deletion
 * itself and call the success listener with the confirm button. The Builder fills all state before
 * the fragment is added, so the callbacks and strings are in place when the view is created.
 */
package app.wh.zzvhyx.com.ui.dialog.delaccount;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LogoutVerifyCallback;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;

/**
 * 注销账号: shows the deletion agreement. Confirming hands a bound phone (else email) to the
 * verify callback; an account with neither is deleted at once (LOGOUT_VERIFY) and the success
 * click runs.
 */
public class DeleteAccountDialog extends DialogFragment {
    private static final String TAG = "DeleteAccountDialog";
    /**
     * Only the Context constructor sets this; the agreement link casts it to Activity, so callers
     * must pass one.
     */
    private Context mContext;
    private View.OnClickListener mDelSuccessClick;
    private LogoutVerifyCallback mLogoutVerifyClick;
    /**
     * The title replaces the agreement text and titles the web page; the URL is what that page
     * opens.
     */
    private String mLogoutTitle, mLogoutUrl;

    public DeleteAccountDialog() {
        // Empty constructor required for DialogFragment
    }

    public DeleteAccountDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_account, container, false);
        TextView tvAgreement = view.findViewById(R.id.btn_tv_agreement);
        // An empty title keeps the layout's default wording.
        if (!TextUtils.isEmpty(mLogoutTitle))
            tvAgreement.setText(mLogoutTitle);
        tvAgreement.setOnClickListener(v -> {
            // An empty URL gets a toast instead of opening a blank page.
            if (!TextUtils.isEmpty(mLogoutUrl)) {
                WebViewUtil.openWebView((Activity) mContext, mLogoutTitle, mLogoutUrl);
            } else {
                MCUtils.TS("链接为空");
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btn_ok).setOnClickListener(this::verify);
        // Back can close it too.
        this.setCancelable(true);
        return view;
    }

    private void verify(final View v) {
        // The loader stays up until one of the callbacks dismisses it.
        MCUtils.ShowLoadDialog(mContext);
        // tag(this) marks the request with this dialog so it can be cancelled by that tag.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO).tag(this)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.DissLoadDialog();
                        UserInfoBean bean = response.body().data;
                        // No profile data: the loader is gone and the dialog stays open with
                        // nothing else done.
                        if (bean == null) {
                            return;
                        }
                        // Example: phone and email both set gives onResult("phone", phone); email
                        // alone gives ("email", email); neither goes to deleteAccount.
                        if (!TextUtils.isEmpty(bean.getPhone())) {
                            // Closed before handing over, so the next step starts with this dialog
                            // already gone.
                            dismissAllowingStateLoss();
                            mLogoutVerifyClick.onResult("phone", bean.getPhone());
                        } else if (!TextUtils.isEmpty(bean.getEmail())) {
                            dismissAllowingStateLoss();
                            mLogoutVerifyClick.onResult("email", bean.getEmail());
                        } else {
                            deleteAccount(v);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Errors carrying no exception pass silently; only those with one are
                        // logged and toasted.
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void deleteAccount(final View v) {
        // Posts with no parameters, unlike the verified deletion in LogoutVerifyDialog, which also
        // sends type and code.
        OkGo.<McResponse<Object>>post(HttpCom.LOGOUT_VERIFY).tag(this)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        dismissAllowingStateLoss();
                        // v is the confirm button that started verify, passed through unchanged.
                        mDelSuccessClick.onClick(v);
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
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
        // The style is set here because it has to be in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    /**
     * Collects settings through chained setters; show then copies them straight into the new
     * fragment's fields.
     */
    public static class Builder {
        private View.OnClickListener mmDelSuccessClick;
        private LogoutVerifyCallback mmLogoutVerifyClick;
        private String mmLogoutTitle, mmLogoutUrl;

        public Builder setDelSuccessClick(View.OnClickListener delSuccessClick) {
            this.mmDelSuccessClick = delSuccessClick;
            return this;
        }

        public Builder setLogoutVerifyClick(LogoutVerifyCallback logoutVerifyClick) {
            this.mmLogoutVerifyClick = logoutVerifyClick;
            return this;
        }

        public Builder setLogoutTitle(String logoutTitle) {
            this.mmLogoutTitle = logoutTitle;
            return this;
        }

        public Builder setLogoutUrl(String logoutUrl) {
            this.mmLogoutUrl = logoutUrl;
            return this;
        }

        public DeleteAccountDialog show(Context context, FragmentManager manager) {
            if (manager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                // Logs and returns null, so callers must check the result.
                return null;
            }
            DeleteAccountDialog newFragment = new DeleteAccountDialog(context);
            newFragment.mDelSuccessClick = mmDelSuccessClick;
            newFragment.mLogoutVerifyClick = mmLogoutVerifyClick;
            newFragment.mLogoutTitle = mmLogoutTitle;
            newFragment.mLogoutUrl = mmLogoutUrl;
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(newFragment, Constant.FRAGMENT_TAG);
            ft.show(newFragment);
            // Allowing state loss lets show succeed even after the host has saved its state, at
            // the cost of the dialog not being restored.
            ft.commitAllowingStateLoss();
            return newFragment;
        }
    }
}
