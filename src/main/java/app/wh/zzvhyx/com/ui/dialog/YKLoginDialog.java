/*
 * A dialog fragment shows a prefilled account and password for editing and confirms them. On
 * confirm the fields are validated. An unchanged pair goes straight to the success path. A changed
 * pair is posted with the current user's id, and on success the returned token is stored on the
 * local user record and the pair is saved to preferences. The success path dismisses the dialog,
 * calls LoginNotice on every listener in the bus list, and finishes the hosting activity. Builder
 * gathers the prefilled values and adds the fragment through a transaction, and the values survive
 * recreation through the saved-state bundle.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;

import java.util.ArrayList;

public class YKLoginDialog extends DialogFragment {

    /**
     * Bundle keys under which onSaveInstanceState writes the prefilled pair and onCreate reads it
     * back.
     */
    protected static final String KEY_ACCOUNT = "mc_account";
    protected static final String KEY_PASSWORD = "mc_password";
    private static final String TAG = "PlatformLogin";

    private Context mContext;
    private EditText tvAccount;
    private EditText tvPassword;
    /**
     * Prefilled pair, compared against the edited fields on confirm. Builder.create can set these
     * to null when its setters were not called; TextUtils.isEmpty and the equals calls in
     * updateAccountPwd both tolerate null.
     */
    private String mYKAccount="";
    private String mYKPasswd="";

    private View.OnClickListener mSaveToLogin;

    /**
     * The framework uses this constructor when it recreates the fragment; mContext is then filled
     * in by onAttach.
     */
    public YKLoginDialog() {

    }

    public YKLoginDialog(Context context)
    {
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mch_dialog_ykloginok, container, false);
        initView(view);
        setCancelable(true);
        return view;
    }

    private void initView(View view) {
        tvAccount = view.findViewById(R.id.edt_yklogin_account);
        tvPassword = view.findViewById(R.id.tv_yklogin_passwd);
        // Fields are filled only when both values are present, and the cursor is placed after the
        // account text.
        if (!TextUtils.isEmpty(mYKAccount) && !TextUtils.isEmpty(mYKPasswd)) {
            tvAccount.setText(mYKAccount);
            tvPassword.setText(mYKPasswd);
            tvAccount.setSelection(mYKAccount.length());
        }
        view.findViewById(R.id.mch_yklogin_save).setOnClickListener(closeClick);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps a context passed through the Builder, otherwise falls back to the attaching
        // activity.
        if (mContext == null) {
            mContext = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the pair comes back from the bundle, with empty strings for missing
        // keys.
        if (savedInstanceState != null) {
            mYKAccount = savedInstanceState.getString(KEY_ACCOUNT, "");
            mYKPasswd = savedInstanceState.getString(KEY_PASSWORD, "");
        }
        // The style must be set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ACCOUNT, mYKAccount);
        outState.putString(KEY_PASSWORD, mYKPasswd);
    }

    @Override
    public void onStart() {
        // Size is derived from the display. For example, landscape 1920x1080 gives width 918 and
        // height 950, both from the 1080 side. Portrait 1080x1920 gives width 956 (1080*0.886) and
        // height 878 (1080*0.8138).
        Window window = getDialog().getWindow();
        int width;
        int height;
        WindowManager wm = window.getWindowManager();
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        if (screenWidth >= screenHeight) {
            width = (int) (screenHeight * 0.85);
            height = (int) (screenHeight * 0.88);
        } else {
            width = (int) (screenWidth * 0.886);
            height = (int) (screenWidth * 0.8138);
        }
        // Attributes are changed before super.onStart, which shows the window.
        window.getAttributes().width = width;
        window.getAttributes().height = height;
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    public static class Builder {
        private Bundle mmBundle;

        private String mmYKAccount;
        private String mmYKPasswd;

        private  View.OnClickListener mmSaveToLogin;

        public Builder() {
            mmBundle = new Bundle();
        }

        public Builder setYKAccount(String ykAccount) {
            mmYKAccount = ykAccount;
            return this;
        }

        public Builder setYKPasswd(String ykPasswsd) {
            mmYKPasswd = ykPasswsd;
            return this;
        }

        public Builder setSaveToLogin(View.OnClickListener onClickListener) {
            mmSaveToLogin = onClickListener;
            return this;
        }

        /**
         * Copies the collected values onto a new fragment; the bundle passed as arguments stays
         * empty.
         */
        private YKLoginDialog create(Context context) {
            YKLoginDialog platformLoginDialog = new YKLoginDialog(context);
            platformLoginDialog.setArguments(mmBundle);
            platformLoginDialog.setYKAccount(mmYKAccount);
            platformLoginDialog.setYKPasswd(mmYKPasswd);
            platformLoginDialog.setSaveToLogin(mmSaveToLogin);
            return platformLoginDialog;
        }

        /**
         * Returns null without showing anything when there is no fragment manager.
         * commitAllowingStateLoss lets the add run even after the host's state is saved.
         */
        public YKLoginDialog show(Context context, FragmentManager fragmentManager) {
            if (fragmentManager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            YKLoginDialog platformLoginDialog = create(context);
            MCLog.e(TAG, "show PlatformLoginDialog.");
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(platformLoginDialog, "shouyouapp_fragment");
            ft.show(platformLoginDialog);
            ft.commitAllowingStateLoss();
            return platformLoginDialog;
        }
    }

    public void setYKAccount(String ykAccount) {
        mYKAccount = ykAccount;
    }

    public void setYKPasswd(String ykPasswsd) {
        mYKPasswd = ykPasswsd;
    }

    public void setSaveToLogin(View.OnClickListener onClickListener) {
        mSaveToLogin = onClickListener;
    }

    /**
     * Confirm button handler; it does not close the dialog itself, because only loginSuccess
     * dismisses it.
     */
    View.OnClickListener closeClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            updateAccountPwd();
        }
    };

    /**
     * 更新账号密码
     */
    private void updateAccountPwd() {
        final String account = tvAccount.getText().toString();
        final String password = tvPassword.getText().toString();
        // Checks run in order (account, password, length), and each failure toasts and returns
        // before any request.
        if (TextUtils.isEmpty(account)) {
            MCUtils.TS("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MCUtils.TS("请输入密码");
            return;
        }
        // A 5-character password is rejected here; passwords of 6 or more characters pass on to
        // the next step.
        if (password.length()<6)
        {
            MCUtils.TS("密码由6-15位字母数字组合");
            return;
        }
        // When the pair matches what was prefilled, no request is sent.
        if (account.equals(mYKAccount) && password.equals(mYKPasswd)) {
            loginSuccess();
        } else {
            // The request is tagged with this fragment, and user_id comes from the stored local
            // user.
            OkGo.<McResponse<LoginBean>>post(HttpCom.EDIT_YK_LOGIN_INFO)
                    .tag(this)
                    .params("user_id", SQLiteDbHelper.getUser().id)
                    .params("account", account)
                    .params("password", password)
                    .execute(new JsonCallback<McResponse<LoginBean>>() {
                        @Override
                        public void onSuccess(Response<McResponse<LoginBean>> response) {
                            LoginBean data = response.body().data;
                            DBUser user = SQLiteDbHelper.getUser();
                            // The new token replaces the stored one, and the updated record is
                            // written back before the pair is saved to preferences.
                            user.token = data.getToken();
                            SQLiteDbHelper.addUser(user);
                            SharedPreferencesUtils.setYKLoginInfo(mContext,account, password);
                            loginSuccess();
                        }

                        @Override
                        public void onError(Response<McResponse<LoginBean>> response) {
                            // On failure the loading dialog is hidden and this dialog stays open
                            // for another try; a toast appears only when the response carries an
                            // exception.
                            MCUtils.DissLoadDialog();
                            if (response.getException() != null) {
                                MCUtils.TS("登录失败," + MCUtils.getErrorString(response));
                            }
                        }

                    });
        }
    }

    private void loginSuccess()
    {
        // Order: dismiss, then notify the listeners, then finish. The cast below requires mContext
        // to be an Activity.
        dismissAllowingStateLoss();
        //通知bus中注册的所有监听者登录成功
        ArrayList<LoginNotice> bus = BusManager.getInstance().getBus();
        // Each registered LoginNotice is called in list order.
        for(int i=0;i< bus.size();i++)
        {
            bus.get(i).LoginNotice();
        }
        ((Activity) mContext).finish();
    }
}
