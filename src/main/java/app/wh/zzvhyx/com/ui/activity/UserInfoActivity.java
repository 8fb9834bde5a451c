/*
 * Runs the signed-in user's account screen: profile fields, phone, email and QQ bindings, avatar
 * upload, cache clearing, update check, logout and account deregistration. Each onResume calls
 * getUserInfo, which fills the views from the server and attaches the binding click listeners, and
 * those listeners read the shared bean field. The deregistration state lives in
 * CHLLoginManager.isLogout: getUserInfo sets it from the server, deleteAccountClick sets it, and
 * resetAccount clears it, and the label in tvAccountDelete follows it. Avatar changes go from
 * ChooseAvatar to a popup, then to itemsOnClick, a permission request, the camera or gallery,
 * onActivityResult and finally Upload.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.AboutUsBean;
import app.wh.zzvhyx.com.bean.LogoutAgreeEntity;
import app.wh.zzvhyx.com.bean.UpIconBean;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.interfaces.LogoutVerifyCallback;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.CleanDataUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.LQRPhotoSelectUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.PopupWindow_Paizhao;
import app.wh.zzvhyx.com.tools.permissions.PermissionUtils;
import app.wh.zzvhyx.com.tools.permissions.RxPermissions;
import app.wh.zzvhyx.com.ui.dialog.BindQQDialog;
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;
import app.wh.zzvhyx.com.ui.dialog.UpdateDialog;
import app.wh.zzvhyx.com.ui.dialog.delaccount.DeleteAccountDialog;
import app.wh.zzvhyx.com.ui.dialog.delaccount.DeleteSuccessDialog;
import app.wh.zzvhyx.com.ui.dialog.logoutverify.LogoutVerifyDialog;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.btn_account_delete)
    RelativeLayout btnAccountDelete;

    /**
     * Latest profile from getUserInfo, null until the first successful response and replaced on
     * each later one. The listeners attached in getUserInfo and the address and nickname cases of
     * onViewClicked read this field when tapped, so they see the newest profile, not the one
     * present when they were attached.
     */
    private UserInfoBean bean;
    @BindView(R.id.btn_addrese)
    RelativeLayout btnAddress;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_authentication)
    RelativeLayout btnAuthentication;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_bind_mail)
    RelativeLayout btnBindMail;
    @BindView(R.id.btn_bind_phone)
    RelativeLayout btnBindPhone;
    @BindView(R.id.btn_change_password)
    RelativeLayout btnChangePassword;
    @BindView(R.id.btn_change_pay_password)
    RelativeLayout btnChangePayPass;
    @BindView(R.id.btn_clean_data)
    RelativeLayout btnCleanData;
    @BindView(R.id.btn_head_icon)
    RelativeLayout btnHeadIcon;
    @BindView(R.id.btn_loginout)
    TextView btnLoginout;
    @BindView(R.id.btn_nick_name)
    RelativeLayout btnNickName;
    @BindView(R.id.btn_updata)
    RelativeLayout btnUpdata;
    @BindView(R.id.btn_user_qq)
    RelativeLayout btnUserQq;
    @BindView(R.id.btn_tv_yinsi)
    TextView btnYinsi;
    @BindView(R.id.img_icon)
    NiceImageView imgIcon;
    /**
     * Both flags come from the launching intent and are read only in onCreate, to open a dialog
     * once on arrival.
     */
    private boolean isBindQQ;
    private boolean isChangeHeadImg;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    /**
     * Popup built by ChooseAvatar; itemsOnClick dismisses it before acting on the chosen item.
     */
    private PopupWindow_Paizhao menuWindow;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.txt_account_delete)
    TextView tvAccountDelete;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_no_addrese)
    TextView tvNoAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_updata)
    TextView tvUpdata;
    private String TAG = "UserInfoActivity";
    /**
     * Set to the most recently created instance in onCreate; nothing in this class resets it.
     */
    public static UserInfoActivity instance;
    /**
     * Replaced on every ChooseAvatar call, so itemsOnClick and onActivityResult always use the
     * helper from the latest avatar attempt.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Filled asynchronously by qureyLogoutAgree; if the delete dialog opens before that reply
     * arrives, both are still null when passed to the builder.
     */
    private String logoutTitle, logoutUrl;
    /**
     * Kept in a field so tipsDialogListener can check that it is showing and dismiss it.
     */
    private TipsDialog tipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info);
        BarUtils.setStatusBarLightMode(this);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Hidden until getUserInfo knows whether an address exists.
        tvNoAddress.setVisibility(View.GONE);
        imgIcon.setCornerRadius(100);

        instance = this;
        MCUtils.setAgreement(this, btnAgreement, btnYinsi);
        if (!TextUtils.isEmpty(Constant.COPYRIGHT)) {
            tvCopyright.setText(Constant.COPYRIGHT);
        }
        tvUpdata.setText(MCUtils.getVersionName(this));
        // If reading the cache size throws, the error is logged and tvData keeps its layout text.
        try {
            String caches = CleanDataUtils.getTotalCacheSize(this);
            tvData.setText(caches);
        } catch (Exception e) {
            MCLog.e("获取缓存大小异常", e.toString());
        }
        //isBindQQ 绑定QQ号入口
        isBindQQ = getIntent().getBooleanExtra("isBindQQ", false);
        if (isBindQQ) {
            // Posting with a 100 ms delay moves the dialog out of onCreate, so it opens after the
            // screen is set up.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    new BindQQDialog(UserInfoActivity.this, R.style.MyDialogStyle).show();
                }
            }, 100);
        }

        //isChangeHeadImg 修改头像入口
        isChangeHeadImg = getIntent().getBooleanExtra("isChangeHeadImg", false);
        // Same delayed pattern; if both extras are true, the QQ dialog and the avatar popup are
        // both opened.
        if (isChangeHeadImg) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ChooseAvatar();
                }
            }, 100);
        }

        // Uses the flag as it stands now; getUserInfo overwrites it and this label with the
        // server's value once it replies.
        tvAccountDelete.setText(CHLLoginManager.getInstance().isLogout ? "取消注销" : "注销账号");
        // Loads the agreement title and URL early so they are ready when the delete dialog opens.
        qureyLogoutAgree();
    }

    @OnClick({2131230816, 2131230855, 2131230879, 2131230820, 2131230871, 2131230821, 2131230814, 2131230910,
            2131230915, 2131230824, 2131230916, 2131230812})
    public void onViewClicked(View view) {
        // Ids listed in the annotation that have no case here do nothing; the binding rows get
        // their own listeners in getUserInfo.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_account_delete: //注销账号
                accountManager();
                break;
            case R.id.btn_updata: //检查更新
                checkUP();
                break;
            case R.id.btn_head_icon: //设置头像
                ChooseAvatar();
                break;
            case R.id.btn_addrese: //物流收货地址
                // Does nothing until a profile with an address object has loaded.
                if (bean != null && bean.getReceive_address() != null) {
                    Intent intent = new Intent(this, MyAddressActivity.class);
                    intent.putExtra("address_bean", bean.getReceive_address());
                    startActivity(intent);
                }
                break;
            case R.id.btn_nick_name://设置昵称
                // The nickname screen is opened only after a profile has loaded, so it can be
                // prefilled.
                if (bean == null) break;
                Intent intent = new Intent(this, SettingNickname.class);
                intent.putExtra("nickname", bean.getNickname());
                startActivity(intent);
                break;
            case R.id.btn_change_password: //修改登录密码
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btn_clean_data: //清除缓存
                // Clearing comes before re-reading the size so the label shows what is left; if
                // either step throws, no toast is shown and the label is unchanged.
                try {
                    CleanDataUtils.clearAllCache(this);
                    String caches = CleanDataUtils.getTotalCacheSize(this);
                    tvData.setText(caches);
                    MCUtils.TS("清除成功");
                } catch (Exception e) {
                    MCLog.e("清除缓存异常", e.toString());
                }
                break;

            case R.id.btn_loginout:// 清除登录，跳转至登录界面
                // Logout order: delete the stored login user, tell every LoginNotice on the bus,
                // open the login screen, then close this one.
                SQLiteDbHelper.deleteLoginUser();
                ArrayList<LoginNotice> loginNotice = BusManager.getInstance().getBus();
                for (int i = 0; i < loginNotice.size(); i++) {
                    loginNotice.get(i).LogOutNotice();
                }
                CHLLoginManager.getInstance().launcherLogin(this);
                finish();
                break;
        }
    }

    /**
     * Only success is handled here; with no onError override, a failed request leaves logoutTitle
     * and logoutUrl as they were.
     */
    private void qureyLogoutAgree() {
        PostRequest post = OkGo.post(HttpCom.LOGOUT_Agree).tag(this);
        post.execute(new JsonCallback<McResponse<LogoutAgreeEntity>>() {
            @Override
            public void onSuccess(Response<McResponse<LogoutAgreeEntity>> response) {
                logoutTitle = response.body().data.getUnsubscribe_protocol_title();
                logoutUrl = response.body().data.getUnsubscribe_protocol_url();
            }
        });
    }

    private void accountManager() {
        // While deregistration is pending, the same row cancels it; otherwise the delete dialog
        // opens with both follow-up callbacks.
        if (CHLLoginManager.getInstance().isLogout) {
            resetAccount();
        } else {
            new DeleteAccountDialog.Builder()
                    .setDelSuccessClick(deleteAccountClick)
                    .setLogoutVerifyClick(logoutVerifyClick)
                    .setLogoutTitle(logoutTitle)
                    .setLogoutUrl(logoutUrl)
                    .show(UserInfoActivity.this, getFragmentManager());
        }
    }

    /**
     * The flag and label change only after the server confirms the cancellation, then the "取消成功"
     * toast is shown.
     */
    private void resetAccount() {
        PostRequest post = OkGo.post(HttpCom.LOGOUT_CACAL).tag(this);
        post.execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {
                CHLLoginManager.getInstance().isLogout = false;
                tvAccountDelete.setText(CHLLoginManager.getInstance().isLogout ? "取消注销" : "注销账号");
                ToastUtils.showLongToast(UserInfoActivity.this, "取消成功");
            }
        });
    }

    /**
     * Shared by DeleteAccountDialog and LogoutVerifyDialog so both paths end the same way: label
     * to "取消注销", flag set, and 500 ms later the success dialog.
     */
    private final View.OnClickListener deleteAccountClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tvAccountDelete.setText("取消注销");
            CHLLoginManager.getInstance().isLogout = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDelSuccessTip();
                }
            }, 500);
        }
    };

    /**
     * Receives the verification type and the phone or email from DeleteAccountDialog, then after
     * 500 ms opens LogoutVerifyDialog with them, reusing deleteAccountClick for its success step.
     */
    private final LogoutVerifyCallback logoutVerifyClick = new LogoutVerifyCallback() {
        @Override
        public void onResult(String type, String phoneOrEmail) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new LogoutVerifyDialog.Builder()
                            .setVerifyType(type)
                            .setPhoneOrEmail(phoneOrEmail)
                            .setDelSuccessClick(deleteAccountClick)
                            .show(UserInfoActivity.this, getFragmentManager());
                }
            }, 500);
        }
    };

    private void showDelSuccessTip() {
        new DeleteSuccessDialog.Builder().show(UserInfoActivity.this, getFragmentManager());
    }

    //检查更新功能
    private void checkUP() {
        // The ABOUT_US reply also refreshes several Constant globals; this happens before the
        // version checks, so they update even when the version is empty or malformed.
        PostRequest post = OkGo.post(HttpCom.ABOUT_US).tag(this);
        post.execute(new JsonCallback<McResponse<AboutUsBean>>() {
            @Override
            public void onSuccess(Response<McResponse<AboutUsBean>> response) {
                AboutUsBean bean = response.body().data;
                Constant.serverQQ = bean.getQq();//服务器返回QQ号
                Constant.appName = bean.getApp_name();
                Constant.COPYRIGHT = bean.getApp_copyright() + "\n" + bean.getApp_copyright_en();

                Constant.QUICK_LOGIN_SHANYAN = bean.getOne_click_login_switch();
                Constant.SHANYAN_APPID = bean.getOne_click_login_app_id();
                Constant.SERVICE_SWITCH = bean.getApp_xgkf_switch();
                Constant.SERVICE_URL = bean.getApp_xgkf_url();

                // An empty server version ends the check with a toast and no comparison.
                if (TextUtils.isEmpty(bean.getVersion())) {
                    MCUtils.TS("请在后台设置app版本号");
                    return;
                }
                try {
                    // The server version is parsed as an integer and compared with the local
                    // version code: "12" against local 10 opens UpdateDialog, while "10" gives
                    // "已是最新版本". A non-numeric value such as "1.2" throws and is reported by the
                    // catch below.
                    if (Integer.valueOf(bean.getVersion()) > MCUtils.getVersionCode(UserInfoActivity.this)) {
                        new UpdateDialog(UserInfoActivity.this, R.style.MyDialogStyle, bean).show();
                    } else {
                        MCUtils.TS("已是最新版本");
                    }
                    // Logged only when parsing succeeded, since a failed parse jumps straight to
                    // the catch.
                    MCLog.w("后端配置的版本号：" + bean.getVersion(), "本地的版本号：" + MCUtils.getVersionCode(UserInfoActivity.this));
                } catch (Exception e) {
                    MCUtils.TS("后台设置app版本号格式错误");
                }
            }

            @Override
            public void onError(Response<McResponse<AboutUsBean>> response) {
                // The error toast and log appear only when the response carries an exception.
                if (response.getException() != null) {
                    MCLog.e("检查更新失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Public, and called from every onResume, so returning from the nickname, binding or password
     * screens shows fresh data.
     */
    public void getUserInfo() {
        PostRequest post = OkGo.post(HttpCom.GET_USER_INFO).tag(this);
        post.execute(new JsonCallback<McResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<McResponse<UserInfoBean>> response) {

                bean = response.body().data;
                // The bean field is already null at this point, so the address and nickname taps
                // do nothing until a later successful load.
                if (bean == null) {
                    return;
                }
                // Only the string "1" marks a pending deregistration; any other value, null
                // included, clears the flag.
                CHLLoginManager.getInstance().isLogout = "1".equals(bean.getIs_unsubscribe());
                tvAccountDelete.setText(CHLLoginManager.getInstance().isLogout ? "取消注销" : "注销账号");

                //昵称过长，只显示前二十位字符和省略号
                if (!TextUtils.isEmpty(bean.getNickname()) && bean.getNickname().length() > 20) {
                    tvNickname.setText(bean.getNickname().substring(0, 20) + "...");
                } else
                    tvNickname.setText(bean.getNickname());
                tvAccount.setText(bean.getAccount());
                //隐藏部分邮箱信息
                tvMail.setText(MCUtils.hiddenMail(bean.getEmail()));
                tvPhone.setText(MCUtils.hiddenPhone(bean.getPhone()));//隐藏手机号信息
                tvQq.setText(bean.getQq());
                //是否已实名认证
                if (!TextUtils.isEmpty(bean.getReal_name()) && !TextUtils.isEmpty(bean.getIdcard())) {
                    //隐藏姓名，身份证信息
                    tvRealname.setText(MCUtils.hiddenName(bean.getReal_name()) + "，" + MCUtils.hiddenIdCard(bean.getIdcard()));
                }
                //头像
                if (!TextUtils.isEmpty(bean.getHead_img()))
                    Glide.with(MCUtils.con).load(bean.getHead_img()).placeholder(R.mipmap.mch_nav_pic_touxiang).error(R.mipmap.mch_nav_pic_touxiang).into(imgIcon);

                // The no-address hint shows when there is no address object or its name is empty.
                if (bean.getReceive_address() == null || TextUtils.isEmpty(bean.getReceive_address().getAddress_name()))
                    tvNoAddress.setVisibility(View.VISIBLE);
                else
                    tvNoAddress.setVisibility(View.GONE);
                // Listeners are reattached on each successful load, each call replacing the
                // previous one. With no phone the tap opens binding; otherwise it opens unbinding
                // with the current number.
                btnBindPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(bean.getPhone()))
                            startActivity(new Intent(UserInfoActivity.this, BindPhoneActivity.class));
                        else {
                            Intent phoneU = new Intent(UserInfoActivity.this, UnBindPhoneActivity.class);
                            phoneU.putExtra("bind_phone", bean.getPhone());
                            startActivity(phoneU);
                        }
                    }
                });
                // An email can be bound only after a phone; the bind screen receives the phone and
                // the unbind screen the current email.
                btnBindMail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(bean.getPhone())) {
                            MCUtils.TS("绑定邮箱前需先绑定手机号");
                        } else {
                            if (TextUtils.isEmpty(bean.getEmail())) {
                                Intent bind = new Intent(UserInfoActivity.this, BindMailActivity.class);
                                bind.putExtra("bind_phone", bean.getPhone());
                                startActivity(bind);
                            } else {
                                Intent mail = new Intent(UserInfoActivity.this, UnBindMailActivity.class);
                                mail.putExtra("bind_mail", bean.getEmail());
                                startActivity(mail);
                            }
                        }
                    }
                });
                // Hands the whole profile to the verification screen.
                btnAuthentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserInfoActivity.this, AuthenticationActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                });
                btnUserQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new BindQQDialog(UserInfoActivity.this, R.style.MyDialogStyle).show();
                    }
                });
                btnChangePayPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a phone, a TipsDialog offers binding first, and its button goes
                        // through tipsDialogListener.
                        if (TextUtils.isEmpty(bean.getPhone())) {
                            tipsDialog = new TipsDialog(UserInfoActivity.this, R.style.MyDialogStyle, tipsDialogListener, "您还未绑定手机号，需先绑定手机号", "去绑定");
                            tipsDialog.show();
                        } else {
                            Intent changePayP = new Intent(UserInfoActivity.this, ChangePayPasswordActivity.class);
                            changePayP.putExtra("user_phone", bean.getPhone());
                            startActivity(changePayP);
                        }
                    }
                });

            }

            @Override
            public void onError(Response<McResponse<UserInfoBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    View.OnClickListener tipsDialogListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Acts only while the tips dialog is showing: it opens phone binding, then closes the
            // dialog.
            if (tipsDialog != null && tipsDialog.isShowing()) {
                startActivity(new Intent(UserInfoActivity.this, BindPhoneActivity.class));
                tipsDialog.dismiss();
            }
        }
    };

    /**
     * 图片上传
     */
    private void ChooseAvatar() {
        // When a photo is ready, it is turned into a round bitmap using imgIcon, saved locally,
        // and the saved file's path is passed to Upload.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(UserInfoActivity.this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                MCLog.e(TAG, "fun#ChooseAvatar 图片路径Uri：" + outputUri.toString());
                MCLog.e(TAG, "fun#ChooseAvatar图片文件路径：" + outputFile.getAbsolutePath());
                Bitmap bitmap = mLqrPhotoSelectUtils.toRoundBitmap(outputFile, imgIcon, UserInfoActivity.this, false);
                String path = mLqrPhotoSelectUtils.Savetolocal(bitmap);
                Upload(path);
            }

        }, true);

        menuWindow = new PopupWindow_Paizhao(UserInfoActivity.this, itemsOnClick);
        // 在layoutUser底部居中弹出，无偏移
        menuWindow.showAtLocation(layoutUser, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup is dismissed first in every case; ids other than the two handled ones only
            // close it.
            menuWindow.dismiss();
            if (R.id.mch_paizhao == v.getId()) {
                // Runtime permission requests apply from API 23; on older versions the action runs
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionUtils.requestLaunchCamera(UserInfoActivity.this, new RxPermissions(UserInfoActivity.this), new PermissionUtils.RequestPermission() {
                        @Override
                        public void onSuccess() {
                            mLqrPhotoSelectUtils.takePhoto();
                        }

                        @Override
                        public void onFailure(List<String> noPermissions, List<String> forbidPermissions) {
                            MCUtils.TS("暂无权限，无法使用拍照功能");
                        }
                    });
                } else {
                    mLqrPhotoSelectUtils.takePhoto();
                }
            } else if (R.id.mch_xiangce == v.getId()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionUtils.requestExternalStorage(UserInfoActivity.this, new RxPermissions(UserInfoActivity.this), new PermissionUtils.RequestPermission() {
                        @Override
                        public void onSuccess() {
                            mLqrPhotoSelectUtils.selectPhoto();
                        }

                        @Override
                        public void onFailure(List<String> noPermissions, List<String> forbidPermissions) {
                            MCUtils.TS("暂无权限，无法使用上传头像功能");
                        }
                    });
                } else {
                    mLqrPhotoSelectUtils.selectPhoto();
                }
            }
        }
    };

    /**
     * Does nothing when the saved file is missing. The image goes as the multipart field
     * "head_imag", and on success the returned icon URL is loaded into imgIcon at once, before the
     * next getUserInfo refresh.
     */
    private void Upload(String path) {
        File file = new File(path);
        if (file.exists()) {
            PostRequest post = OkGo.post(HttpCom.USER_uploadHeadIcon).tag(this).headers("Content-Type", "multipart/form-data")
                    .params("head_imag", file);

            post.execute(new JsonCallback<McResponse<UpIconBean>>() {
                @Override
                public void onSuccess(Response<McResponse<UpIconBean>> response) {
                    UpIconBean bean = response.body().data;
                    Glide.with(MCUtils.con).load(bean.getHead_icon()).placeholder(R.mipmap.mch_nav_pic_touxiang).error(R.mipmap.mch_nav_pic_touxiang).into(imgIcon);
                    MCUtils.TS("上传成功");
                }

                @Override
                public void onError(Response<McResponse<UpIconBean>> response) {
                    if (response.getException() != null) {
                        MCLog.e("头像上传失败", MCUtils.getErrorString(response));
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the photo helper only after ChooseAvatar has created it; this forwarding
        // is what leads to its onFinish callback.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start too, right after onCreate, so the first profile load happens here.
        getUserInfo();
    }
}
