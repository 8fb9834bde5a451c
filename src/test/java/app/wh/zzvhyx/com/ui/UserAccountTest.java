/*
 * Robolectric tests for phone, one-key, WeChat and guest login, phone registration, logout, and
 * the user-info screen with its profile, avatar, nickname, password, binding and update flows.
 * Tests drive screens with the helpers type, click, next, toast and waitFor, plus the private
 * helpers at the end. openLogin waits for the login screen's third-party section, answerCaptcha
 * plays the captcha page's JavaScript callback, and userInfo logs in and waits for the profile.
 * Results are checked through recorded request parameters, the user stored by SQLiteDbHelper and
 * whether screens finish. Several tests set static Constant fields or rewrite a response body
 * before building a screen.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.ThirdLoginStatus;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.ui.activity.AuthenticationActivity;
import app.wh.zzvhyx.com.ui.activity.BindPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.ChangePasswordActivity;
import app.wh.zzvhyx.com.ui.activity.ChangePayPasswordActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MCHChLanVerifyActivity;
import app.wh.zzvhyx.com.ui.activity.RegisterAuthenticationActivity;
import app.wh.zzvhyx.com.ui.activity.RegisterPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.SetPasswordActivity;
import app.wh.zzvhyx.com.ui.activity.SettingNickname;
import app.wh.zzvhyx.com.ui.activity.UnBindMailActivity;
import app.wh.zzvhyx.com.ui.activity.UnBindPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.UserInfoActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.dialog.UpdateDialog;
import app.wh.zzvhyx.com.ui.dialog.YKLoginDialog;
import app.wh.zzvhyx.com.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration and the user-info screens (jobs.md "Account" and "User info & bindings"). */
public class UserAccountTest extends AppTestBase {

