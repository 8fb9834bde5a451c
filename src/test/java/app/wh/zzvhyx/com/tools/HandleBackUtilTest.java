/*
 * Tests BaseActivity's back handling and its restart rule. A back press is offered to the attached
 * fragments that implement HandleBackInterface, but only to those whose user-visible hint is true.
 * If none of them consumes it, the activity finishes. When the app status is STATUS_RECYCLE,
 * BaseActivity instead starts SplashActivity and finishes. AppStatusManager is a singleton, so
 * each test sets the status it needs first.
 */
package app.wh.zzvhyx.com.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.interfaces.HandleBackInterface;
import app.wh.zzvhyx.com.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HandleBackUtilTest extends AppTestBase {

    /**
     * A minimal page whose onBackPressed records that it was asked and returns true, which
     * consumes the press so the activity stays open.
     */
    public static class Page extends Fragment implements HandleBackInterface {
        boolean asked;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public boolean onBackPressed() {
            asked = true;
            return true;
        }
    }

    @Test
    public void backPressGoesToThePageOnScreenOnly() {
        // STATUS_NORMAL keeps BaseActivity off the restart path that the second test covers.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Page shown = new Page();
        Page offScreen = new Page();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shown).add(android.R.id.content, offScreen).commitNow();
        // Both pages stay added; only the user-visible hint marks offScreen as not on screen.
        offScreen.setUserVisibleHint(false);

        // The visible page consumes the press, so the hidden one is never asked and the activity
        // does not finish.
        activity.onBackPressed();
        assertTrue(shown.asked);
        assertFalse(offScreen.asked);
        assertFalse(activity.isFinishing());

        // With neither page visible, no page consumes the press and it falls through to finishing
        // the activity.
        shown.setUserVisibleHint(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoredProcessRestartsFromSplash() {
        // STATUS_RECYCLE makes BaseActivity start SplashActivity and finish instead of showing
        // itself.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_RECYCLE);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
