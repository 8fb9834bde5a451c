/*
 * Robolectric tests for the user tab's two grids and the screens they open: gifts, balances,
 * rebates, withdraw records, the bill, messages and collected games. Most tests log in, build one
 * activity, wait until its RecyclerView holds the expected rows, then compare row texts and the
 * parameters of the requests the server recorded. The opens helper clicks a grid row by row and
 * checks each started intent, either against an activity class or, for a String target, against a
 * WebViewActivity url ending in that target's Base64. The failure tests use server.fail to make
 * one endpoint answer with an error, and server.reset to restore it.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.ui.activity.BalanceActivity;
import app.wh.zzvhyx.com.ui.activity.BalanceWithdrawRecordActivity;
import app.wh.zzvhyx.com.ui.activity.GameBillActivity;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MyCashBackActivity;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.activity.MyGiftActivity;
import app.wh.zzvhyx.com.ui.activity.MyMsgActivity;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;
import app.wh.zzvhyx.com.ui.fragment.BalanceBindBFragment;
import app.wh.zzvhyx.com.ui.fragment.BalancePTBFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGameCollectFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGiftHavedFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "my" tab's grids and the screens they open. */
public class MyTabScreensTest extends AppTestBase {

    @Test
    public void gridItemsOpenTheirTargets() {
        // The grids need a user. gridAsksForLoginWithoutUser shows that without one a click goes
        // to the login screen instead.
        login();
        FragmentActivity host = myTab();
        RecyclerView wanjia = host.findViewById(R.id.recy_view_common_wanjia);
        // tip_status 1 from the stand-in marks 消息中心; opening it clears the dot.
        waitFor(() -> row(wanjia, 5).findViewById(R.id.img_point).getVisibility() == View.VISIBLE);
        // The seven wanjia rows in order are four web pages, rebates, messages and the service
        // page. Index 5 is MyMsgActivity, the row whose dot is checked before and after.
        opens(host, wanjia, HttpCom.COUPON_URL, HttpCom.INVITE_URL, HttpCom.TPLAY_URL, HttpCom.TRUMPET_URL,
                MyCashBackActivity.class, MyMsgActivity.class, HttpCom.MY_SERVICE);
        // Opening the messages row inside opens above is what the dot is expected to disappear
        // after.
        assertEquals(View.GONE, row(wanjia, 5).findViewById(R.id.img_point).getVisibility());
        // The second grid holds games, gifts and the bill, then feedback as a web page.
        opens(host, host.findViewById(R.id.recy_view_common), MyGameActivity.class, MyGiftActivity.class,
                GameBillActivity.class, HttpCom.FEEDBACK);
    }