    @Test
    public void phoneLoginSendsTheCodeAndLogsInThroughTheCaptcha() {
        // Starts with no stored user, so the login itself is what creates one.
        SQLiteDbHelper.deleteLoginUser();
        boolean[] told = new boolean[1];
        // The listener sets told[0] when the login notice is broadcast. A one-element array is
        // used because the anonymous class can only capture an effectively final local.
        BusManager.getInstance().addBus(new LoginNotice() {
            public void LoginNotice() {
                told[0] = true;
            }

            public void LogOutNotice() {
            }
        });
        LoginPhoneActivity login = openLogin();
        type(login, R.id.edt_phone, "13800138000");
        click(login, R.id.btn_verification);
        // The code request must succeed before the login can use the code.
        waitFor(() -> toast("发送成功"));
        type(login, R.id.edt_verification, "1234");
        // Ticking img_btn_check is required first. phoneLoginChecksItsInputs shows the login
        // refused with a toast without it.
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        // Login goes through the captcha page, and its ticket is later sent as _ticket in
        // phone_login.
        answerCaptcha(login, "ticket-1", "rand-1");
        waitFor(() -> told[0]);
        // The login screen sends reg 5 with send_sms. Other flows send 1 (registration), 3
        // (unbinding) and 6 (pay password).
        assertEquals("5", server.last("user/send_sms").params.get("reg"));
        assertEquals("13800138000", server.last("user/send_sms").params.get("phone"));
        assertEquals("1234", server.last("user/phone_login").params.get("code"));
        assertEquals("ticket-1", server.last("user/phone_login").params.get("_ticket"));
        // The stored token is the one from the phone_login response.
        assertEquals("token-10001", SQLiteDbHelper.getUser().token);
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aNewPhoneGoesOnToSetItsPassword() {
        SQLiteDbHelper.deleteLoginUser();
        // Rewrites the phone_login response so is_register is 1 instead of 0.
        rewrite("user/phone_login", b -> b.replace("\"is_register\":0", "\"is_register\":1"));
        LoginPhoneActivity login = openLogin();
        type(login, R.id.edt_phone, "13800138000");
        type(login, R.id.edt_verification, "1234");
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        answerCaptcha(login, "ticket-5", "rand-5");
        // With that flag the screen opens SetPasswordActivity with phone, code and type register,
        // stores no user and stays open.
        SetPasswordActivity password = next(login);
        assertEquals("13800138000", password.getIntent().getStringExtra("phone"));
        assertEquals("1234", password.getIntent().getStringExtra("verificationCode"));
        assertEquals("register", password.getIntent().getStringExtra("type"));
        assertNull(SQLiteDbHelper.getUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneLoginChecksItsInputs() {
        LoginPhoneActivity login = openLogin();
        click(login, R.id.btn_login);
        // The checks run in a fixed order: confirm check, empty phone, phone length on the code
        // button, then missing code. Each click stops at its first failed check.
        assertTrue(toast("请查阅并确认"));
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        assertTrue(toast("请输入手机号"));
        // A 7-digit number is refused by the code button.
        type(login, R.id.edt_phone, "1380013");
        click(login, R.id.btn_verification);
        assertTrue(toast("请输入11位手机号码"));
        type(login, R.id.edt_phone, "13800138000");
        click(login, R.id.btn_login);
        assertTrue(toast("请输入验证码"));
        // None of the refused attempts may reach the server or open a screen.
        assertNull(server.last("user/send_sms"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aFailedCaptchaSendsNoLogin() {
        LoginPhoneActivity login = openLogin();
        type(login, R.id.edt_phone, "13800138000");
        type(login, R.id.edt_verification, "1234");
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        // With an empty ticket and randstr the captcha page must close without any login being
        // sent.
        MCHChLanVerifyActivity verify = answerCaptcha(login, "", "");
        assertTrue(verify.isFinishing());
        // Runs whatever was posted to the main looper before checking that no request went out.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.last("user/phone_login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void oneKeyLoginSendsTheOperatorsTokenAndLogsIn() {
        SQLiteDbHelper.deleteLoginUser();
        // Set before the login screen opens. The quick-login entry is expected with this value.
        Constant.QUICK_LOGIN_SHANYAN = "1";
        // The one-key login manager is given a plain activity before the login screen is built.
        CHLLoginManager.getInstance().onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        LoginPhoneActivity login = openLogin();
        click(login, R.id.img_btn_check);
        click(login, R.id.rl_btn_quick_login);
        waitFor(() -> SQLiteDbHelper.getUser() != null);
        // The flash_token sent must equal the SDK's lastToken field.
        assertEquals(OneKeyLoginManager.lastToken, server.last("user/one_click_login").params.get("flash_token"));
        assertEquals("token-10001", SQLiteDbHelper.getUser().token);
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginAsksWeChatAndPostsTheCodeItAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a package named com.tencent.mm with the signature read by reflection from the
        // SDK's WX_APP_SIGNATURE field, so the SDK sees WeChat as installed.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        SQLiteDbHelper.deleteLoginUser();
        LoginPhoneActivity login = openLogin();
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_wx);
        // The click must start an activity in WeChat's package carrying an auth request with scope
        // snsapi_userinfo.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(ask.getExtras()).scope);

        // Builds WeChat's reply: a SendAuth response with a code and openid, packed into the
        // extras WXEntryActivity receives.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.openId = "wx-openid-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent reply = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://sendresp", 1, "com.tencent.mm"));
        // The entry activity is expected to finish as soon as it has handled the reply.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get().isFinishing());
        waitFor(login::isFinishing);
        // oauth_login carries login_type wx plus the code and openid from the reply.
        assertEquals("wx", server.last("user/oauth_login").params.get("login_type"));
        assertEquals("wx-code-1", server.last("user/oauth_login").params.get("code"));
        assertEquals("wx-openid-1", server.last("user/oauth_login").params.get("openid"));
        assertEquals("token-10002", SQLiteDbHelper.getUser().token);
    }

    @Test
    public void aNewGuestSeesItsCredentialsAndSavesEditedOnes() {
        SQLiteDbHelper.deleteLoginUser();
        LoginPhoneActivity login = openLogin();
        click(login, R.id.img_btn_check);
        // The guest button also goes through the captcha before its login request.
        click(login, R.id.btn_yk);
        answerCaptcha(login, "ticket-2", "rand-2");
        // The guest dialog is found by its fragment tag and only appears after the guest login
        // response.
        waitFor(() -> guestDialog(login) != null);
        View dialog = guestDialog(login);
        assertEquals("yk", server.last("user/oauth_login").params.get("login_type"));
        // A first-time guest sends an empty account. The later test sends the saved account once
        // one is stored.
        assertEquals("", server.last("user/oauth_login").params.get("account"));
        // The dialog is prefilled with the account and password from the response.
        assertEquals("yk10002", ((EditText) dialog.findViewById(R.id.edt_yklogin_account)).getText().toString());
        assertEquals("yk123456", ((EditText) dialog.findViewById(R.id.tv_yklogin_passwd)).getText().toString());
        ((EditText) dialog.findViewById(R.id.tv_yklogin_passwd)).setText("newpass1");
        // Saving sends edit_account_pwd, closes login, stores the new token and saves account and
        // password joined by an underscore, for example yk10002_newpass1.
        click(dialog.findViewById(R.id.mch_yklogin_save));
        waitFor(login::isFinishing);
        assertEquals("10002", server.last("user/edit_account_pwd").params.get("user_id"));
        assertEquals("newpass1", server.last("user/edit_account_pwd").params.get("password"));
        assertEquals("token-10002-new", SQLiteDbHelper.getUser().token);
        assertEquals("yk10002_newpass1", SharedPreferencesUtils.getYKLoginInfo(login));
    }

    @Test
    public void guestCredentialsAreCheckedAndAReturningGuestLogsStraightIn() {
        LoginPhoneActivity login = openLogin();
        // Shows the dialog directly with known credentials, so its input checks run without a
        // login round trip.
        new YKLoginDialog.Builder().setYKAccount("yk10002").setYKPasswd("yk123456").show(login, login.getFragmentManager());
        // Lets the dialog fragment attach before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = guestDialog(login);
        EditText account = dialog.findViewById(R.id.edt_yklogin_account);
        EditText password = dialog.findViewById(R.id.tv_yklogin_passwd);
        // The checks run in order: empty account, empty password, then a 5-character password
        // refused by the 6-15 rule.
        account.setText("");
        click(dialog.findViewById(R.id.mch_yklogin_save));
        assertTrue(toast("请输入账号"));
        account.setText("yk10002");
        password.setText("");
        click(dialog.findViewById(R.id.mch_yklogin_save));
        assertTrue(toast("请输入密码"));
        password.setText("12345");
        click(dialog.findViewById(R.id.mch_yklogin_save));
        assertTrue(toast("密码由6-15位字母数字组合"));
        // None of the refused saves may reach the server.
        assertNull(server.last("user/edit_account_pwd"));

        // With saved guest credentials, guest login sends the saved account and the stored user is
        // 10002.
        SharedPreferencesUtils.setYKLoginInfo(login, "yk10002", "yk123456");
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_yk);
        answerCaptcha(login, "ticket-4", "rand-4");
        waitFor(login::isFinishing);
        assertEquals("yk10002", server.last("user/oauth_login").params.get("account"));
        assertEquals("10002", SQLiteDbHelper.getUser().id);
    }

    @Test
    public void phoneRegistrationGoesOnThroughPasswordAndRealName() {
        SQLiteDbHelper.deleteLoginUser();
        // Reset to 0, so the wait below shows that opening the register screen sets it to 1.
        Constant.REAL_REGISTER = 0;
        LoginPhoneActivity login = openLogin();
        click(login, R.id.btn_tv_register);
        RegisterPhoneActivity register = next(login);
        waitFor(() -> Constant.REAL_REGISTER == 1);
        type(register, R.id.edt_phone, "13800138000");
        click(register, R.id.btn_verification);
        waitFor(() -> toast("发送成功"));
        type(register, R.id.edt_verification, "4321");
        click(register, R.id.img_btn_check);
        click(register, R.id.btn_register);
        SetPasswordActivity password = next(register);
        // With REAL_REGISTER at 1 the button reads 下一步 and leads on to the real-name page. The
        // next test shows 确认 and the captcha at 0.
        assertEquals("下一步", ((TextView) password.findViewById(R.id.btn_register)).getText().toString());
        type(password, R.id.edt_password, "secret1");
        click(password, R.id.btn_register);
        RegisterAuthenticationActivity realName = next(password);
        type(realName, R.id.edt_name, "张三");
        type(realName, R.id.edt_idcard, "110101199001011234");
        click(realName, R.id.btn_register);
        waitFor(realName::isFinishing);
        // The register request gathers values from all three pages: phone and code from the first,
        // password from the second, id number from the third, with type 1.
        assertEquals("1", server.last("user/send_sms").params.get("reg"));
        assertEquals("4321", server.last("user/checkphonecode").params.get("code"));
        Map<String, String> sent = server.last("user/register").params;
        assertEquals("13800138000", sent.get("phone"));
        assertEquals("secret1", sent.get("password"));
        assertEquals("4321", sent.get("code"));
        assertEquals("110101199001011234", sent.get("idcard"));
        assertEquals("1", sent.get("type"));
        assertEquals("token-reg-10001", SQLiteDbHelper.getUser().token);
        // On success the whole chain closes: register, password and login screens.
        assertTrue(register.isFinishing() && password.isFinishing() && login.isFinishing());
    }

    @Test
    public void withoutRealNameRegistrationTheAccountIsMadeAfterThePasswordAndCaptcha() {
        Constant.REAL_REGISTER = 0;
        boolean[] switched = new boolean[1];
        // Its callback is awaited so the query result is in place before the password page is
        // built.
        ThirdLoginStatus.getInstance().query(() -> switched[0] = true); // as the login screen does
        waitFor(() -> switched[0]);
        SetPasswordActivity password = setPassword();
        // With REAL_REGISTER at 0 the button reads 确认, and registration goes through the captcha
        // instead of the real-name page.
        assertEquals("确认", ((TextView) password.findViewById(R.id.btn_register)).getText().toString());
        type(password, R.id.edt_password, "secret1");
        click(password, R.id.btn_register);
        answerCaptcha(password, "ticket-3", "rand-3");
        waitFor(password::isFinishing);
        // The captcha ticket is sent with register as _ticket.
        assertEquals("ticket-3", server.last("user/register").params.get("_ticket"));
        assertEquals("secret1", server.last("user/register").params.get("password"));
        assertEquals("token-reg-10001", SQLiteDbHelper.getUser().token);
    }

    @Test
    public void registrationChecksItsInputs() {
        RegisterPhoneActivity register = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        click(register, R.id.btn_register);
        assertTrue(toast("请查阅并确认"));
        click(register, R.id.btn_verification);
        assertTrue(toast("请输入手机号"));
        // Set to 1 before the password page is built, so this page would go on to real-name if its
        // check passed.
        Constant.REAL_REGISTER = 1;
        SetPasswordActivity password = setPassword();
        type(password, R.id.edt_password, "12345");
        click(password, R.id.btn_register);
        assertTrue(toast("密码由6-15位字母数字组合"));
        assertNull(shadowOf(password).getNextStartedActivity());

        // Built while REAL_REGISTER is 1. A one-character name and a 10-digit id number are each
        // refused.
        RegisterAuthenticationActivity strict = Robolectric.buildActivity(RegisterAuthenticationActivity.class).setup().get();
        type(strict, R.id.edt_name, "张");
        click(strict, R.id.btn_register);
        assertTrue(toast("姓名长度需要在2-25个字符之间"));
        type(strict, R.id.edt_name, "张三");
        type(strict, R.id.edt_idcard, "1101011990");
        click(strict, R.id.btn_register);
        assertTrue(toast("证件号码错误"));
        // With the switch at 0 and the saved name and id cleared, the form still wants both once
        // one is given. An id without a name, then a name without an id, are each refused.
        Constant.REAL_REGISTER = 0;
        Constant.EDT_REALN_NAME = Constant.EDT_ID_CARD = "";
        RegisterAuthenticationActivity optional = Robolectric.buildActivity(RegisterAuthenticationActivity.class).setup().get();
        type(optional, R.id.edt_idcard, "110101199001011234");
        click(optional, R.id.btn_register);
        assertTrue(toast("请输入姓名"));
        type(optional, R.id.edt_idcard, "");
        type(optional, R.id.edt_name, "张三");
        click(optional, R.id.btn_register);
        assertTrue(toast("请输入身份证号"));
        // None of the refused forms may send register.
        assertNull(server.last("user/register"));
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLoginScreen() {
        UserInfoActivity info = userInfo();
        boolean[] told = new boolean[1];
        BusManager.getInstance().addBus(new LoginNotice() {
            public void LoginNotice() {
            }

            public void LogOutNotice() {
                told[0] = true;
            }
        });
        // Logging out removes the stored user, notifies LogOutNotice listeners, closes the user
        // screen and opens the login screen.
        click(info, R.id.btn_loginout);
        assertNull(SQLiteDbHelper.getUser());
        assertTrue(told[0] && info.isFinishing());
        assertEquals(LoginPhoneActivity.class, next(info).getClass());
    }

    @Test
    public void profileIsShownOnTheUserScreenAndTheMyTab() {
        UserInfoActivity info = userInfo();
        assertEquals("玩家001", text(info, R.id.tv_nickname));
        // The phone is shown masked: 13800138000 is shown as 138****8000.
        assertEquals("138****8000", text(info, R.id.tv_phone));
        assertEquals("123456", text(info, R.id.tv_qq));
        assertEquals("注销账号", text(info, R.id.txt_account_delete));
        // The same profile also fills the my tab, with a prefix on the account line and the
        // bound-coin balance.
        FragmentActivity host = myTab();
        waitFor(() -> host.findViewById(R.id.layout_logined).getVisibility() == View.VISIBLE);
        assertEquals("账号：test001", text(host, R.id.tv_account));
        assertEquals("20.50", text(host, R.id.tv_bindPTB_balance));
        // userinfo is asked for with the logged-in id 10001.
        assertEquals("10001", server.last("user/userinfo").params.get("user_id"));
    }

    @Test
    public void aProfileWithoutAnAddressShowsTheNoAddressHint() {
        // The regex replaces the whole receive_address object, up to its first closing brace, with
        // null.
        rewrite("user/userinfo", b -> b.replaceAll("\"receive_address\":\\{[^}]*}", "\"receive_address\":null"));
        UserInfoActivity info = userInfo();
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_no_addrese).getVisibility());
        click(info, R.id.btn_addrese);
        // With no address, the address button opens nothing and a hint is shown instead.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void aProfileErrorOnTheMyTabLogsTheUserOut() {
        login("10001", "token-10001");
        // A userinfo error on the my tab shows the server message, deletes the stored user and
        // switches to the logged-out layout.
        server.fail("user/userinfo", "登录已失效");
        FragmentActivity host = myTab();
        waitFor(() -> toast("登录已失效"));
        assertNull(SQLiteDbHelper.getUser());
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_nologin).getVisibility());
    }

    @Test
    public void anAlbumImageBecomesTheUploadedAvatar() throws Exception {
        UserInfoActivity info = userInfo();
        // Both storage permissions are granted before the album entry is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.btn_head_icon);
        // The avatar button opens a popup window. mch_xiangce is its album entry and mch_paizhao
        // the camera entry used below.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mch_xiangce));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 60x40 PNG is written to the cache dir and returned as the picked image's uri.
        File image = new File(info.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick result to the activity for the intent it started.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> toast("上传成功"));
        // The uploaded head_imag value must end in .png.
        assertTrue(server.last("user/head_imag").params.get("head_imag").endsWith(".png"));
    }

    @Test
    public void aRefusedCameraPermissionOnlyShowsAToast() {
        UserInfoActivity info = userInfo();
        // Camera is denied before clicking, so the camera entry has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(info, R.id.btn_head_icon);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mch_paizhao));
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(info).getNextStartedActivityForResult(); // the system's permission dialog
        // The denial is delivered by hand, using the request code the activity asked with.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toast("暂无权限，无法使用拍照功能"));
        // After the denial no camera activity may have been started.
        assertNull(shadowOf(info).getNextStartedActivityForResult());
    }

    @Test
    public void aNewNicknameIsSentAndAnUnchangedOneJustCloses() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_nick_name);
        SettingNickname nick = next(info);
        assertEquals("玩家001", text(nick, R.id.edt_nickname));
        // Pressing ok with the unchanged nickname closes the screen without any update request.
        click(nick, R.id.btn_ok);
        assertTrue(nick.isFinishing());
        assertNull(server.last("user/user_update_data"));
        click(info, R.id.btn_nick_name);
        nick = next(info);
        type(nick, R.id.edt_nickname, "新昵称");
        click(nick, R.id.btn_ok);
        waitFor(nick::isFinishing);
        // code_type selects what user_update_data changes: nickname here, and pwd, pay_password
        // and qq in other tests.
        assertEquals("nickname", server.last("user/user_update_data").params.get("code_type"));
        assertEquals("新昵称", server.last("user/user_update_data").params.get("nickname"));
    }

    @Test
    public void aNewLoginPasswordRenewsTheStoredToken() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_change_password);
        ChangePasswordActivity change = next(info);
        type(change, R.id.edt_old_password, "secret1");
        type(change, R.id.edt_new_password, "secret2");
        // New and confirm differ here, so the mismatch toast is shown.
        type(change, R.id.edt_again_password, "secret3");
        click(change, R.id.btn_ok);
        assertTrue(toast("两次输入的密码不一致"));
        // A 5-character new password gets the length toast even though it still differs from
        // secret3, so the length check runs before the match check.
        type(change, R.id.edt_new_password, "12345");
        click(change, R.id.btn_ok);
        assertTrue(toast("密码由6-15位字母数字组合"));
        assertNull(server.last("user/user_update_data"));
        type(change, R.id.edt_new_password, "secret3");
        click(change, R.id.btn_ok);
        // Success stores the new token but keeps the account, and closes both the change screen
        // and the user screen.
        waitFor(change::isFinishing);
        assertEquals("pwd", server.last("user/user_update_data").params.get("code_type"));
        assertEquals("secret3", server.last("user/user_update_data").params.get("password"));
        assertEquals("token-10001-new", SQLiteDbHelper.getUser().token);
        assertEquals("test001", SQLiteDbHelper.getUser().account);
        assertTrue(info.isFinishing());
    }

    @Test
    public void thePayPasswordIsSetWithAnSmsCode() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_change_pay_password);
        ChangePayPasswordActivity pay = next(info);
        // No phone is typed on this screen. The code goes out with reg 6 and the profile's phone
        // is what update_data sends.
        click(pay, R.id.btn_verification);
        waitFor(() -> toast("发送成功"));
        type(pay, R.id.edt_verification, "5678");
        // The login password is checked first (5 characters refused), then the pay password (3
        // refused), each with its own toast.
        type(pay, R.id.edt_old_password, "12345");
        click(pay, R.id.btn_ok);
        assertTrue(toast("密码为6-15位字母或数字组合"));
        type(pay, R.id.edt_old_password, "secret1");
        type(pay, R.id.edt_pay_password, "888");
        click(pay, R.id.btn_ok);
        assertTrue(toast("支付密码为6-15位字母或数字组合"));
        type(pay, R.id.edt_pay_password, "888888");
        click(pay, R.id.btn_ok);
        waitFor(pay::isFinishing);
        assertEquals("6", server.last("user/send_sms").params.get("reg"));
        Map<String, String> sent = server.last("user/user_update_data").params;
        assertEquals("pay_password", sent.get("code_type"));
        assertEquals("13800138000", sent.get("phone"));
        assertEquals("5678", sent.get("code"));
        assertEquals("888888", sent.get("pay_password"));
    }

    @Test
    public void theBoundPhoneIsUnboundInTwoSteps() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_bind_phone);
        UnBindPhoneActivity unbind = next(info);
        // Step 1 only advances. Step 2 sends the code, and its next button refuses an empty code.
        click(unbind, R.id.btn_1_next);
        click(unbind, R.id.tv_2_time);
        waitFor(() -> toast("发送成功"));
        click(unbind, R.id.btn_2_next);
        assertTrue(toast("请输入验证码"));
        type(unbind, R.id.edt_txt_code, "2468");
        click(unbind, R.id.btn_2_next);
        waitFor(unbind::isFinishing);
        assertEquals("3", server.last("user/send_sms").params.get("reg"));
        assertEquals("13800138000", server.last("user/phone").params.get("phone"));
        assertEquals("2468", server.last("user/phone").params.get("code"));
        // The unbind request sends the profile phone and the code with is_bind 0.
        assertEquals("0", server.last("user/phone").params.get("is_bind"));
    }

    @Test
    public void withoutAPhoneTheBindingsLeadToBindingItFirst() {
        // Empties the profile phone, so each binding entry below needs a phone first.
        rewrite("user/userinfo", b -> b.replace("\"phone\":\"13800138000\"", "\"phone\":\"\""));
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_bind_phone);
        // Phone binding goes straight to BindPhoneActivity, and mail binding only toasts.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.btn_bind_mail);
        assertTrue(toast("绑定邮箱前需先绑定手机号"));
        assertNull(shadowOf(info).getNextStartedActivity());
        click(info, R.id.btn_change_pay_password);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(hasText(tips.findViewById(R.id.tv_msg), "需先绑定手机号"));
        // For the pay password, the tips dialog's ok closes it and then opens BindPhoneActivity.
        click(tips.findViewById(R.id.btn_ok));
        assertFalse(tips.isShowing());
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoundMailOpensItsUnbindPage() {
        // A non-empty email makes the mail entry open the unbind page with the address as an
        // extra.
        rewrite("user/userinfo", b -> b.replace("\"email\":\"\"", "\"email\":\"player@mail.example\""));
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_bind_mail);
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(UnBindMailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("player@mail.example", page.getStringExtra("bind_mail"));
    }

    @Test
    public void theBoundMailIsUnboundInTwoSteps() {
        // Built directly with the bind_mail extra that aBoundMailOpensItsUnbindPage shows the user
        // screen passing.
        Intent intent = new Intent().putExtra("bind_mail", "player@example.com");
        UnBindMailActivity unbind = Robolectric.buildActivity(UnBindMailActivity.class, intent).setup().get();
        click(unbind, R.id.btn_1_next);
        click(unbind, R.id.tv_2_time);
        waitFor(() -> toast("验证码发放成功"));
        type(unbind, R.id.edt_txt_code, "1357");
        click(unbind, R.id.btn_2_next);
        waitFor(unbind::isFinishing);
        // Sends reg 3 like the phone unbind, and the email request carries is_bind 0.
        assertEquals("3", server.last("user/send_email").params.get("reg"));
        assertEquals("player@example.com", server.last("user/email").params.get("email"));
        assertEquals("0", server.last("user/email").params.get("is_bind"));
    }

    @Test
    public void realNameVerificationChecksAndShowsTheMaskedResult() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_authentication);
        AuthenticationActivity auth = next(info);
        // The name length is checked first, then the id: an 11-digit number is refused and a
        // 15-digit one passes.
        type(auth, R.id.edt_1_name, "李");
        click(auth, R.id.btn_1_next);
        assertTrue(toast("姓名长度需要在2-25个字符之间"));
        type(auth, R.id.edt_1_name, "李四");
        type(auth, R.id.edt_1_idcard, "11010119900");
        click(auth, R.id.btn_1_next);
        assertTrue(toast("证件号码错误"));
        assertNull(server.last("user/realauth"));
        type(auth, R.id.edt_1_idcard, "110101900101123");
        click(auth, R.id.btn_1_next);
        // The second layout appears only after realauth has answered.
        waitFor(() -> auth.findViewById(R.id.layout_2).getVisibility() == View.VISIBLE);
        assertEquals("李四", server.last("user/realauth").params.get("real_name"));
        assertEquals("姓名：李**", text(auth, R.id.tv_2_name));
        // The result is masked: the name keeps its first character, and the id keeps only its
        // first and last digit.
        assertEquals("身份证号：1**************3", text(auth, R.id.tv_2_idcard));
    }

    @Test
    public void aQqNumberIsBoundFromItsDialog() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_user_qq);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_ok));
        assertTrue(toast("请输入QQ号"));
        ((EditText) dialog.findViewById(R.id.edt_qq)).setText("765432");
        // Clears the request record so the userinfo wait at the end only matches a request made
        // after the binding.
        server.clear();
        click(dialog.findViewById(R.id.btn_ok));
        waitFor(() -> !dialog.isShowing());
        assertEquals("qq", server.last("user/user_update_data").params.get("code_type"));
        assertEquals("765432", server.last("user/user_update_data").params.get("qq"));
        // After the QQ binding the profile is loaded again.
        waitFor(() -> server.last("user/userinfo") != null);
    }

    @Test
    public void cacheIsClearedAndAgreementsOpenTheirPages() {
        // The agreement links are set directly. The empty privacy url makes its entry toast
        // instead of opening a page.
        Constant.AGREEMENT_TITLE = "用户协议";
        Constant.AGREEMENT_URL = "http://localhost/mobile/agreement.html";
        Constant.YINSI_TITLE = "隐私政策";
        Constant.YINSI_URL = "";
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_clean_data);
        assertTrue(toast("清除成功"));
        click(info, R.id.btn_tv_agreement);
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The agreement entry opens WebViewActivity with the configured url unchanged.
        assertEquals("http://localhost/mobile/agreement.html", page.getStringExtra("url"));
        click(info, R.id.btn_tv_yinsi);
        assertTrue(toast("链接为空"));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void theUpdateCheckComparesTheServerVersion() {
        UserInfoActivity info = userInfo();
        click(info, R.id.btn_updata);
        waitFor(() -> toast("已是最新版本"));
        PackageInfo installed = shadowOf(info.getPackageManager()).getInternalMutablePackageInfo(info.getPackageName());
        // With the installed versionCode set to 9780, the same check now shows UpdateDialog with
        // the server's notes.
        installed.versionCode = 9780;
        click(info, R.id.btn_updata);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复已知问题"));
    }

    /** The user screen of a logged-in user once its profile has loaded. */
    private static UserInfoActivity userInfo() {
        // Logs in as 10001 and waits for the account text test001, which shows once the profile
        // request has answered.
        login("10001", "token-10001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> hasText(info.findViewById(R.id.tv_account), "test001"));
        return info;
    }

    /** The password page as the phone registration opens it. */
    private static SetPasswordActivity setPassword() {
        // Same extras as the login and register screens pass: phone, the SMS code and type
        // register.
        Intent intent = new Intent().putExtra("phone", "13800138000").putExtra("verificationCode", "4321")
                .putExtra("type", "register");
        return Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
    }

    /** The login screen once its third-party switches (and with them the captcha switch) are in. */
    private static LoginPhoneActivity openLogin() {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        waitFor(() -> login.findViewById(R.id.layout_third_login).getVisibility() == View.VISIBLE);
        return login;
    }

    /** The captcha page opens on the configured page; its script reports the check's result. */
    private static MCHChLanVerifyActivity answerCaptcha(Activity from, String ticket, String randstr) {
        // The captcha page is the activity the previous click started.
        MCHChLanVerifyActivity verify = next(from);
        WebView web = verify.findViewById(R.id.mch_chlan_webview);
        // It must load yzm.html from the server's base url.
        assertEquals(server.url() + "/mobile/yzm.html", shadowOf(web).getLastLoadedUrl());
        // The page reports back through the interface registered as xgsdk. Calling newYzmData by
        // reflection plays that callback with the given ticket and randstr.
        Object js = shadowOf(web).getJavascriptInterface("xgsdk");
        try {
            Method m = js.getClass().getMethod("newYzmData", String.class, String.class);
            m.setAccessible(true);
            m.invoke(js, ticket, randstr);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the helper needs no checked
            // exception.
            throw new AssertionError(e);
        }
        return verify;
    }

    private static View guestDialog(Activity activity) {
        // The guest dialog is a platform Fragment under this tag, and the helper returns null
        // until it is shown.
        android.app.Fragment dialog = activity.getFragmentManager().findFragmentByTag("shouyouapp_fragment");
        return dialog == null ? null : dialog.getView();
    }
}
