/*
 * Robolectric tests that drive the home browsing screens and the game detail screen against the
 * backend `server` inherited from AppTestBase. Each test builds a screen, clicks views, waits for
 * asynchronous replies, and then checks four things: visible views, the intents and services
 * started, the requests the server recorded, and the game rows stored through SQLiteDbHelper.
 * Screens read static switches in Constant, so homeDefaults resets them before every test, and a
 * test that needs another mode sets it before building its screen. The helpers at the end open
 * game 1's detail screen fully loaded, register the downloaded package's name, read the download
 * bar's drawn text and build the Base64 segments that expected URLs contain.
 */
package app.wh.zzvhyx.com.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.tauth.Tencent;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.db.DBGame;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.Convert;
import app.wh.zzvhyx.com.service.DownLoadService;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.LoadH5GameActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.activity.NewsActivity;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;
import app.wh.zzvhyx.com.ui.activity.ReceiveDJQActivity;
import app.wh.zzvhyx.com.ui.activity.VideoCommentDetActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.fragment.GameRecommendFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeGameFragment;
import app.wh.zzvhyx.com.ui.view.FlikerProgressBar;
import stub.server.BackendServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home browsing (recommend page, categories, discounts) and the game detail screen. */
public class GameScreensTest extends AppTestBase {

    /**
     * Constant's fields are static and would otherwise carry one test's mode into the next;
     * clearing homeData makes a fragment start from no cached home data, unlike the second half of
     * the test that fills it before hosting.
     */
    @Before
    public void homeDefaults() {
        Constant.homeData = null;
        Constant.GAMET_TYPE = 1;
        Constant.CHANGE_GAME_TYPE = 1;
        Constant.CHOOSE_GAME_TYPE = 0;
        Constant.HOME_CLASS_STATUS = 0;
        Constant.HOME_DISCOUNT_STATUS = 0;
        Constant.MAIN_SEAL_STATUS = 0;
        Constant.MAIN_VIDEO_STATUS = 0;
    }

    // ---- home browsing ----