    @Test
    public void gridAsksForLoginWithoutUser() {
        // Removes the stored user so the grid click is expected to route to the login screen.
        SQLiteDbHelper.deleteLoginUser();
        FragmentActivity host = myTab();
        row(host.findViewById(R.id.recy_view_common), 0).performClick();
        // The intent started by the click must target the phone login activity, not the grid's own
        // target.
        assertEquals(LoginPhoneActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void myGiftsListTheClaimedCodes() {
        login();
        MyGiftActivity act = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // The gift list lives in a MyGiftActivity fragment found by class, not in the activity
        // layout.
        RecyclerView list = fragment(act, MyGiftHavedFragment.class).getView().findViewById(R.id.recycler_view);
        // The adapter's item count is the condition, so rows that are not laid out still count
        // toward the two.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("XX-NEW-0001", text(row(list, 0), R.id.tv_code));
        assertEquals("SG-VIP-0002", text(row(list, 1), R.id.tv_code));
    }

    @Test
    public void balanceTabsShowCoinsAndBoundCoins() {
        login();
        // Extra type 1 makes the pager start on its second page, as the next line asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("type", 1);
        BalanceActivity act = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        TextView coins = fragment(act, BalancePTBFragment.class).getView().findViewById(R.id.tv_balance_ptb);
        RecyclerView bound = fragment(act, BalanceBindBFragment.class).getView().findViewById(R.id.recycler_view);
        // Each tab's fragment loads on its own. The wait needs both the coin balance text and two
        // bound-coin rows.
        waitFor(() -> "100.00".equals(coins.getText().toString()) && bound.getAdapter().getItemCount() == 2);
        // The first bound-coin row names its game and shows that game's balance.
        assertEquals("仙侠奇缘", text(row(bound, 0), R.id.tv_name));
        assertEquals("20.00", text(row(bound, 0), R.id.tv_balance));
    }

    @Test
    public void rebatesListTheRowsAndTheTotal() {
        login();
        Activity act = Robolectric.buildActivity(MyCashBackActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The header total is read from the whole decor view, while the row amount below uses the
        // same id looked up inside row 1.
        assertEquals("￥15.00", text(act.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("三国群英传", text(row(list, 1), R.id.tv_name));
        assertEquals("+5.00", text(row(list, 1), R.id.tv_money));
    }

    @Test
    public void aFailedRebatePageKeepsTheRowsAndIsAskedForAgain() {
        login();
        Activity act = Robolectric.buildActivity(MyCashBackActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        SmartRefreshLayout more = act.findViewById(R.id.SR_layout);
        // From here on the rebate endpoint answers with this error message.
        server.fail("user/user_rebate", "服务器繁忙");
        // Asks for the next page. That failed request is the second rebate request in total.
        more.autoLoadMore();
        // A footer state that is no longer a footer state means the load-more has ended after the
        // failure.
        waitFor(() -> count("user/user_rebate") == 2 && !more.getState().isFooter);
        // A failed later page must keep the rows, not swap the list for the empty view.
        assertEquals(View.GONE, act.findViewById(R.id.layout_no_data).getVisibility());
        // The endpoint is back to normal before loading more again.
        server.reset();
        more.autoLoadMore();
        waitFor(() -> count("user/user_rebate") == 3);
        // The retry must ask for page 2 again, so the page counter did not advance on the failed
        // load.
        assertEquals("2", server.last("user/user_rebate").params.get("page"));
    }

    @Test
    public void withdrawRecordListsTheRows() {
        login();
        Activity act = Robolectric.buildActivity(BalanceWithdrawRecordActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("50.00", text(row(list, 0), R.id.txt_record_money));
        assertEquals("微信", text(row(list, 1), R.id.txt_record_type));
        // The withdraw-record request is expected with user_id 1.
        assertEquals("1", server.last("cash_out/cash_out_record").params.get("user_id"));
    }

    @Test
    public void billListsTheRowsAndTheTotal() {
        login();
        Activity act = Robolectric.buildActivity(GameBillActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.RecyclerView_bill);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The total sits in layout_price, while a row shows its order amount as a negative value.
        assertEquals("￥136.00", text(act.findViewById(R.id.layout_price), R.id.tv_price));
        assertEquals("-128.00", text(row(list, 0), R.id.tv_price));
        // The first load asks for page 1.
        assertEquals("1", server.last("user/myorder").params.get("page"));
    }

    @Test
    public void billErrorShowsNoData() {
        login();
        // Fails the endpoint before building the screen, so the very first bill request fails.
        server.fail("user/myorder", "服务器繁忙");
        Activity act = Robolectric.buildActivity(GameBillActivity.class).setup().get();
        waitFor(() -> act.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // On error the total row is hidden while the no-data layout shows.
        assertEquals(View.GONE, act.findViewById(R.id.layout_price).getVisibility());
    }

    @Test
    public void messagesListAndAGameMessageOpensTheGame() {
        login();
        Activity act = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("新服提醒", text(row(list, 1), R.id.tv_title));
        // Row 1 is a game message. Clicking it opens the game detail with that game's id and
        // reports the id as tip_game_id.
        row(list, 1).performClick();
        Intent game = started(act);
        assertEquals(GameDetActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("game_id"));
        assertEquals("1", server.last("game/get_version_game_id").params.get("tip_game_id"));
    }

    @Test
    public void myGamesListsCollectionsAndDeletesTheSelectedOne() {
        login();
        MyGameActivity act = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        TextView manage = act.findViewById(R.id.btn_manage);
        // Tab 3 is the collection page. The manage button becoming visible is the sign that page
        // is active.
        click(act.findViewById(R.id.tv_tab3));
        waitFor(() -> manage.getVisibility() == View.VISIBLE);
        // The page's view is reached through a static field on the fragment class, not through the
        // activity's fragment manager.
        View page = MyGameCollectFragment.instance.getView();
        // One row per collected game, under the day it was collected.
        RecyclerView days = page.findViewById(R.id.recyclerView);
        // tall(...) is applied to each nested per-day list before counting its children. Day 0
        // holds two games and day 1 holds one.
        RecyclerView day1 = tall(row(days, 0).findViewById(R.id.recyclerView_group));
        assertEquals(2, day1.getChildCount());
        assertEquals(1, tall(row(days, 1).<RecyclerView>findViewById(R.id.recyclerView_group)).getChildCount());
        assertEquals("三国群英传", text(row(day1, 1), R.id.tv_game_name));
        // Manage switches the page into delete mode, showing the rl_del bar.
        click(manage);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_del).getVisibility());
        // Selects the second game of the first day, whose collection id, 52, is what the delete
        // request must send.
        click(row(day1, 1).findViewById(R.id.btn_select));
        click(page.findViewById(R.id.btn_delete));
        waitFor(() -> server.last("user/delete_collect_game") != null);
        assertEquals("52", server.last("user/delete_collect_game").params.get("ids"));
        // After deleting, the manage button text is back to its default and the delete bar is
        // hidden.
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.rl_del).getVisibility());
    }

    /** Clicks each row in turn; a String target is a web page opened through the auth code. */
    private static void opens(Activity host, RecyclerView grid, Object... targets) {
        // Targets are matched to grid rows by index, so they must be passed in row order.
        for (int i = 0; i < targets.length; i++) {
            row(grid, i).performClick();
            // Every click is expected to start an activity, and its intent is read right after the
            // click.
            Intent intent = started(host);
            if (targets[i] instanceof Class) {
                assertEquals(((Class<?>) targets[i]).getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
                // Base64.DEFAULT ends the encoding with a newline, and the expected suffix keeps
                // it, so the url must carry the same encoding.
                String page = Base64.encodeToString(((String) targets[i]).getBytes(), Base64.DEFAULT);
                assertTrue(intent.getStringExtra("url").endsWith("/redirect_url/" + page));
            }
        }
    }
}
