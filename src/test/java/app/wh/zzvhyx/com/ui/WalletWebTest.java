/*
 * Exercises the wallet, my-games, web-page, H5-game, customer-service, update and download-service
 * flows under Robolectric. Tests build activities or services directly from intents, or go through
 * the main and my tabs, then check started intents, WebView shadows, toasts and the requests the
 * fake server recorded. rewrite edits the fake server's reply for a path before the screen loads,
 * which is how the tests get users without a phone, H5 games, empty auth codes and version
 * changes. Static Constant flags pick which main tabs and update mode are active, so they are set
 * before the activity that reads them is built.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.DBGame;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.service.DownLoadService;
import app.wh.zzvhyx.com.service.DownLoadService$$DownloadListenerProxy;
import app.wh.zzvhyx.com.service.UpDataAppService;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.ui.activity.BalanceActivity;
import app.wh.zzvhyx.com.ui.activity.BindPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.ChangePayPasswordActivity;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.LoadH5GameActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.activity.RetrievePasswordActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.activity.balancedraw.BalanceWithdrawActivity;
import app.wh.zzvhyx.com.ui.activity.balancedraw.VerifyCardIdActivity;
import app.wh.zzvhyx.com.ui.dialog.UpdateDialog;
import app.wh.zzvhyx.com.ui.fragment.HomeMallFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeSealFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGameDownFragment;
import app.wh.zzvhyx.com.webjs.WebJSInterface;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance and withdrawal, downloads, web / H5 pages, update and download services. */
public class WalletWebTest extends AppTestBase {