    @Test
    public void theCatalogSwitchReloadsTheRecommendPageAsH5GridsOrMobileLists() {
        // Set after homeDefaults and before the fragment is hosted, so the screen starts with 3
        // rather than the default 1.
        Constant.GAMET_TYPE = 3;
        FragmentActivity host = host(new HomeGameFragment());
        // The wait needs both the recommend block and a known game name, because the list fills
        // only after the home reply arrives.
        waitFor(() -> shown(host, R.id.layout_tuijian) && hasText(host.findViewById(R.id.RecyclerView_tuijian), "三国群英传"));

        // Switching to the H5 catalog sets CHANGE_GAME_TYPE to 2, shows the recently played and H5
        // recommend blocks, and hides the mobile recommend block.
        click(host.findViewById(R.id.btn_title_h5));
        waitFor(() -> shown(host, R.id.layout_lately) && hasText(host.findViewById(R.id.recyclerView_lately), "消消乐大作战"));
        assertEquals(2, Constant.CHANGE_GAME_TYPE);
        assertTrue(shown(host, R.id.layout_h5_recommend));
        assertTrue(hasText(host.findViewById(R.id.recyclerView_h5_recommend), "仙侠奇缘"));
        assertEquals(View.GONE, host.findViewById(R.id.layout_tuijian).getVisibility());

        click(host.findViewById(R.id.btn_title_shouyou));
        waitFor(() -> shown(host, R.id.layout_tuijian));
        assertEquals(View.GONE, host.findViewById(R.id.layout_lately).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.layout_h5_recommend).getVisibility());
        // Three home requests: one when the fragment is built and one for each of the two catalog
        // switches.
        assertEquals(3, count("game/index"));
    }

    @Test
    public void theBannerAndAdRowsOpenTheGameOrTheWebPage() {
        FragmentActivity host = host(new GameRecommendFragment());
        RecyclerView hot = host.findViewById(R.id.RecyclerView_renqi);
        // Three hot rows with the full reply; when the advert block is removed in the next test
        // the list holds 2, so the hot advert adds one row here.
        waitFor(() -> hot.getAdapter().getItemCount() == 3);

        // Banner pages live in ViewPager2's inner RecyclerView, its child 0, so a page view can be
        // clicked like a list row.
        RecyclerView pages = (RecyclerView) ((Banner<?, ?>) host.findViewById(R.id.home_banner)).getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals("1", started(host, GameDetActivity.class).getStringExtra("game_id"));

        row(hot, 0).performClick();
        assertEquals("2", started(host, GameDetActivity.class).getStringExtra("game_id"));

        // The new-game advert row opens a web page rather than a game: its URL is the server's
        // base URL plus /mobile/newgame.html, and it is titled 新游推荐.
        row(host.findViewById(R.id.RecyclerView_newGame), 0).performClick();
        Intent web = started(host, WebViewActivity.class);
        assertEquals(server.url() + "/mobile/newgame.html", web.getStringExtra("url"));
        assertEquals("新游推荐", web.getStringExtra("title"));
    }

    @Test
    public void homeDataWithoutItsAdvertsStillShowsTheLists() throws Exception {
        // A reply without the advert block.
        rewrite("game/index", body -> {
            // The rewrite parses the reply JSON and drops data.adv, so the fragment must cope with
            // no advert object at all.
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            reply.getAsJsonObject("data").remove("adv");
            return reply.toString();
        });
        FragmentActivity host = host(new GameRecommendFragment());
        RecyclerView hot = host.findViewById(R.id.RecyclerView_renqi);
        // Two hot rows instead of three, because the advert row is gone while the games themselves
        // still list.
        waitFor(() -> hot.getAdapter().getItemCount() == 2);
        assertTrue(hasText(host.findViewById(R.id.RecyclerView_tuijian), "三国群英传"));

        // Home data kept from the splash, with no hot games and no hot advert.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/game/index.json")), "UTF-8")).getAsJsonObject();
        data.add("hot", new JsonArray());
        data.getAsJsonObject("adv").remove("hot");
        // The edited JSON goes into Constant.homeData as a HomeDataBean, and the next fragment is
        // built with that cached data already present.
        Constant.homeData = Convert.fromJson(data.toString(), HomeDataBean.class);
        FragmentActivity cached = host(new GameRecommendFragment());
        // With an empty hot list and no hot advert, the empty-state block for hot games is what
        // appears.
        waitFor(() -> shown(cached, R.id.layout_no_renqi));
    }

    @Test
    public void theQuickEntryGridAsksForLoginThenOpensItsTargets() {
        // setup() takes MainActivity through create, start and resume, so the tab fragments and
        // their requests run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_command_ad);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        // Entry 1 clicked without a user opens the phone login screen instead of its target.
        row(grid, 1).performClick();
        started(main, LoginPhoneActivity.class);

        login();
        row(grid, 1).performClick();
        // After login the entry opens a web page whose URL ends with the redirect segment:
        // TPLAY_URL encoded by base64 below.
        assertTrue(started(main, WebViewActivity.class).getStringExtra("url").endsWith("/redirect_url/" + base64(HttpCom.TPLAY_URL)));
        row(grid, 3).performClick();
        assertTrue(started(main, WebViewActivity.class).getStringExtra("url").endsWith("/redirect_url/" + base64(HttpCom.MCCARD_URL)));
        // 任务赚金 switches the main screen to the mall tab (page 1 without seal and video tabs).
        row(grid, 0).performClick();
        // The tab switch is awaited rather than asserted at once, since the pager may change after
        // the click returns.
        waitFor(() -> ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getCurrentItem() == 1);
    }

    @Test
    public void moreLinksOpenTheSecondHomeTabOrTheNews() {
        // As in the category test, a value of 1 is what makes btn_classification show on the home
        // screen.
        Constant.HOME_CLASS_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> hasText(main.findViewById(R.id.RecyclerView_news), "三国群英传版本更新公告"));
        ViewPager tabs = main.findViewById(R.id.game_pager);
        click(main.findViewById(R.id.btn_renqi_more));
        // btn_renqi_more selects page 1 of the home game pager.
        assertEquals(1, tabs.getCurrentItem());
        click(main.findViewById(R.id.btn_news_more));
        started(main, NewsActivity.class);
    }

    @Test
    public void aRecentlyPlayedH5GameOpensWithAnAuthCode() {
        // 2 is the value the H5 catalog switch sets in the first test, so the fragment builds the
        // recently played list.
        Constant.CHANGE_GAME_TYPE = 2;
        // The login comes before the fragment is hosted, so the click below has a user to fetch an
        // auth code for.
        login();
        FragmentActivity host = host(new GameRecommendFragment());
        RecyclerView lately = host.findViewById(R.id.recyclerView_lately);
        waitFor(() -> lately.getAdapter() != null && lately.getAdapter().getItemCount() == 2);
        row(lately, 0).performClick();
        Intent game = started(host, LoadH5GameActivity.class);
        // The H5 game opens only after an auth code request reaches the server.
        assertTrue(server.last("user/get_auth_code") != null);
        // The expected URL nests two encoded parts: authcode123 as the auth code, and OPEN_H5_GAME
        // + "3/pid/" + promote id as the redirect, so the first recent row is game 3.
        assertTrue(game.getStringExtra("url").contains("/auth_code/" + base64("authcode123") + "/request_source/app/redirect_url/"
                + base64(HttpCom.OPEN_H5_GAME + "3/pid/" + PromoteTools.getInstance().getPromoteId())));
        // A screenOrientation of 1 must reach the game screen; -1 as the default would show the
        // extra was missing.
        assertEquals(1, game.getIntExtra("screenOrientation", -1));
    }

    @Test
    public void categoriesListTheirGamesAndATabLoadsItsOwn() {
        Constant.HOME_CLASS_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main, R.id.btn_classification));
        click(main.findViewById(R.id.btn_classification));
        RecyclerView tabs = main.findViewById(R.id.recyclerview_tab);
        RecyclerView games = main.findViewById(R.id.recyclerview_game);
        // Three tabs (全部 plus two categories) and two games must both load before the assertions.
        waitFor(() -> tabs.getAdapter().getItemCount() == 3 && games.getAdapter().getItemCount() == 2);
        // The first list request uses category_id 0, the 全部 tab at position 0.
        assertEquals("0", server.last("game/category_game_list").params.get("category_id"));
        assertTrue(hasText(row(tabs, 0), "全部"));
        assertTrue(hasText(row(games, 1), "三国群英传"));

        // Picking tab 2 requests category 2 again from page 1, so the paging restarts for the new
        // category.
        row(tabs, 2).performClick();
        waitFor(() -> called("game/category_game_list", "category_id", "2"));
        assertEquals("1", server.last("game/category_game_list").params.get("page"));
        waitFor(() -> games.getAdapter().getItemCount() == 2);
        row(games, 0).performClick();
        assertEquals("1", started(main, GameDetActivity.class).getStringExtra("game_id"));
    }

    @Test
    public void discountedGamesShowOnlyTheOffersThatApply() {
        // With HOME_DISCOUNT_STATUS at 1 the discount entry btn_zhekou is shown.
        Constant.HOME_DISCOUNT_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main, R.id.btn_zhekou));
        click(main.findViewById(R.id.btn_zhekou));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ViewGroup first = row(list, 0).findViewById(R.id.fl_dis);
        ViewGroup second = row(list, 1).findViewById(R.id.fl_dis);
        // The first game lists three offers: a 5% rebate, a 6折 first charge and an 8折 continuing
        // discount.
        assertEquals(3, first.getChildCount());
        assertTrue(hasText(first, "5%") && hasText(first, "6折") && hasText(first, "8折"));
        // A 0 rebate and a switched-off continuing discount are left out.
        assertEquals(1, second.getChildCount());
        assertTrue(hasText(second, "5折"));
        // The row shows the game's type name, 角色扮演.
        assertEquals("角色扮演", ((TextView) row(list, 0).findViewById(R.id.tv_game_type)).getText().toString());
        row(list, 1).performClick();
        assertEquals("2", started(main, GameDetActivity.class).getStringExtra("game_id"));
    }

    // ---- game detail ----

    @Test
    public void theDetailShowsTheGameAndItsTabs() {
        // detail() returns only after the second getdetail reply has filled the description.
        GameDetActivity det = detail();
        assertEquals("1", server.last("game/getdetail").params.get("game_id"));
        assertEquals("512M", text(det, R.id.tv_size));
        assertEquals("1200人下载", text(det, R.id.tv_downNum));
        assertEquals("仙侠", text(det, R.id.lable_1));
        // The activity count shows the number of articles, 2.
        assertEquals("2", text(det, R.id.tv_huodong_num));
        assertEquals("一款仙侠题材的角色扮演游戏。", text(det, R.id.txt_detail_desc));
        assertTrue(shown(det, R.id.btn_fanli) && shown(det, R.id.btn_daijinquan) && shown(det, R.id.btn_cloud_game));

        // The tab buttons select pager pages: btn_vip selects page 4 and btn_desc selects page 0.
        click(det.findViewById(R.id.btn_vip));
        assertEquals(4, ((ViewPager) det.findViewById(R.id.game_pager)).getCurrentItem());
        assertTrue(shown(det, R.id.iv_detail_vip));
        click(det.findViewById(R.id.btn_desc));
        assertEquals(0, ((ViewPager) det.findViewById(R.id.game_pager)).getCurrentItem());
    }

    @Test
    public void downloadingAnApkStoresTheGamePausesResumesAndOffersTheInstall() {
        // Login, storage permission and the package name are all set before the click, because the
        // download flow reads each of them.
        login();
        grantStorage();
        gamePackage();
        ActivityController<GameDetActivity> screen = detailScreen();
        GameDetActivity det = screen.get();
        click(det.findViewById(R.id.btn_dowm));
        // down_record is the later of the two requests, so waiting for it ensures downfile/down
        // has also been recorded.
        waitFor(() -> server.last("downfile/down_record") != null);
        assertEquals("0", server.last("downfile/down").params.get("is_cloud"));
        assertEquals("1", server.last("downfile/down").params.get("game_id"));
        assertEquals("1", server.last("downfile/down_record").params.get("game_id"));
        // The stored game row keeps the link, cloudStatus "0" for a plain download, and the
        // package name registered by gamePackage.
        DBGame game = SQLiteDbHelper.getGame("1");
        String url = server.url() + "/down/game1.apk";
        assertEquals(url, game.url);
        assertEquals("0", game.cloudStatus);
        assertEquals("com.example.xianxia", game.packageName);
        // The download runs in DownLoadService, started with the file's URL and the game id.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        assertEquals(url, start.getStringExtra("url"));
        assertEquals("1", start.getStringExtra("id"));
        // The service hands the URL to Aria, which fetches the file; the screen shows its state.
        ServiceController<DownLoadService> downloads = Robolectric.buildService(DownLoadService.class, start)
                .create().startCommand(0, 1);
        // Status 4 is awaited while the task runs; meanwhile the progress bar takes the place of
        // the download button.
        View progress = det.findViewById(R.id.btn_dowm_progress);
        waitFor(() -> SQLiteDbHelper.getGame("1").status == 4);
        assertTrue(progress.isShown());
        assertFalse(det.findViewById(R.id.btn_dowm).isShown());
        // A click on the running bar pauses the task: status becomes 1 and the bar reads 继续下载.
        click(progress);
        waitFor(() -> SQLiteDbHelper.getGame("1").status == 1);
        assertEquals("继续下载", barText(progress));
        // A click resumes the stored task through the service.
        click(progress);
        // The resume click starts the service again, and that intent is delivered to the same
        // service as start id 2.
        downloads.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        waitFor(() -> SQLiteDbHelper.getGame("1").status == 2);
        // Status 2 is reached when the whole file is on disk, and its size matches what the server
        // sends.
        assertEquals(BackendServer.DOWNLOAD_SIZE, new File(FileTools.getInstance().getGamePath("1")).length());
        // Once finished, an install screen for an APK is started.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Back from the installer, the button offers the install.
        screen.pause().resume();
        assertTrue(progress.isShown());
        assertEquals("安装", barText(progress));
        // The service is destroyed so its download task does not outlive the test.
        downloads.destroy();
    }

    @Test
    public void aRefusedStoragePermissionDownloadsNothing() {
        // No permission is granted here, so the click asks for storage access first.
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm));
        ShadowActivity.PermissionsRequest request = shadowOf(det).getLastRequestedPermission();
        // Both requested permissions are denied through the activity's own result callback, as the
        // system would deliver them.
        det.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "权限被拒绝，无法下载游戏"));
        // A refusal stops the flow before any download link is requested.
        assertNull(server.last("downfile/down"));
    }

    @Test
    public void aDownloadLinkErrorIsToldAndNothingIsStored() {
        // Granting both storage permissions up front skips the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // server.fail makes downfile/down answer with this error message, which the toast shows
        // after 下载失败.
        server.fail("downfile/down", "游戏已下架");
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "下载失败游戏已下架"));
        assertNull(SQLiteDbHelper.getGame("1"));
        // On failure no game row is stored and no download service is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theCloudMicroClientDownloadAsksForTheCloudPackage() {
        // The cloud micro client download requests the link with is_cloud 1 and stores cloudStatus
        // "1".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetActivity det = detail();
        assertTrue(shown(det, R.id.btn_cloudgame_dowm));
        click(det.findViewById(R.id.btn_cloudgame_dowm));
        waitFor(() -> SQLiteDbHelper.getGame("1") != null);
        assertEquals("1", server.last("downfile/down").params.get("is_cloud"));
        assertEquals("1", SQLiteDbHelper.getGame("1").cloudStatus);
        // Without a user the download is not reported.
        assertNull(server.last("downfile/down_record"));
    }

    @Test
    public void aCloudGameOpensItsPageThroughAnAuthCode() {
        // The auth code request needs a logged-in user.
        login();
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_cloud_game));
        Intent web = started(det, WebViewActivity.class);
        // The cloud page goes through the auth redirect to the game's cloud_game_url, which is the
        // server URL plus /mobile/cloud/1.html, opened with its title bar hidden.
        assertTrue(web.getStringExtra("url").endsWith("/request_source/app/redirect_url/" + base64(server.url() + "/mobile/cloud/1.html")));
        assertTrue(web.getBooleanExtra("hide_title", false));
    }

    @Test
    public void aCloudGameAuthErrorSignsTheUserOut() {
        login();
        server.fail("user/get_auth_code", "登录已过期");
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_cloud_game));
        started(det, LoginPhoneActivity.class);
        assertNull(SQLiteDbHelper.getUser());
    }

    @Test
    public void collectingAsksForLoginThenTogglesTheFavourite() {
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_collect));
        started(det, LoginPhoneActivity.class);
        assertNull(server.last("game/collect_option"));

        login();
        // With a user the click sends collect_option for game 1 and tells the result in a toast.
        click(det.findViewById(R.id.btn_collect));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("1", server.last("game/collect_option").params.get("game_id"));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "已收藏"));
    }

    @Test
    public void sharingToQQSendsTheGameLink() {
        // lastShare is static, so it is cleared first; a share left by an earlier test could
        // otherwise satisfy the wait.
        Tencent.lastShare = null;
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_share));
        // The share sheet is a PopupWindow, found as the latest one the application showed.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.btn_qq).performClick();
        waitFor(() -> Tencent.lastShare != null);
        // Choosing QQ closes the sheet before the share is sent.
        assertFalse(sheet.isShowing());
        assertEquals("仙侠奇缘", Tencent.lastShare.getString("title"));
        assertEquals("御剑飞行，仙侠情缘", Tencent.lastShare.getString("summary"));
        // The target link is GAME_DET_URL + "1/pid/" + promote id, so shares carry the promoter.
        assertEquals(HttpCom.GAME_DET_URL + "1/pid/" + PromoteTools.getInstance().getPromoteId(),
                Tencent.lastShare.getString("targetUrl"));
    }

    @Test
    public void rebateTermsListTheRebatesAndDiscounts() {
        GameDetActivity det = detail();
        // The rebate button opens another activity, which next() returns.
        click(det.findViewById(R.id.btn_fanli));
        Activity terms = next(det);
        waitFor(() -> shown(terms, R.id.layout_BBzhekou));
        assertEquals("1", server.last("game/get_game_welfare").params.get("game_id"));
        RecyclerView rebates = terms.findViewById(R.id.list_fanli);
        assertTrue(hasText(row(rebates, 0), "充值100元及以上，返利5%"));
        assertTrue(hasText(row(rebates, 1), "充值500元及以上，返利10%"));
        // The bind list holds two rows.
        assertEquals(2, terms.<RecyclerView>findViewById(R.id.list_bind).getAdapter().getItemCount());
        // The continuing discount is off, so only the first-charge line is listed.
        RecyclerView discounts = terms.findViewById(R.id.list_zhekou);
        assertEquals(1, discounts.getAdapter().getItemCount());
        assertTrue(hasText(row(discounts, 0), "首充6折"));
        // With rebates and a discount present, the no-data block stays hidden.
        assertEquals(View.GONE, terms.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void couponsCommentsAndMyGamesAskForLoginThenOpenWithTheGame() {
        GameDetActivity det = detail();
        // Each of the three buttons first leads to the login screen, one after another, while no
        // user exists.
        int[] buttons = {R.id.btn_daijinquan, R.id.img_btn_comment, R.id.btn_top_down};
        for (int button : buttons) {
            click(det.findViewById(button));
            started(det, LoginPhoneActivity.class);
        }
        login();
        click(det.findViewById(R.id.btn_daijinquan));
        assertEquals("1", started(det, ReceiveDJQActivity.class).getStringExtra("game_id"));
        // After login the comment screen is opened through the second comment button,
        // img_btn_comment2, and receives game 1.
        click(det.findViewById(R.id.img_btn_comment2));
        assertEquals("1", started(det, VideoCommentDetActivity.class).getStringExtra("game_id"));
        click(det.findViewById(R.id.btn_top_down));
        started(det, MyGameActivity.class);
    }

    @Test
    public void theNewsTabListsTheGamesArticlesAndOneOpens() {
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_huodong));
        RecyclerView news = det.findViewById(R.id.RecyclerView_news);
        // The news tab loads page 1 of game 1's articles, two rows here.
        waitFor(() -> news.getAdapter().getItemCount() == 2);
        assertEquals("1", server.last("game/getdetailarticle").params.get("game_id"));
        assertEquals("1", server.last("game/getdetailarticle").params.get("page"));
        assertTrue(hasText(row(news, 1), "停服维护公告"));
        row(news, 0).performClick();
        Intent article = started(det, NewsDetailActivity.class);
        // The article screen gets the article id 101, and a title of 活动, which is one of the
        // category names in the article bean, not the row's headline.
        assertEquals("101", article.getStringExtra("article_id"));
        assertEquals("活动", article.getStringExtra("title"));
    }

    @Test
    public void theServerTabListsTheServers() {
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_open));
        RecyclerView servers = det.findViewById(R.id.RecyclerView_open);
        // The server tab fills its list only after the reply, so the adapter may still be null at
        // first.
        waitFor(() -> servers.getAdapter() != null && servers.getAdapter().getItemCount() == 2);
        assertEquals("1", server.last("game/getdetailserver").params.get("game_id"));
        assertTrue(hasText(row(servers, 0), "双线1服"));
        assertTrue(hasText(row(servers, 1), "双线2服"));
    }

    @Test
    public void aScreenshotOpensTheFullScreenPager() {
        GameDetActivity det = detail();
        row(det.findViewById(R.id.RecyclerView_pic), 1).performClick();
        // Clicking screenshot 1 of 2 opens the full-screen pager at page 1.
        Activity shots = next(det);
        ViewPager pager = shots.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anEmptyDownloadLinkIsToldAndAnotherThanAnApkOpensTheBrowser() {
        login();
        grantStorage();
        // The link is held in an array so the rewrite lambda can read a new value when the second
        // half sets link[0].
        String[] link = {""};
        rewrite("downfile/down", b -> b.replace(server.url() + "/down/game1.apk", link[0]));
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // An empty link is told in a toast, and no download is reported.
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "下载链接为空"));
        assertNull(server.last("downfile/down_record"));

        link[0] = "http://localhost/down/game1.html";
        click(det.findViewById(R.id.btn_dowm));
        // A link that is not an APK is opened in a browser view intent and reported, but no row is
        // stored and no service is started.
        Intent browser = started(det);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link[0], browser.getDataString());
        waitFor(() -> server.last("downfile/down_record") != null);
        assertNull(SQLiteDbHelper.getGame("1"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void anInstalledGameWithoutALauncherScreenIsToldNotOpened() {
        login();
        grantStorage();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.xianxia";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // The package is installed with no launcher activity, so the app has nothing it can open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        DBGame game = new DBGame();
        game.id = "1";
        game.name = "仙侠奇缘";
        // Status 3 with a package name is the stored state from which the progress button tries to
        // open the game.
        game.status = 3;
        game.packageName = installed.packageName;
        SQLiteDbHelper.addGame(game);
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_dowm_progress));
        // Opening fails with a toast, and no activity is started.
        waitFor(() -> toast("打开游戏失败"));
        assertNull(shadowOf(det).getNextStartedActivity());
    }

    @Test
    public void theMicroClientOfAnH5GameDownloadsAndShowsItsState() {
        grantStorage();
        gamePackage();
        // Raising sdk_version from 1 to 3 in the reply makes the micro client button btn_weiduan
        // appear.
        rewrite("game/getdetail", b -> b.replace("\"sdk_version\":1", "\"sdk_version\":3"));
        ActivityController<GameDetActivity> screen = detailScreen();
        GameDetActivity det = screen.get();
        View button = det.findViewById(R.id.btn_weiduan);
        assertTrue(button.isShown());
        click(button);
        waitFor(() -> SQLiteDbHelper.getGame("1") != null);
        assertEquals("0", server.last("downfile/down").params.get("is_cloud"));
        assertEquals("1", server.last("downfile/down").params.get("game_id"));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        assertEquals(server.url() + "/down/game1.apk", start.getStringExtra("url"));
        ServiceController<DownLoadService> downloads = Robolectric.buildService(DownLoadService.class, start)
                .create().startCommand(0, 1);
        // While the task runs, the button itself shows the progress ending in %.
        waitFor(() -> text(det, R.id.btn_weiduan).endsWith("%"));
        assertTrue(button.isShown());
        waitFor(() -> SQLiteDbHelper.getGame("1").status == 2);
        // Back from the installer, the button offers the install.
        screen.pause().resume();
        assertTrue(button.isShown());
        // After the download completes and the screen comes back, the button reads 安装微端.
        assertEquals("安装微端", text(det, R.id.btn_weiduan));
        downloads.destroy();
    }

    @Test
    public void anEmptyCloudUrlOrShareIconStopsCloudPlayAndSharing() {
        login();
        // Emptying cloud_game_url and the icon in the reply makes both the cloud play and the
        // share checks fail.
        rewrite("game/getdetail", b -> b.replace("\"cloud_game_url\":\"" + server.url() + "/mobile/cloud/1.html\"", "\"cloud_game_url\":\"\"")
                .replace("\"icon\":\"http://localhost/none.png\"", "\"icon\":\"\""));
        GameDetActivity det = detail();
        click(det.findViewById(R.id.btn_cloud_game));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "云游戏地址错误"));
        // An empty cloud address is refused before any auth code request.
        assertNull(server.last("user/get_auth_code"));
        click(det.findViewById(R.id.btn_share));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "分享失败！分享参数有空值"));
        // An empty share field is refused before the share sheet opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // ---- helpers ----

    /**
     * The detail screen of game 1, as a game row opens it, once its data is shown. This host hands
     * the first reply over before the pager's first layout (a device lays out first), so its pages
     * miss it; they get the reload that runs when the screen comes back.
     */
    static GameDetActivity detail() {
        return detailScreen().get();
    }

    static ActivityController<GameDetActivity> detailScreen() {
        // The intent carries game_id 1, as a game row's click does; setup() runs the screen up to
        // resume.
        ActivityController<GameDetActivity> screen = Robolectric.buildActivity(GameDetActivity.class,
                new Intent().putExtra("game_id", "1")).setup();
        GameDetActivity det = screen.get();
        // The first wait only confirms the first reply arrived: the name is set.
        waitFor(() -> "仙侠奇缘".equals(text(det, R.id.tv_name)));
        // Pausing then resuming triggers the reload that the pages do receive.
        screen.pause().resume();
        // Two getdetail requests and a filled description show that the reload reached the pages.
        waitFor(() -> count("game/getdetail") == 2 && text(det, R.id.txt_detail_desc).length() > 0);
        return screen;
    }

    /**
     * A phone reads the package name from the downloaded APK; the stand-in's bytes are none, so
     * the host is told the name of game 1's file.
     */
    static void gamePackage() {
        // The archive info is keyed by the path where game 1's download is saved, so the package
        // lookup after download finds this name.
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.packageName = "com.example.xianxia";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackageArchiveInfo(FileTools.getInstance().getGamePath("1"), apk);
    }

    /** The text that the download bar draws (it keeps it for its next draw only). */
    static String barText(View bar) {
        // progressText is private to FlikerProgressBar, so it is read by reflection.
        try {
            Field text = FlikerProgressBar.class.getDeclaredField("progressText");
            text.setAccessible(true);
            return (String) text.get(bar);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as an AssertionError, so the test fails rather than
            // comparing with null.
            throw new AssertionError(e);
        }
    }

    /**
     * This checks the view's own visibility only, unlike isShown, which also needs every ancestor
     * visible and the view attached.
     */
    static boolean shown(Activity act, int id) {
        View view = act.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The next activity that from starts, which must be of the given class. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        // The class check compares the component's class name, so an implicit intent with no
        // component would fail here with a null pointer.
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String base64(String s) {
        // Base64.DEFAULT ends the text with a newline and wraps long input, so the expected
        // segments contain those breaks; getBytes uses the default charset.
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }
}
