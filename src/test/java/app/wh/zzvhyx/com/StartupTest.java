package app.wh.zzvhyx.com;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.wh.zzvhyx.com.ui.activity.AdActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.SplashActivity;
import app.wh.zzvhyx.com.ui.activity.WelcomeGuideActivity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppTestBase {

    @Test
    public void firstLaunchAsksForPrivacyThenShowsTheHomeGames_secondLaunchSkipsTheDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        WelcomeGuideActivity guide = next(splash);
        guide.findViewById(R.id.btn_ok).performClick();
        MainActivity main = next(guide);
        waitFor(() -> hasExact(main.getWindow().getDecorView(), HOME_GAME));
        assertTrue(server.last("game/index") != null);

        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The guide has been seen, and the stand-in has a splash ad.
        assertTrue(next(again) instanceof AdActivity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aGameTypeErrorStillReachesTheMainScreen() {
        server.fail("game/getModel", "服务器维护");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        WelcomeGuideActivity guide = next(splash);
        guide.findViewById(R.id.btn_ok).performClick();
        assertTrue(next(guide) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    /** A game of stubs/server/data/game/index.json. */
    private static final String HOME_GAME = "仙侠奇缘";
}