    /**
     * Recharge goes from the my tab to the balance screen, then on to a web page for the recharge
     * URL.
     */
    @Test
    public void rechargeOpensThePayPageWhichHandsPaymentLinksToTheirApps() {
        login();
        FragmentActivity host = myTab();
        click(host.findViewById(R.id.btn_layout_ptb));
        BalanceActivity balance = next(host);
        View ok = balance.findViewById(R.id.btn_ok);
        waitFor(() -> ok.getVisibility() == View.VISIBLE);
        click(ok);
        WebViewActivity web = next(balance);
        assertTrue(web.getIntent().getStringExtra("url").endsWith(redirect(HttpCom.RECHARGE_URL)));
        WebView page = web.findViewById(R.id.webview);
        // The web screen loads exactly the URL it was started with.
        assertEquals(web.getIntent().getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
        // For alipays and weixin links the client returns true, so the WebView does not load them
        // itself, and it starts an activity whose data is that link.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "alipays://platformapi/startApp?x=1"));
        assertEquals("alipays://platformapi/startApp?x=1", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(web).getNextStartedActivity().getDataString());
        // Handing a payment link to its app also finishes the web screen.
        assertTrue(web.isFinishing());
    }

    @Test
    public void withdrawalVerifiesThePhoneCodeThenPostsTheRequest() {
        login();
        BalanceActivity balance = balance();
        View withdraw = balance.findViewById(R.id.btn_get_money);
        // Withdraw is clicked only once the balance reads 100.00, the amount the form later
        // offers.
        waitFor(() -> withdraw.getVisibility() == View.VISIBLE && "100.00".equals(text(balance, R.id.tv_balance_ptb)));
        click(withdraw);
        VerifyCardIdActivity verify = next(balance);
        waitFor(() -> verify.findViewById(R.id.ll_verifyphone).getVisibility() == View.VISIBLE);
        click(verify.findViewById(R.id.btn_verifyphone_getcode));
        waitFor(() -> server.last("user/send_sms") != null);
        assertEquals("7", server.last("user/send_sms").params.get("reg"));
        assertEquals("13800138000", server.last("user/send_sms").params.get("phone"));
        type(verify, R.id.edt_verifyphone_code, "2468");
        click(verify.findViewById(R.id.ll_btn_submit_verifycardid));
        // Submitting posts the typed code with verif_type verify_phone and opens the withdraw
        // form.
        BalanceWithdrawActivity form = next(verify);
        assertEquals("2468", server.last("cash_out/verify_phone_email").params.get("code"));
        assertEquals("verify_phone", server.last("cash_out/verify_phone_email").params.get("verif_type"));
        // The form shows the balance it received as the withdrawable sum, in the form 可提现100.00元,
        // .
        assertEquals("可提现100.00元, ", text(form, R.id.txt_total_money));
        type(form, R.id.edt_money, "50");
        type(form, R.id.edt_zfb_account_name, "张三");
        type(form, R.id.edt_zfb_account, "zs@alipay.example");
        click(form.findViewById(R.id.ll_btn_submit_withdraw));
        waitFor(form::isFinishing);
        Map<String, String> apply = server.last("cash_out/apply_cash_out").params;
        assertEquals("50", apply.get("apply_amount"));
        // Alipay is the default method and is sent as type 3; WeChat is sent as 4, as the
        // field-check test shows.
        assertEquals("3", apply.get("type"));
        assertEquals("zs@alipay.example", apply.get("ali_account"));
        assertEquals("1", apply.get("user_id"));
    }

    @Test
    public void withdrawalWithNoPhoneOrEmailOffersToBindAPhone() {
        login();
        // Removing the phone from the user info reply leaves a user with neither phone nor email.
        rewrite("user/userinfo", b -> b.replace("13800138000", ""));
        BalanceActivity balance = balance();
        View withdraw = balance.findViewById(R.id.btn_get_money);
        waitFor(() -> withdraw.getVisibility() == View.VISIBLE && "100.00".equals(text(balance, R.id.tv_balance_ptb)));
        click(withdraw);
        // With no contact, the withdraw click opens a dialog whose bind button starts
        // BindPhoneActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mch_getmoney_bind).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        click(withdraw);
        // The dialog is opened again and the activity recreated, so the restored dialog must still
        // lead to binding.
        balance.recreate();
        waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.mch_getmoney_bind).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailVerificationSendsAMailCodeAndRejectsAnEmptyCode() {
        login();
        // Clearing the phone and setting an email switches the verify screen to its email form.
        rewrite("user/userinfo", b -> b.replace("\"phone\":\"13800138000\"", "\"phone\":\"\"")
                .replace("\"email\":\"\"", "\"email\":\"player@mail.example\""));
        // The verify screen is started directly, with the balance and the minimum amount as string
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCardIdActivity.class)
                .putExtra("pthbalance", "100.00").putExtra("limit_money", "10");
        VerifyCardIdActivity verify = Robolectric.buildActivity(VerifyCardIdActivity.class, intent).setup().get();
        waitFor(() -> verify.findViewById(R.id.ll_verifyemail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.findViewById(R.id.ll_verifyphone).getVisibility());
        click(verify.findViewById(R.id.btn_verifyemail_code));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertToast("验证码发放成功，请注意查收");
        // Mail codes carry reg 5 and the email address from the user info.
        assertEquals("5", server.last("user/send_email").params.get("reg"));
        assertEquals("player@mail.example", server.last("user/send_email").params.get("email"));
        click(verify.findViewById(R.id.ll_btn_submit_verifycardid));
        // An empty code is refused with a toast and no verification request.
        assertToast("验证码不能为空");
        assertNull(server.last("cash_out/verify_phone_email"));
        type(verify, R.id.edt_verifyemail_code, "1357");
        click(verify.findViewById(R.id.ll_btn_submit_verifycardid));
        waitFor(() -> server.last("cash_out/verify_phone_email") != null);
        assertEquals("verify_email", server.last("cash_out/verify_phone_email").params.get("verif_type"));
        assertEquals("player@mail.example", server.last("cash_out/verify_phone_email").params.get("email"));
    }

    @Test
    public void withdrawalChecksTheAmountAndTheAlipayFields() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceWithdrawActivity.class)
                .putExtra("pthbalance", "100.00").putExtra("limit_money", "10").putExtra("payment_fee", "1")
                .putExtra("alipay", true).putExtra("wx", true);
        BalanceWithdrawActivity form = Robolectric.buildActivity(BalanceWithdrawActivity.class, intent).setup().get();
        View submit = form.findViewById(R.id.ll_btn_submit_withdraw);
        // Each case gives the amount, the Alipay name and the expected toast; the limit is 10, so
        // 10 itself is refused as not above the minimum, and 1.2.3 cannot be parsed.
        String[][] cases = {{"", "", "请输入提现金额"}, {"10", "", "请重新输入金额，大于最低限额"},
                {"1.2.3", "", "输入金额未识别"}, {"50", "", "请输入支付宝姓名"}, {"50", "张三", "请输入支付宝账号"}};
        // The account field is never typed, so the last case, with amount and name filled, fails
        // only on the missing account.
        for (String[] c : cases) {
            type(form, R.id.edt_money, c[0]);
            type(form, R.id.edt_zfb_account_name, c[1]);
            click(submit);
            assertToast(c[2]);
        }
        // None of the cases reaches the server.
        assertNull(server.last("cash_out/apply_cash_out"));
        // WeChat needs no Alipay fields.
        click(form.findViewById(R.id.rl_btn_withdraw_wx));
        // The amount 50 from the last case is still in the field, so the WeChat submit goes
        // through and sends type 4.
        click(submit);
        waitFor(form::isFinishing);
        assertEquals("4", server.last("cash_out/apply_cash_out").params.get("type"));
    }

    @Test
    public void pointsAndVipOpenTheTaskPage() {
        login();
        FragmentActivity host = myTab();
        // The points entry and the VIP entry both open the same task page.
        for (int id : new int[]{R.id.btn_layout_point, R.id.btn_vip_layout}) {
            click(host.findViewById(id));
            Intent web = started(host);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith(redirect(HttpCom.MALL_TASK_URL)));
        }
    }

    @Test
    public void aCloudGameRowOpensTheGameWithAnAuthCode() {
        login();
        MyGameActivity act = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyclerView_yungame);
        // The cloud-game list is awaited until it holds both its rows; the checks use the second.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已玩30分钟", ((TextView) row(list, 1).findViewById(R.id.tv_game_msg)).getText().toString());
        row(list, 1).findViewById(R.id.ll_btn_launcher_yungame).performClick();
        Intent web = started(act);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The launch URL is the cloud page of game 2 on the fake server, wrapped in the auth
        // redirect.
        assertTrue(web.getStringExtra("url").endsWith(redirect(server.url() + "/mobile/cloud/2.html")));
        assertEquals("1", server.last("user/my_cloud_game").params.get("user_id"));
    }

    @Test
    public void downloadsDeleteTheSelectedGamesAndTheirFiles() {
        login();
        // Games 1, 2 and 3 are stored with statuses 2, 5 and 3, each with a package file; status 3
        // counts as installed and is left out of the list.
        File[] apks = {game("1", 2), game("2", 5), game("3", 3)};
        MyGameActivity act = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        TextView manage = act.findViewById(R.id.btn_manage);
        click(act.findViewById(R.id.tv_tab2));
        waitFor(() -> manage.getVisibility() == View.VISIBLE);
        View page = MyGameDownFragment.instance.getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // an installed game (3) is not listed
        click(manage);
        click(page.findViewById(R.id.btn_delete)); // nothing selected: nothing happens
        assertEquals(3, SQLiteDbHelper.getAllGame().size());
        click(page.findViewById(R.id.btn_select_all));
        click(page.findViewById(R.id.btn_delete));
        waitFor(() -> page.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // Only the unlisted installed game is left, together with its package file.
        assertEquals(1, SQLiteDbHelper.getAllGame().size());
        assertFalse(apks[0].exists() || apks[1].exists());
        assertTrue(apks[2].exists());
        // Leaving delete mode turns the manage button's label back to 管理.
        assertEquals("管理", manage.getText().toString());
    }

    @Test
    public void theMallTabLoadsThePointsPageWithItsBridge() {
        login();
        // Mall tab on, trade tab off.
        MainActivity main = main(0, 1);
        click(main.findViewById(R.id.btn_mall));
        WebView page = webPage(main, HomeMallFragment.class);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(redirect(HttpCom.POINT_URL)));
        ((WebJSInterface) shadowOf(page).getJavascriptInterface("xgsdk")).getUserId("onUser");
        // The xgsdk bridge answers getUserId by loading a javascript: URL that calls the named
        // callback with the user id.
        waitFor(() -> "javascript:onUser('1')".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void aRefusedAuthCodeOnTheMallTabLogsTheUserOut() {
        login();
        // A failed auth code request with this message ends the session: the stored user is
        // removed, the message is toasted and login opens.
        server.fail("user/get_auth_code", "登录已失效");
        MainActivity main = main(0, 1);
        click(main.findViewById(R.id.btn_mall));
        waitFor(() -> SQLiteDbHelper.getUser() == null);
        assertToast("登录已失效");
        assertEquals(LoginPhoneActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void theTradeTabLoadsTheTradePageWithItsBridge() {
        login();
        // Trade tab on, mall tab off.
        MainActivity main = main(1, 0);
        click(main.findViewById(R.id.btn_seal));
        WebView page = webPage(main, HomeSealFragment.class);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(redirect(HttpCom.TRADE)));
        ((WebJSInterface) shadowOf(page).getJavascriptInterface("mengchuang")).reload();
        // The mengchuang bridge's reload makes the WebView reload exactly once.
        waitFor(() -> shadowOf(page).getReloadInvocations() == 1);
    }

    @Test
    public void aWebPageShowsItsTitleAndBackLeavesItsHistoryFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", HttpCom.domainUrl + "/mobile/agreement.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        // The title extra fills the title bar, which is shown for this page.
        assertEquals("用户协议", text(web, R.id.tv_title));
        assertEquals(View.VISIBLE, web.findViewById(R.id.layout_title).getVisibility());
        assertFalse(web.findViewById(R.id.btn_share).isShown()); // its handler does nothing
        // Back first steps through the page history while the WebView can go back; only with no
        // history left does it finish the screen.
        shadowOf(page).setCanGoBack(true);
        click(web.findViewById(R.id.btn_back));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        click(web.findViewById(R.id.btn_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theBridgeAnswersOnlyPagesOfTheAppsOwnSite() {
        login();
        // For a page on another host the bridge gives no answer: no javascript: callback is loaded
        // and closePage leaves the screen open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://elsewhere.example/page.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        WebJSInterface bridge = (WebJSInterface) shadowOf(page).getJavascriptInterface("xgsdk");
        bridge.getUserId("onUser");
        bridge.closePage();
        waitFor(() -> true);
        assertEquals("https://elsewhere.example/page.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(web.isFinishing());
        // Once a page of the app's domain is loaded, the same bridge answers.
        page.loadUrl(HttpCom.domainUrl + "/mobile/agreement.html");
        bridge.getUserId("onUser");
        waitFor(() -> "javascript:onUser('1')".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void anH5GameOpensInItsOwnScreenWithTheAuthCode() {
        login();
        // sdk_version 3 in the detail reply makes the play button open the game as an H5 page.
        rewrite("game/getdetail", b -> b.replace("\"sdk_version\":1", "\"sdk_version\":3"));
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm));
        LoadH5GameActivity game = next(det);
        String url = game.getIntent().getStringExtra("url");
        // The H5 URL ends with the redirect of the open-game path, the game id 1 and the promote
        // id.
        assertTrue(url.endsWith(redirect(HttpCom.OPEN_H5_GAME + "1/pid/" + PromoteTools.getInstance().getPromoteId())));
        assertEquals(url, shadowOf((WebView) game.findViewById(R.id.webview)).getLastLoadedUrl());
        // The H5 game screen asks for landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    public void anEmptyAuthCodeLoadsNoGame() {
        login();
        rewrite("game/getdetail", b -> b.replace("\"sdk_version\":1", "\"sdk_version\":3"));
        // An auth code reply with an empty code stops the launch with a toast and starts no
        // activity.
        rewrite("user/get_auth_code", b -> b.replace("authcode123", ""));
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm));
        waitFor(() -> server.last("user/get_auth_code") != null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertToast("校验码为空，加载失败！");
        assertNull(shadowOf(det).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheQqChatOrTheServicePage() {
        // SERVICE_SWITCH 0 sends support to a QQ chat URI built from serverQQ; an empty serverQQ
        // gives a toast instead.
        Constant.SERVICE_SWITCH = "0";
        Constant.serverQQ = "800123456";
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        click(retrieve.findViewById(R.id.btn_tv_kefu));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123456", shadowOf(retrieve).getNextStartedActivity().getDataString());
        Constant.serverQQ = "";
        click(retrieve.findViewById(R.id.btn_tv_kefu));
        assertToast("客服QQ信息为空");
        // With SERVICE_SWITCH 1 the support button opens SERVICE_URL in a web screen.
        Constant.SERVICE_SWITCH = "1";
        Constant.SERVICE_URL = HttpCom.domainUrl + "/mobile/kefu.html";
        ChangePayPasswordActivity pay = Robolectric.buildActivity(ChangePayPasswordActivity.class).setup().get();
        click(pay.findViewById(R.id.btn_kefu));
        assertEquals(Constant.SERVICE_URL, shadowOf(pay).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() {
        // MUST_UPDATA 1 marks the update as forced, so the dialog shows no close button.
        Constant.MUST_UPDATA = 1;
        // The about_us reply announces version 9782 in place of 9781, and the main screen then
        // offers the update.
        rewrite("user/about_us", b -> b.replace("\"9781\"", "\"9782\""));
        grantStorage();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_close).getVisibility());
        click(dialog.findViewById(R.id.btn_ok));
        // OK starts UpDataAppService with the package URL from the reply.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpDataAppService.class.getName(), start.getComponent().getClassName());
        assertEquals(server.url() + "/down/app-release.apk", start.getStringExtra("url"));
        ServiceController<UpDataAppService> service = Robolectric.buildService(UpDataAppService.class, start);
        // Running the start command is what begins the download.
        service.create().startCommand(0, 1);
        // Aria fetches the package; the package installer opens on it.
        assertEquals("application/vnd.android.package-archive", installed().getType());
        service.destroy(); // unregisters from Aria before later tests
        // The forced-update flag goes back to 0 so later tests do not see a forced update.
        Constant.MUST_UPDATA = 0;
    }

    @Test
    public void theVersionChecksStopBeforeTheDownload() {
        // link is the quoted package URL as it appears in the about_us reply.
        String link = "\"" + server.url() + "/down/app-release.apk\"";
        // Each case gives the version text, the link text and the expected toast: an empty
        // version, a dotted version and an empty link.
        String[][] cases = {{"\"\"", link, "请在后台设置app版本号"}, {"\"9.7.8.2\"", link, "后台设置app版本号格式错误"},
                {"\"9782\"", "\"\"", "更新包下载链接为空！请稍候再试"}};
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        for (String[] c : cases) {
            // Every pass starts from the client saved before the loop.
            OkGo.getInstance().setOkHttpClient(client);
            rewrite("user/about_us", b -> b.replace("\"9781\"", c[0]).replace(link, c[1]));
            // Toasts from the previous case are cleared, so only this case's toast is seen.
            ShadowToast.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            // The empty-link case has a valid version, so the update dialog appears and its OK
            // button leads to the link check; the first two cases toast before any dialog.
            if (ShadowToast.getLatestToast() == null) {
                click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            }
            assertToast(c[2]);
            // No case starts the update service.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        }
    }

    @Test
    public void theDownloadServiceMarksWaitingFailedAndCancelledGames() {
        grantStorage();
        // Game 7 is stored with status 0 and a package file before the service starts.
        game("7", 0);
        String url = server.url() + "/down/game7.apk";
        // A paused download (stored Aria task id) is resumed; Aria then reports on its task.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadService.class)
                .putExtra("url", url).putExtra("id", "7").putExtra("taskid", "99");
        // The intent carries the download URL, the game id and the stored task id 99.
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class, intent);
        DownLoadService$$DownloadListenerProxy aria = new DownLoadService$$DownloadListenerProxy();
        // The proxy forwards Aria-style callbacks to the service that startCommand returned.
        aria.setListener(service.create().startCommand(0, 1).get()); // as Aria's scheduler calls it
        DownloadEntity entity = new DownloadEntity();
        // The task's entity has the same URL the service was started with.
        entity.setUrl(url);
        DownloadTask task = new DownloadTask.Builder(new DTaskWrapper(entity)).build();
        aria.onWait(task);
        // Waiting sets status 7, a failure sets 5, and a cancel removes the game's row.
        assertEquals(7, SQLiteDbHelper.getGame("7").status);
        aria.onTaskFail(task, null);
        assertEquals(5, SQLiteDbHelper.getGame("7").status);
        aria.onTaskCancel(task);
        assertNull(SQLiteDbHelper.getGame("7"));
        service.destroy();
    }

    @Test
    public void downloadServicesRestartedWithoutTheirIntentStartNothing() {
        // After the process was killed, the system restarts a sticky service with a null intent.
        ServiceController<DownLoadService> games = Robolectric.buildService(DownLoadService.class).create();
        ServiceController<UpDataAppService> update = Robolectric.buildService(UpDataAppService.class).create();
        // Both services return START_STICKY even when the intent is null.
        assertEquals(Service.START_STICKY, games.get().onStartCommand(null, 0, 1));
        assertEquals(Service.START_STICKY, update.get().onStartCommand(null, 0, 1));
        games.destroy();
        update.destroy();
    }

    /** A `game` row with that status and its package file. */
    private static File game(String id, int status) {
        // Stores a game row, then creates an empty package file at that game's path.
        DBGame game = new DBGame();
        game.id = id;
        game.name = "游戏" + id;
        game.status = status;
        SQLiteDbHelper.addGame(game);
        File apk = new File(FileTools.getInstance().getGamePath(id));
        try {
            // createNewFile returns false when the file already exists, so an existing file is
            // accepted too.
            assertTrue(apk.createNewFile() || apk.exists());
        } catch (java.io.IOException e) {
            // An I/O failure fails the test.
            throw new AssertionError(e);
        }
        return apk;
    }

    /** The main screen with the trade (seal) and mall tabs on or off, the video tab off. */
    private static MainActivity main(int seal, int mall) {
        // Trade and mall flags come from the arguments; the video tab is always off.
        Constant.MAIN_SEAL_STATUS = seal;
        Constant.MAIN_MALL_STATUS = mall;
        Constant.MAIN_VIDEO_STATUS = 0;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static WebView webPage(FragmentActivity act, Class<? extends Fragment> tab) {
        return fragment(act, tab).getView().findViewById(R.id.webview);
    }

    private static BalanceActivity balance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }

    private static GameDetActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "1");
        GameDetActivity det = Robolectric.buildActivity(GameDetActivity.class, intent).setup().get();
        // The detail screen is returned only once its play button reads 去玩.
        waitFor(() -> "去玩".equals(text(det, R.id.btn_dowm)));
        return det;
    }

    /** The package installer the app opens (MCUtils.installAPK). */
    private static Intent installed() {
        // A one-element array holds the result because the lambda cannot assign a local variable;
        // getNextStartedActivity also removes each intent it returns.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static String redirect(String page) {
        // Builds the redirect suffix with Base64 DEFAULT flags, so their trailing line break is
        // part of the expected text.
        return "/redirect_url/" + Base64.encodeToString(page.getBytes(), Base64.DEFAULT);
    }

    private static void assertToast(String text) {
        // Searches the latest toast's view for the text; with no toast shown, getLatestToast is
        // null and this throws.
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), text));
    }
}
