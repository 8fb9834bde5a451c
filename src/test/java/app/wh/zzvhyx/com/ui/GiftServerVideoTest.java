/*
 * Drives the gift, open-server and video screens through Robolectric with a logged-in or guest
 * user, and checks both what each screen shows and which requests the fake server recorded for
 * each path, read back with server.last. Each test builds its own activity or hosts a fragment,
 * then uses waitFor so that asynchronous loads have landed before it asserts. The private helpers
 * at the end open the main screen on a chosen tab, reach the pages of view pagers, find list rows
 * by their exact text and read the clipboard. Video tests depend on static Constant flags, which
 * videoTabScreen sets before each video screen is built.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyGiftHavedRecyAdapter;
import app.wh.zzvhyx.com.adapter.VideoTJAdapter;
import app.wh.zzvhyx.com.bean.MyGiftBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.GiftDetActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.MyGiftActivity;
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;
import app.wh.zzvhyx.com.ui.activity.VideoDZDetActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.fragment.GameDetGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.GameGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeMyFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGiftExpiredFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGiftHavedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Gift packs, open-server lists and the video tab. */
public class GiftServerVideoTest extends AppTestBase {

    /**
     * The same gift data is checked twice: once on the main screen's gift sub-tab and once in the
     * gift fragment of a game's detail screen, whose request carries the game id.
     */
    @Test
    public void giftPacksListWithTheUsersVipLevel() {
        login();
        View gifts = gameTab(R.id.btn_gift).findViewById(R.id.home_gift_list);
        waitFor(() -> hasText(tall(gifts), "每日礼包"));
        // The list is checked only after the user info request has gone out with user_id 1.
        assertEquals("1", server.last("user/userinfo").params.get("user_id"));
        // A gift the user has already claimed shows 复制 (copy) on its button instead of a claim
        // label.
        assertEquals("复制", text(row(gifts, "VIP礼包"), R.id.btn_lingqu));
        // Level 2 claims level-0 gifts; the level-5 one is greyed out.
        assertEquals(0xffffffff, ((TextView) row(gifts, "每日礼包").findViewById(R.id.btn_lingqu)).getCurrentTextColor());
        // 0xff999999 is the grey of a gift above the user's level; 0xffffffff is opaque white.
        assertEquals(0xff999999, ((TextView) row(gifts, "至尊礼包").findViewById(R.id.btn_lingqu)).getCurrentTextColor());

        // The fragment is hosted without arguments, so the game id it requests with comes from
        // this static field, which must be set before hosting; the game_id assertion below
        // confirms it.
        GameDetActivity.game_id = "1";
        View det = host(new GameDetGiftFragment()).findViewById(R.id.RecyclerView_gift);
        waitFor(() -> hasText(det, "VIP礼包"));
        assertEquals("1", server.last("game/getdetailgift").params.get("game_id"));
        // Rows show the remaining share with two decimals behind the 剩余 label, for example 80.00%.
        assertEquals("剩余：80.00%", text(row(det, "新手礼包"), R.id.tv_num));
    }

