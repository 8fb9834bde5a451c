package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.LoadH5GameActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.NewsActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.fragment.GameRecommendFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeGameFragment;

import static app.wh.zzvhyx.com.ui.HomeScreensTest.called;
import static app.wh.zzvhyx.com.ui.HomeScreensTest.count;
import static app.wh.zzvhyx.com.ui.HomeScreensTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home browsing (recommend page, categories, discounts) and the game detail screen. */
public class GameScreensTest extends AppTestBase {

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
        Constant.GAMET_TYPE = 3;
        FragmentActivity host = host(new HomeGameFragment());
        waitFor(() -> shown(host, R.id.layout_tuijian) && hasText(host.findViewById(R.id.RecyclerView_tuijian), "三国群英传"));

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
        assertEquals(3, count("game/index"));
    }

    @Test
    public void theBannerAndAdRowsOpenTheGameOrTheWebPage() {
        FragmentActivity host = host(new GameRecommendFragment());
        RecyclerView hot = host.findViewById(R.id.RecyclerView_renqi);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);

        RecyclerView pages = (RecyclerView) ((Banner<?, ?>) host.findViewById(R.id.home_banner)).getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals("1", started(host, GameDetActivity.class).getStringExtra("game_id"));

        row(hot, 0).performClick();
        assertEquals("2", started(host, GameDetActivity.class).getStringExtra("game_id"));

        row(host.findViewById(R.id.RecyclerView_newGame), 0).performClick();
        Intent web = started(host, WebViewActivity.class);
        assertEquals("http://localhost/mobile/newgame.html", web.getStringExtra("url"));
        assertEquals("新游推荐", web.getStringExtra("title"));
    }

    @Test
    public void theQuickEntryGridAsksForLoginThenOpensItsTargets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_command_ad);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        row(grid, 1).performClick();
        started(main, LoginPhoneActivity.class);

        login();
        row(grid, 1).performClick();
        assertTrue(started(main, WebViewActivity.class).getStringExtra("url").endsWith("/redirect_url/" + base64(HttpCom.TPLAY_URL)));
        row(grid, 3).performClick();
        assertTrue(started(main, WebViewActivity.class).getStringExtra("url").endsWith("/redirect_url/" + base64(HttpCom.MCCARD_URL)));
        // 任务赚金 switches the main screen to the mall tab (page 1 without seal and video tabs).
        row(grid, 0).performClick();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getCurrentItem() == 1);
    }

    @Test
    public void moreLinksOpenTheSecondHomeTabOrTheNews() {
        Constant.HOME_CLASS_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> hasText(main.findViewById(R.id.RecyclerView_news), "三国群英传版本更新公告"));
        ViewPager tabs = main.findViewById(R.id.game_pager);
        click(main.findViewById(R.id.btn_renqi_more));
        assertEquals(1, tabs.getCurrentItem());
        tabs.setCurrentItem(0);
        click(main.findViewById(R.id.btn_news_more));
        started(main, NewsActivity.class);
    }

    @Test
    public void aRecentlyPlayedH5GameOpensWithAnAuthCode() {
        Constant.CHANGE_GAME_TYPE = 2;
        login();
        FragmentActivity host = host(new GameRecommendFragment());
        RecyclerView lately = host.findViewById(R.id.recyclerView_lately);
        waitFor(() -> lately.getAdapter() != null && lately.getAdapter().getItemCount() == 2);
        row(lately, 0).performClick();
        Intent game = started(host, LoadH5GameActivity.class);
        assertTrue(server.last("user/get_auth_code") != null);
        assertTrue(game.getStringExtra("url").contains("/auth_code/" + base64("authcode123") + "/request_source/app/redirect_url/"
                + base64(HttpCom.OPEN_H5_GAME + "3/pid/" + PromoteTools.getInstance().getPromoteId())));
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
        waitFor(() -> tabs.getAdapter().getItemCount() == 3 && games.getAdapter().getItemCount() == 2);
        assertEquals("0", server.last("game/category_game_list").params.get("category_id"));
        assertTrue(hasText(row(tabs, 0), "全部"));
        assertTrue(hasText(row(games, 1), "三国群英传"));

        row(tabs, 2).performClick();
        waitFor(() -> called("game/category_game_list", "category_id", "2"));
        assertEquals("1", server.last("game/category_game_list").params.get("page"));
        waitFor(() -> games.getAdapter().getItemCount() == 2);
        row(games, 0).performClick();
        assertEquals("1", started(main, GameDetActivity.class).getStringExtra("game_id"));
    }

    @Test
    public void discountedGamesShowOnlyTheOffersThatApply() {
        Constant.HOME_DISCOUNT_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main, R.id.btn_zhekou));
        click(main.findViewById(R.id.btn_zhekou));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ViewGroup first = row(list, 0).findViewById(R.id.fl_dis);
        ViewGroup second = row(list, 1).findViewById(R.id.fl_dis);
        assertEquals(3, first.getChildCount());
        assertTrue(hasText(first, "5%") && hasText(first, "6折") && hasText(first, "8折"));
        // A 0 rebate and a switched-off continuing discount are left out.
        assertEquals(1, second.getChildCount());
        assertTrue(hasText(second, "5折"));
        assertEquals("角色扮演", ((TextView) row(list, 0).findViewById(R.id.tv_game_type)).getText().toString());
        row(list, 1).performClick();
        assertEquals("2", started(main, GameDetActivity.class).getStringExtra("game_id"));
    }

    // ---- helpers ----

    static void login() {
        DBUser user = new DBUser();
        user.id = "1";
        user.account = "test001";
        user.token = "token";
        SQLiteDbHelper.addUser(user);
    }

    static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    static boolean shown(Activity act, int id) {
        View view = act.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The next activity that from starts, which must be of the given class. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Lays the list out tall enough for every row and returns the row at pos. */
    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** ButterKnife's debounced clicks are enabled again by a post to the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String base64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }
}
