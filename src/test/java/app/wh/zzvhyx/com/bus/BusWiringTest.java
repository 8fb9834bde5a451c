/*
 * Checks that posting the TOP_ZK_SY tag through BusUtils reaches a GameDiscountFragment hosted in
 * a plain FragmentActivity, which answers by requesting game/discount_game again.
 */
package app.wh.zzvhyx.com.bus;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BusUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.ui.fragment.GameDiscountFragment;

import static org.junit.Assert.assertEquals;

public class BusWiringTest extends AppTestBase {

    @Test
    public void aTopTagReachesTheRegisteredFragmentsTopSY() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GameDiscountFragment()).commitNow();
        // The first discount request comes from the fragment's own load; clearing the server
        // afterwards means any request found after the post came from the bus handler.
        waitFor(() -> server.last("game/discount_game") != null);
        server.clear();

        BusUtils.post("TOP_ZK_SY");

        waitFor(() -> server.last("game/discount_game") != null);
        // Page 1 shows that the handler reloads the list from its first page.
        assertEquals("1", server.last("game/discount_game").params.get("page"));
    }
}
