/*
 * Drives the app's launch flow under Robolectric: the splash screen with its privacy dialog, the
 * welcome guide, the main screen, the splash ad screen and the double back press that leaves the
 * app. Each test builds an activity, clicks views by id and follows the activity it starts through
 * next or started from AppTestBase. The backend requests recorded by the shared server are then
 * checked. The first test launches the splash twice in one run, so its second half depends on what
 * the first half left behind.
 */
package app.wh.zzvhyx.com;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import app.wh.zzvhyx.com.bean.AdvBean;
import app.wh.zzvhyx.com.http.okgo.Convert;

import app.wh.zzvhyx.com.ui.activity.AdActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.SplashActivity;
import app.wh.zzvhyx.com.ui.activity.WelcomeGuideActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppTestBase {

    @Test
    public void firstLaunchAsksForPrivacyThenShowsTheHomeGames_secondLaunchSkipsTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is clicked only once it is showing; its btn_ok accepts the privacy terms, and
        // the splash then hands over to the welcome guide.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        WelcomeGuideActivity guide = next(splash);
        guide.findViewById(R.id.btn_ok).performClick();
        MainActivity main = next(guide);
        // HOME_GAME is matched as exact text anywhere in the main window, and a game/index request
        // must have been made to fill it.
        waitFor(() -> hasExact(main.getWindow().getDecorView(), HOME_GAME));
        assertTrue(server.last("game/index") != null);

        // Clearing the first launch's dialog lets the assertNull below prove that the second
        // launch opened none.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The guide has been seen, and the stand-in has a splash ad.
        assertTrue(next(again) instanceof AdActivity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aGameTypeErrorStillReachesTheMainScreen() {
        // game/getModel answers with an error, and the privacy dialog is declined with btn_cancel,
        // yet the guide and then MainActivity must still follow.
        server.fail("game/getModel", "服务器维护");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        WelcomeGuideActivity guide = next(splash);
        guide.findViewById(R.id.btn_ok).performClick();
        assertTrue(next(guide) instanceof MainActivity);
        // The splash is expected to finish itself once it has handed over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashAdOpensItsGame_andAnAdWhoseImageFailsGoesOnToTheMainScreen() {
        // One intent serves both ad screens: type 1 with game_id 2, and an image URL on localhost
        // that nothing serves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("addata",
                Convert.fromJson("{\"data\":\"http://localhost/none.png\",\"type\":1,\"game_id\":2}", AdvBean.class));
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        // The image is clicked right after setup, before the image load has failed, so the click
        // path opens MainActivity with game_id 2 passed on.
        ad.findViewById(R.id.img).performClick();
        Intent main = started(ad);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("game_id", 0));

        // This second screen gets no click, so it stays until its image load fails, then shows the
        // toast and goes on to MainActivity.
        AdActivity failed = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        waitFor(failed::isFinishing);
        assertTrue(toast("启动页广告图加载失败"));
        assertEquals(MainActivity.class.getName(), started(failed).getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the toast and leaves the process alive; the second one
        // kills it, which ShadowProcess records instead of ending the test.
        main.onBackPressed();
        assertTrue(toast("再按一次退出应用"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** A game of stubs/server/data/game/index.json. */
    private static final String HOME_GAME = "仙侠奇缘";
}
