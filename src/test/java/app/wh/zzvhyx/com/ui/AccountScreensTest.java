/*
 * Walks the account screens against the test backend. The screens covered are account login with
 * its captcha step, registration through the real-name step, password recovery, phone binding,
 * address editing and the delete-account dialog chain. Each test fills fields by id, clicks and
 * then checks the exact parameters the server recorded, plus what the screen did next. The helpers
 * open the login screen once it is ready, answer the captcha through GeetestManager and find a
 * shown android.app dialog fragment's view. Several tests read or clear the stored user in
 * SQLiteDbHelper, so each sets that state first.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.ui.activity.BindPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.EditAddressActivity;
import app.wh.zzvhyx.com.ui.activity.LoginAccountActivity;
import app.wh.zzvhyx.com.ui.activity.RegisterAccountActivity;
import app.wh.zzvhyx.com.ui.activity.RegisterAuthenticationActivity;
import app.wh.zzvhyx.com.ui.activity.RetrievePasswordActivity;
import app.wh.zzvhyx.com.ui.activity.RetrievePasswordCheckAccountActivity;
import app.wh.zzvhyx.com.ui.activity.UserInfoActivity;
import app.wh.zzvhyx.com.ui.dialog.delaccount.DeleteAccountDialog;
import app.wh.zzvhyx.com.ui.dialog.delaccount.DeleteSuccessDialog;
import app.wh.zzvhyx.com.ui.dialog.logoutverify.LogoutVerifyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends AppTestBase {

    @Test
    public void accountLoginStoresTheUserAndNotifiesListeners() {
        // Starting with no stored user means the token checked below can only come from this
        // login.
        SQLiteDbHelper.deleteLoginUser();
        boolean[] told = new boolean[1];
        // Only the login callback sets the flag; the logout one is left empty.
        LoginNotice notice = new LoginNotice() {
            public void LoginNotice() {
                told[0] = true;
            }

            public void LogOutNotice() {
            }
        };
        BusManager.getInstance().addBus(notice);
        LoginAccountActivity login = openLogin();
        type(login, R.id.edt_account, "test001");
        type(login, R.id.edt_password, "secret1");
        // The check box is ticked before the login button, as on the other account screens.
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        // Login opens the captcha page; its pass supplies ticket-1, which the login request then
        // carries as _ticket.
        passCaptcha(login);
        waitFor(() -> told[0]);
        // BusManager is a singleton, so the listener is removed again rather than left to receive
        // later tests' logins.
        BusManager.getInstance().RemoveBus(notice);
        assertEquals("secret1", server.last("user/login").params.get("password"));
        assertEquals("ticket-1", server.last("user/login").params.get("_ticket"));
        // The token comes from the backend's login answer and is read back from the local
        // database.
        assertEquals("token-10001", SQLiteDbHelper.getUser().token);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedAccountLoginShowsTheServerMessageAndStoresNoUser() {
        SQLiteDbHelper.deleteLoginUser();
        server.fail("user/login", "密码错误");
        LoginAccountActivity login = openLogin();
        type(login, R.id.edt_account, "test001");
        type(login, R.id.edt_password, "wrong12");
        click(login, R.id.img_btn_check);
        click(login, R.id.btn_login);
        passCaptcha(login);
        // The refused login must show the server's message as a toast and leave no stored user.
        waitFor(() -> ShadowToast.getLatestToast() != null && hasText(ShadowToast.getLatestToast().getView(), "密码错误"));
        assertNull(SQLiteDbHelper.getUser());
    }

    @Test
    public void accountRegistrationReachesTheRealNameStep() {
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        // The page asks for its image code as it opens; the test waits for that request before
        // filling the form.
        waitFor(() -> server.last("user/getImageVerify") != null);
        type(register, R.id.edt_account, "player01");
        type(register, R.id.edt_password, "secret1");
        type(register, R.id.edt_password_again, "secret1");
        type(register, R.id.edt_verifycode, "ab12");
        click(register, R.id.img_btn_check);
        click(register, R.id.btn_register);
        // The first page only leads on to the real-name step; user/register is sent from there,
        // with the account as phone, type 2 and the typed image code.
        RegisterAuthenticationActivity realName = next(register);
        click(realName, R.id.btn_register);
        waitFor(() -> server.last("user/register") != null);
        assertEquals("player01", server.last("user/register").params.get("phone"));
        assertEquals("2", server.last("user/register").params.get("type"));
        assertEquals("ab12", server.last("user/register").params.get("img_verify_code"));
    }

    @Test
    public void differingPasswordsStayOnTheRegisterPage() {
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(register, R.id.edt_account, "player01");
        type(register, R.id.edt_password, "secret1");
        type(register, R.id.edt_password_again, "secret2");
        click(register, R.id.img_btn_check);
        click(register, R.id.btn_register);
        // The mismatch is checked without any wait: nothing is started and the toast is already
        // there.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "两次输入的密码不一致"));
    }

    @Test
    public void passwordRecoveryChecksTheAccountFirst() {
        RetrievePasswordCheckAccountActivity check = Robolectric.buildActivity(RetrievePasswordCheckAccountActivity.class).setup().get();
        type(check, R.id.edt_account, "test001");
        click(check, R.id.btn_next);
        // The account check calls user/forget_account, and the next page receives the user id
        // 10001 from that answer as its userid extra.
        RetrievePasswordActivity retrieve = next(check);
        assertEquals("test001", server.last("user/forget_account").params.get("account"));
        assertEquals("10001", retrieve.getIntent().getStringExtra("userid"));
    }

    @Test
    public void aPhoneBindingPostsTheCodeAndTheBind() {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.edt_phone, "13900139000");
        // The tv_time view sends the SMS request for the typed phone; btn_ok then binds with the
        // code and is_bind 1.
        click(bind, R.id.tv_time);
        waitFor(() -> server.last("user/send_sms") != null);
        type(bind, R.id.edt_txt_code, "1234");
        click(bind, R.id.btn_ok);
        waitFor(bind::isFinishing);
        assertEquals("13900139000", server.last("user/send_sms").params.get("phone"));
        assertEquals("1234", server.last("user/phone").params.get("code"));
        assertEquals("1", server.last("user/phone").params.get("is_bind"));
    }

    @Test
    public void anAddressIsSaved() {
        // The address comes in prefilled through the extras; only the detail is edited, so the
        // saved request must keep the prefilled name with the new detail.
        Intent intent = new Intent().putExtra("name", "张三").putExtra("phone", "13800138000")
                .putExtra("address", "浙江省杭州市西湖区").putExtra("addressDet", "文三路1号");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        type(edit, R.id.edt_address_det, "文三路2号");
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        assertEquals("张三", server.last("user/receive_address_edit").params.get("address_name"));
        assertEquals("文三路2号", server.last("user/receive_address_edit").params.get("address_detail"));
    }

    @Test
    public void leavingAChangedAddressAsksAndSavesIt() {
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        type(edit, R.id.edt_name, "李四");
        type(edit, R.id.edt_phone, "13700137000");
        type(edit, R.id.edt_address, "上海市浦东新区");
        type(edit, R.id.edt_address_det, "世纪大道1号");
        click(edit, R.id.btn_back);
        // Leaving with unsaved changes neither finishes nor posts; it opens a dialog, and its
        // btn_ok saves and finishes.
        assertTrue(!edit.isFinishing() && server.last("user/receive_address_edit") == null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(edit::isFinishing);
        assertEquals("13700137000", server.last("user/receive_address_edit").params.get("address_phone"));
    }

    @Test
    public void theDeleteAccountDialogsVerificationPostsLogoutVerify() {
        // A stored user is needed for the info screen to load; tv_account showing test001 marks
        // that load as done before the delete flow starts.
        login("10001", "token-10001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView label = info.findViewById(R.id.txt_account_delete);
        waitFor(() -> hasText(info.findViewById(R.id.tv_account), "test001"));
        click(info, R.id.btn_account_delete);
        click(dialog(info, DeleteAccountDialog.class).findViewById(R.id.btn_ok));
        // The verify dialog appears only after time passes, so each poll advances the main looper
        // by 500 ms.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return dialog(info, LogoutVerifyDialog.class) != null;
        });
        View verify = dialog(info, LogoutVerifyDialog.class);
        click(verify.findViewById(R.id.btn_send_code));
        waitFor(() -> server.last("user/verifyCode") != null);
        ((EditText) verify.findViewById(R.id.edt_code)).setText("6666");
        click(verify.findViewById(R.id.btn_ok));
        // The delete label changing is the sign that user/verifyUnsub succeeded; the phone sent
        // with verifyCode comes from the loaded user info, not from input.
        waitFor(() -> "取消注销".equals(label.getText().toString()));
        assertEquals("13800138000", server.last("user/verifyCode").params.get("phone"));
        assertEquals("6666", server.last("user/verifyUnsub").params.get("code"));
        assertEquals("phone", server.last("user/verifyUnsub").params.get("type"));
        // The success dialog also appears after a delay, so the looper is advanced once more
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(dialog(info, DeleteSuccessDialog.class) != null);
    }

    /** The login screen once its third-party switches (and with them the captcha switch) are in. */
    private static LoginAccountActivity openLogin() {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        // The helper returns only once layout_third_login is visible.
        waitFor(() -> login.findViewById(R.id.layout_third_login).getVisibility() == View.VISIBLE);
        return login;
    }

    /** The captcha page opens; it reports a passed check the way MCHChLanVerifyActivity does. */
    private static void passCaptcha(Activity from) {
        // getNextStartedActivity removes each intent it returns, so intents started before the
        // captcha page are dropped while polling.
        waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().endsWith("MCHChLanVerifyActivity");
        });
        // A pass is reported directly to GeetestManager with a ticket and a random value; the
        // login request reads the ticket back.
        GeetestManager.getInstance().verifyFinish("ticket-1", "rand-1");
    }

    /** The view of the shown dialog fragment of that class, or null. */
    private static View dialog(Activity activity, Class<? extends DialogFragment> type) {
        // The dialogs are android.app.DialogFragment, so the framework FragmentManager is
        // searched, not the AndroidX one; only fragments still added count.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment.getView();
            }
        }
        return null;
    }
}