    /**
     * Claiming opens a ReceiveGiftsDialog fragment, found by its tag, and the code it shows must
     * survive the activity being recreated.
     */
    @Test
    public void aClaimedGiftCodeIsShownAndCopied() {
        login();
        FragmentActivity act = host(new GameGiftFragment());
        View gifts = act.findViewById(R.id.home_gift_list);
        waitFor(() -> hasText(gifts, "新手礼包"));
        click(row(gifts, "新手礼包").findViewById(R.id.btn_lingqu));
        // The dialog appears only after the claim has been handled, so its tag is polled before
        // the request and the dialog view are read.
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog") != null);
        assertEquals("11", server.last("gift/getgift").params.get("gift_id"));
        View dialog = act.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog").getView();
        assertEquals("XX-NEW-0011", text(dialog, R.id.tv_jihuoma));
        click(dialog.findViewById(R.id.btn_copy));
        assertEquals("XX-NEW-0011", clip());
        assertTrue(toast("已复制"));
        // After recreate the old fragment view is gone, so the restored dialog is read through
        // ShadowDialog's latest dialog.
        act.recreate();
        waitFor(() -> true);
        assertEquals("XX-NEW-0011", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_jihuoma));
    }

    /**
     * A row that is already claimed copies its code, and a row above the user's level does
     * nothing; neither click may send a gift/getgift request.
     */
    @Test
    public void aClaimedRowCopiesAndALockedOneSendsNothing() {
        login();
        View gifts = host(new GameGiftFragment()).findViewById(R.id.home_gift_list);
        waitFor(() -> hasText(tall(gifts), "至尊礼包"));
        click(row(gifts, "VIP礼包").findViewById(R.id.btn_lingqu));
        // No waitFor comes before this check: the copy has already happened when the click
        // returns.
        assertEquals("XX-VIP-0012", clip());
        click(row(gifts, "至尊礼包").findViewById(R.id.btn_lingqu));
        waitFor(() -> true);
        // server.last returns null for a path with no recorded request, which is how the absence
        // of a claim is asserted.
        assertNull(server.last("gift/getgift"));
    }

    @Test
    public void aGuestClaimOpensLogin() {
        // Removing the stored login before the fragment is created makes the user a guest.
        SQLiteDbHelper.deleteLoginUser();
        FragmentActivity act = host(new GameGiftFragment());
        View gifts = act.findViewById(R.id.home_gift_list);
        waitFor(() -> hasText(gifts, "新手礼包"));
        click(row(gifts, "新手礼包").findViewById(R.id.btn_lingqu));
        // A guest's claim opens phone login instead of sending a request.
        assertEquals(LoginPhoneActivity.class.getName(), started(act).getComponent().getClassName());
        assertNull(server.last("gift/getgift"));
    }

    @Test
    public void giftDetailsShowAndClaim() {
        login();
        // The gift id arrives as the gift_id extra; the details request and the later claim both
        // carry it, 11 here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class).putExtra("gift_id", "11");
        GiftDetActivity act = Robolectric.buildActivity(GiftDetActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tv_name);
        waitFor(() -> "仙侠奇缘新手礼包".equals(name.getText().toString()));
        assertEquals("11", server.last("gift/giftdetail").params.get("gift_id"));
        // tv_shengyu shows the bare percentage, without the 剩余 label that list rows add.
        assertEquals("80.00%", text(act.getWindow().getDecorView(), R.id.tv_shengyu));
        click(act.findViewById(R.id.btn_lingqu));
        // The claimed code appears in this activity's own view tree, not in a dialog.
        waitFor(() -> "XX-NEW-0011".equals(text(act.getWindow().getDecorView(), R.id.tv_jihuoma)));
        assertEquals("11", server.last("gift/getgift").params.get("gift_id"));
    }

    /**
     * No login is done here: a guest can read a gift's terms.
     */
    @Test
    public void aGameGiftsTermsOpenInADialog() {
        GameDetActivity.game_id = "1";
        FragmentActivity act = host(new GameDetGiftFragment());
        View det = act.findViewById(R.id.RecyclerView_gift);
        waitFor(() -> hasText(det, "新手礼包"));
        click(row(det, "新手礼包").findViewById(R.id.btn_shuoming));
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("GiftDetDialog") != null);
        View dialog = act.getSupportFragmentManager().findFragmentByTag("GiftDetDialog").getView();
        assertEquals("金币x1000，强化石x10", text(dialog, R.id.tv_neirong));
        assertEquals("进入游戏后在福利界面输入兑换码", text(dialog, R.id.tv_shuming));
        assertEquals("2024年01月01日-永久有效", text(dialog, R.id.tv_time));
        // Like the claim dialog, the terms dialog must show the same content after recreation.
        act.recreate();
        waitFor(() -> true);
        assertEquals("金币x1000，强化石x10", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_neirong));
    }

    @Test
    public void expiredGiftsAreDeletedAllOrOneByOne() {
        login();
        MyGiftActivity act = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // tv_tab2 switches MyGiftActivity to its expired-gifts page, whose fragment is then found
        // by class.
        click(act.findViewById(R.id.tv_tab2));
        View page = fragment(act, MyGiftExpiredFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> hasText(tall(list), "星际争锋公测礼包"));
        // Clear-all first asks for confirmation in a TipsDialog; the request is sent only once its
        // OK button is clicked.
        click(page.findViewById(R.id.btn_clear));
        click(tipsOk());
        waitFor(() -> server.last("gift/deleteGift") != null);
        // Clearing everything is sent as the literal gift_id all, together with the user id.
        assertEquals("all", server.last("gift/deleteGift").params.get("gift_id"));
        assertEquals("1", server.last("gift/deleteGift").params.get("user_id"));
        // Earlier records are dropped so that the next wait sees only requests from the single
        // delete.
        server.clear();
        click(row(tall(list), "星际争锋公测礼包").findViewById(R.id.btn_delate));
        click(tipsOk());
        // A single delete is followed by a reload of the user's gifts, so both paths are awaited
        // before the id is checked.
        waitFor(() -> server.last("gift/deleteGift") != null && server.last("user/gift") != null);
        assertEquals("32", server.last("gift/deleteGift").params.get("gift_id"));
    }

    @Test
    public void aClaimedCodeIsCopiedAndAnEmptyOneIsRefused() {
        login();
        MyGiftActivity act = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        RecyclerView list = fragment(act, MyGiftHavedFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> hasText(tall(list), "SG-VIP-0002"));
        click(row(list, "SG-VIP-0002").findViewById(R.id.btn_copy));
        assertEquals("SG-VIP-0002", clip());
        assertTrue(toast("复制成功"));
        // Gson builds a received gift whose novice field, the code the copy button copies, is the
        // empty string.
        MyGiftBean.ReceivedBean empty = new Gson().fromJson("{\"game_name\":\"星际争锋\",\"gift_name\":\"公测礼包\",\"novice\":\"\"}", MyGiftBean.ReceivedBean.class);
        ((MyGiftHavedRecyAdapter) list.getAdapter()).setListData(Collections.singletonList(empty));
        click(row(tall(list), "星际争锋公测礼包").findViewById(R.id.btn_copy));
        assertTrue(toast("复制失败，兑换码为空"));
        // The refused copy leaves the clipboard with the code copied before it.
        assertEquals("SG-VIP-0002", clip());
    }

    @Test
    public void theVipCardOpensItsPageThroughTheAuthCode() {
        login();
        // The card status is set before the fragment is hosted, so the open button acts on status
        // 1.
        Constant.MCCARD_STATUS = 1;
        FragmentActivity act = host(new HomeMyFragment());
        click(act.findViewById(R.id.btn_open));
        Intent web = started(act);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The target page travels Base64-encoded with the DEFAULT flags, which end in a line
        // break, so the expected text is built with the same encoder and flags.
        String page = Base64.encodeToString(HttpCom.MCCARD_URL.getBytes(), Base64.DEFAULT);
        assertTrue(web.getStringExtra("url").endsWith("/redirect_url/" + page));
        // The auth code, authcode123 in the fake replies, is encoded the same way and sits in the
        // check_auth_code path ahead of the redirect.
        assertTrue(web.getStringExtra("url").contains("/mobile/user/check_auth_code/auth_code/"
                + Base64.encodeToString("authcode123".getBytes(), Base64.DEFAULT)));
    }

    @Test
    public void serverTabsListTodayUpcomingAndOpened() {
        // The server tab flag must be on before MainActivity is built.
        Constant.HOME_SERVER_STATUS = 1;
        MainActivity act = gameTab(R.id.btn_server);
        // The pager is not a child of the tab row, so it is reached from the tab's grandparent
        // layout.
        ViewPager pager = ((View) act.findViewById(R.id.tv_server_tab1).getParent().getParent()).findViewById(R.id.view_pager);
        int[] tabs = {R.id.tv_server_tab1, R.id.tv_server_tab2, R.id.tv_server_tab3};
        // Tabs and request types are in different orders: tab 1 asks for type 1, tab 2 for type 3
        // and tab 3 for type 2.
        String[] types = {"1", "3", "2"};
        for (int i = 0; i < tabs.length; i++) {
            click(act.findViewById(tabs[i]));
            // Loop-local copies are needed because the lambda can only capture effectively final
            // variables, which i is not.
            String type = types[i];
            int pos = i;
            // Each tab must send its own type and fill its matching pager page before its selected
            // state is checked.
            waitFor(() -> called("game/server_list", "type", type)
                    && hasText(tall(page(pager, pos).findViewById(R.id.recyclerView)), "星际争锋"));
            assertTrue(act.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void anOpeningReminderIsSetAndCancelled() {
        login();
        // upcoming() hosts the server fragment on its second tab, whose rows carry the reminder
        // button.
        RecyclerView list = upcoming();
        TextView remind = row(list, "双线2服").findViewById(R.id.btn_remind);
        // The label reads 提醒 (remind) before the click, switches to 取消 (cancel) once the request
        // succeeds, and the second click turns it back.
        assertEquals("提醒", remind.getText().toString());
        click(remind);
        waitFor(() -> "取消".equals(remind.getText().toString()));
        // 301 is the server id of the 双线2服 row in the fake list.
        assertEquals("301", server.last("game/set_notice").params.get("server_id"));
        click(remind);
        waitFor(() -> "提醒".equals(remind.getText().toString()));
    }

    @Test
    public void aRefusedReminderKeepsTheButtonAndShowsTheMessage() {
        login();
        // server.fail makes this path reply with a failure carrying that message, which the screen
        // shows as a toast.
        server.fail("game/set_notice", "提醒设置失败");
        TextView remind = row(upcoming(), "双线2服").findViewById(R.id.btn_remind);
        click(remind);
        waitFor(() -> toast("提醒设置失败"));
        assertEquals("提醒", remind.getText().toString());
    }

    @Test
    public void aGuestReminderOpensLogin() {
        SQLiteDbHelper.deleteLoginUser();
        RecyclerView list = upcoming();
        click(row(list, "双线2服").findViewById(R.id.btn_remind));
        assertEquals(LoginPhoneActivity.class.getName(),
                started((Activity) list.getContext()).getComponent().getClassName());
        assertNull(server.last("game/set_notice"));
    }

    @Test
    public void recommendedVideosPlayWithDanmu() {
        RecyclerView list = videoPage(videoTab(), 0).findViewById(R.id.recyclerview);
        // danmu(list) begins recording once the first video is bound, before the first text is
        // added.
        List<String> danmu = danmu(list);
        waitFor(() -> danmu.contains("画面不错"));
        // Texts are recorded in the order the danmu view adds them, 好玩 first.
        assertEquals("好玩", danmu.get(0));
        assertEquals("1", server.last("game/video_list").params.get("page"));
        assertEquals("仙侠奇缘", text(list.getChildAt(0), R.id.tv_name));
        // Robolectric's network is mobile data: the warning shows once.
        assertTrue(toast("当前非WiFi网络播放，请注意流量消耗"));
        // The flag drops to false once the warning has been shown, so the warning is not repeated.
        assertFalse(Constant.CAN_SHOW_NET_WORK_TIPS);
        // The player belongs to the view holder of the first row.
        TXVodPlayer player = ((VideoTJAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(0))).mVodPlayer;
        assertFalse(player.isPlaying());
        // A tap on the video area toggles playback and CAN_PLAY_VIDEO together: the first tap
        // starts both, the second stops both.
        click(list.getChildAt(0).findViewById(R.id.layout_video));
        assertTrue(player.isPlaying() && Constant.CAN_PLAY_VIDEO);
        click(list.getChildAt(0).findViewById(R.id.layout_video));
        assertFalse(player.isPlaying() || Constant.CAN_PLAY_VIDEO);
    }

    @Test
    public void thePlayingVideoPlaysAgainWhenTheAppReturns() {
        // The controller is kept, not only the activity, so lifecycle steps can be driven on it.
        ActivityController<MainActivity> screen = videoTabScreen();
        RecyclerView list = videoPage(screen.get(), 0).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        TXVodPlayer player = ((VideoTJAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(0))).mVodPlayer;
        click(list.getChildAt(0).findViewById(R.id.layout_video));
        assertTrue(player.isPlaying());
        // Leaving the app releases the video; coming back starts it again.
        screen.pause().resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void danmuIsSwitchedOffAndOn() {
        MainActivity main = videoTab();
        RecyclerView list = videoPage(main, 0).findViewById(R.id.recyclerview);
        List<String> shown = danmu(list);
        View danmu = list.getChildAt(0).findViewById(R.id.danmuView);
        // btn_tanmu hides the danmu by fading its view to alpha 0 and stores the choice both in
        // Constant and in shared preferences.
        click(main.findViewById(R.id.btn_tanmu));
        waitFor(() -> danmu.getAlpha() == 0);
        assertFalse(Constant.IS_SHOW_DANMU || SharedPreferencesUtils.getDanmu(main));
        // Switching off right after recording starts means no text is added while danmu is off.
        assertTrue(shown.isEmpty());
        click(main.findViewById(R.id.btn_tanmu));
        // Switching on brings alpha back to 1 and the texts start again from 好玩.
        waitFor(() -> danmu.getAlpha() == 1 && shown.contains("好玩"));
        assertTrue(Constant.IS_SHOW_DANMU && SharedPreferencesUtils.getDanmu(main));
    }

    @Test
    public void aVideoIsLikedCommentedAndShared() {
        login();
        MainActivity main = videoTab();
        RecyclerView list = videoPage(main, 0).findViewById(R.id.recyclerview);
        // Page 1 must exist before the records are cleared; otherwise its own first follow_list
        // load could arrive later and satisfy the wait below.
        waitFor(() -> list.getChildCount() > 0 && videoPage(main, 1) != null);
        View item = list.getChildAt(0);
        server.clear();
        click(item.findViewById(R.id.btn_dz));
        // A like raises the count to 13 and reloads the liked list, whose request is awaited as
        // well.
        waitFor(() -> "13".equals(text(item, R.id.tv_dz_num)) && server.last("game/follow_list") != null);
        assertEquals("1", server.last("game/game_follow").params.get("game_id"));

        click(item.findViewById(R.id.btn_pl));
        Intent comment = started(main);
        assertEquals(VideoCommentActivity.class.getName(), comment.getComponent().getClassName());
        // The comment screen gets the game id and the comment count as strings and type 2 as an
        // int extra.
        assertEquals("1", comment.getStringExtra("game_id"));
        assertEquals("2", comment.getStringExtra("comment_size"));
        assertEquals(2, comment.getIntExtra("type", 0));

        click(item.findViewById(R.id.btn_fx));
        Intent web = started(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Sharing opens the invite page through the same Base64 redirect as the other web pages.
        String page = Base64.encodeToString(HttpCom.INVITE_URL.getBytes(), Base64.DEFAULT);
        assertTrue(web.getStringExtra("url").endsWith("/redirect_url/" + page));
    }

    @Test
    public void aGuestLikeOpensLogin() {
        SQLiteDbHelper.deleteLoginUser();
        MainActivity main = videoTab();
        RecyclerView list = videoPage(main, 0).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.btn_dz));
        assertEquals(LoginPhoneActivity.class.getName(), started(main).getComponent().getClassName());
        assertNull(server.last("game/game_follow"));
    }

    @Test
    public void aLikedVideoReplaysInItsOwnScreen() {
        MainActivity main = videoTab();
        // btn_zan switches the video tab to its liked page, index 1.
        click(main.findViewById(R.id.btn_zan));
        RecyclerView list = videoPage(main, 1).findViewById(R.id.recyclerview);
        waitFor(() -> hasText(tall(list), "三国群英传"));
        assertEquals("1", server.last("game/follow_list").params.get("page"));
        click(row(list, "三国群英传"));
        // next(main) gives the activity that the row click started.
        VideoDZDetActivity det = next(main);
        RecyclerView videos = det.findViewById(R.id.recyclerview);
        waitFor(() -> videos.getChildCount() > 0);
        View item = videos.getChildAt(0);
        assertEquals("三国群英传", text(item, R.id.tv_name));
        click(item.findViewById(R.id.layout_video));
        assertTrue(((VideoTJAdapter.VideoViewHolder) videos.getChildViewHolder(item)).mVodPlayer.isPlaying());
        click(det.findViewById(R.id.btn_tanmu));
        // The danmu switch on this screen changes the same flag and preference as the one on the
        // main video tab.
        assertFalse(Constant.IS_SHOW_DANMU || SharedPreferencesUtils.getDanmu(det));
    }

    // ---- helpers

    /** The main screen on its game tab, on the sub-tab of that button. */
    private static MainActivity gameTab(int button) {
        // The sub-tab button is clicked only after it has become visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(button).getVisibility() == View.VISIBLE);
        click(main.findViewById(button));
        return main;
    }

    /** The main screen on its video tab, with the video settings of a fresh start. */
    private static MainActivity videoTab() {
        return videoTabScreen().get();
    }

    private static ActivityController<MainActivity> videoTabScreen() {
        // These static flags are set before the activity is built: trade tab off, video tab on,
        // danmu on, playback off, the network warning still pending and title position 0.
        Constant.MAIN_SEAL_STATUS = 0;
        Constant.MAIN_VIDEO_STATUS = 1;
        Constant.IS_SHOW_DANMU = Constant.IS_SHOW_DANMU_A = true;
        Constant.CAN_PLAY_VIDEO = false;
        Constant.CAN_SHOW_NET_WORK_TIPS = true;
        Constant.VIDEO_TITLE_POS = 0;
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // The video tab is chosen after setup, by clicking its button.
        click(screen.get().findViewById(R.id.btn_video));
        return screen;
    }

    /** The view of the video tab's page at pos (0 recommended, 1 liked), once created. */
    private static View videoPage(MainActivity main, int pos) {
        ViewPager pager = fragment(main, HomeVideoFragment.class).getView().findViewById(R.id.view_pager);
        // The pager creates its pages through its adapter, so both the adapter and the page at pos
        // are awaited.
        waitFor(() -> pager.getAdapter() != null && page(pager, pos) != null);
        return page(pager, pos);
    }

    /** Once the list shows its first video: the texts its danmu view shows from then on. */
    private static List<String> danmu(RecyclerView list) {
        waitFor(() -> list.getChildCount() > 0);
        // The listener sees only children added after it is set; each added child must be a
        // TextView or the cast throws.
        List<String> shown = new ArrayList<>();
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.danmuView)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    public void onChildViewAdded(View parent, View child) {
                        shown.add(((TextView) child).getText().toString());
                    }

                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        // The returned list keeps growing as the danmu view adds texts.
        return shown;
    }

    /** The upcoming-servers tab, listed. */
    private static RecyclerView upcoming() {
        FragmentActivity act = host(new HomeServerFragment());
        click(act.findViewById(R.id.tv_server_tab2));
        ViewPager pager = act.findViewById(R.id.view_pager);
        // Page 1 holds the upcoming servers; the wait covers both its creation and its rows.
        waitFor(() -> page(pager, 1) != null
                && hasText(tall(page(pager, 1).findViewById(R.id.recyclerView)), "双线2服"));
        return page(pager, 1).findViewById(R.id.recyclerView);
    }

    /** The OK button of the shown TipsDialog. */
    private static View tipsOk() {
        // Reads the latest dialog of any kind, so it must be called right after the TipsDialog has
        // opened.
        return ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        // Only direct children are searched, and the first whose text matches exactly is returned;
        // if none matches, the test fails with the text in the message.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hasExact(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing has been copied, so this throws unless a copy
        // happened first.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
