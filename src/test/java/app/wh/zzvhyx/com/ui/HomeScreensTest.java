/*
 * Robolectric tests for the home-area screens: the ranking tabs in MainActivity, keyword search,
 * the news tabs with their article detail, and claiming a coupon. Each test builds an activity,
 * drives it by clicks or an editor action, and polls with waitFor until the expected request is
 * recorded and the expected text is on screen. It then checks the parameters of the request the
 * inherited server recorded. Some tests set static Constant fields or log a user in before they
 * build the screen, and SQLiteDbHelper holds the stored search records checked afterwards.
 */
package app.wh.zzvhyx.com.ui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.NewsActivity;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;
import app.wh.zzvhyx.com.ui.activity.ReceiveDJQActivity;
import app.wh.zzvhyx.com.ui.activity.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreensTest extends AppTestBase {

    @Test
    public void rankingsListTheGamesOfEachType() {
        // Set before MainActivity is built, and the wait on the next lines expects the ranking
        // button to become visible with this value.
        Constant.HOME_RANKING_STATUS = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.btn_racking).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_racking).performClick();
        // The pager is looked up two parents above the first ranking tab and then by id, so the
        // search stays inside the layout that holds these tabs.
        ViewPager pager = ((View) main.findViewById(R.id.tv_ranking_tab1).getParent().getParent()).findViewById(R.id.view_pager);
        int[] tabs = {R.id.tv_ranking_tab1, R.id.tv_ranking_tab2, R.id.tv_ranking_tab3, R.id.tv_ranking_tab4};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Tab index i is expected to send rank type i + 1, so the fourth tab (i = 3) must send
            // type "4".
            String type = String.valueOf(i + 1);
            // Copies of the loop values, because a lambda can only capture effectively final
            // locals.
            int pos = i;
            // Both parts must hold for the same tab. The request must carry this tab's type, and
            // the game name must appear on the pager page at the same index, so a tab whose data
            // lands on the wrong page still fails.
            waitFor(() -> called("game/rank_list", "type", type) && hasText(page(pager, pos), "三国群英传"));
        }
    }

    @Test
    public void aSearchShowsResultsAndRecordsTheKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot-keyword list must have loaded before typing, so the search starts from a fully
        // set-up screen.
        waitFor(() -> hasText(search.findViewById(R.id.layout_hot), "传奇霸业H5"));
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("仙侠");
        // Fires the keyboard's search action on the field directly, without a real IME.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.layout_have_data).getVisibility() == View.VISIBLE);

        // The keyword typed is the one sent as the search parameter.
        assertEquals("仙侠", server.last("game/search").params.get("keyword"));
        assertTrue(hasText(search.findViewById(R.id.RecyclerView_game), "仙剑情缘"));
        assertTrue(hasText(search.findViewById(R.id.RecyclerView_gift), "仙侠奇缘VIP礼包"));
        assertTrue(hasText(search.findViewById(R.id.RecyclerView_news), "仙侠奇缘攻略"));
        // The keyword must be saved as the newest search record (index 0) and also shown in the
        // history layout.
        assertEquals("仙侠", SQLiteDbHelper.getSreachRecords().get(0).name);
        assertTrue(hasText(search.findViewById(R.id.fl_search_history), "仙侠"));
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is already true, so this call adds no extra wait before the checks below.
        waitFor(() -> true);
        assertNull(server.last("game/search"));
        // With an empty keyword no search request may be sent, and a toast is shown instead.
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "请输入搜索内容"));
    }

    @Test
    public void theNewsTabsListArticlesAndAnArticleOpens() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ViewPager pager = news.findViewById(R.id.view_pager);
        int[] tabs = {R.id.tv_news_tab1, R.id.tv_news_tab2, R.id.tv_news_tab3, R.id.tv_news_tab4};
        // Category sent for each tab position: tab1 sends 3, tab2 4, tab3 2 and tab4 5. The order
        // is not ascending, so reordering the tabs means reordering this table.
        String[] categories = {"3", "4", "2", "5"};
        for (int i = 0; i < tabs.length; i++) {
            news.findViewById(tabs[i]).performClick();
            String category = categories[i];
            int pos = i;
            waitFor(() -> called("article/articlelists", "category", category)
                    && hasText(page(pager, pos), "三国群英传版本更新公告"));
        }
        // After the loop the last tab (page 3) is selected, so its list is the one whose first row
        // is clicked.
        RecyclerView list = page(pager, 3).findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        // The detail screen is the activity started by that row click.
        NewsDetailActivity detail = next(news);
        waitFor(() -> server.last("article/articledetail") != null);
        // The first row's article id, 101, is also the page name the WebView must load.
        assertEquals("101", server.last("article/articledetail").params.get("article_id"));
        WebView web = detail.findViewById(R.id.webview);
        // The detail page loads the article's mobile page from the server's base url.
        waitFor(() -> (server.url() + "/mobile/article/101.html").equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aCouponIsReceived() {
        // Coupons need a logged-in user, so user 10001 is stored before the screen is built.
        login("10001", "token");
        ReceiveDJQActivity djq = Robolectric.buildActivity(ReceiveDJQActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        RecyclerView list = djq.findViewById(R.id.recyclerView);
        // Two coupon rows are expected from the first get_coupon request, which must carry the
        // game_id extra.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("1", server.last("game/get_coupon").params.get("game_id"));
        list.getChildAt(0).findViewById(R.id.btn_lingqu).performClick();
        // Besides the getcoupon request, a second get_coupon request is awaited, so the list is
        // asked for again after claiming.
        waitFor(() -> server.last("game/getcoupon") != null && count("game/get_coupon") == 2);
        // 41 is the coupon id of the first row, the one whose button was clicked.
        assertEquals("41", server.last("game/getcoupon").params.get("coupon_id"));
    }
}
