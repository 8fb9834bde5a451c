package app.wh.zzvhyx.com.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.wh.zzvhyx.com.interfaces.HandleBackInterface;

import java.util.List;

/**
 * Offers a back press to the fragments on screen before their activity (or parent fragment) acts on
 * it. Only a fragment that is visible and is the page the user sees (user-visible hint, as pager
 * adapters set it) is asked, so hidden pages never swallow the press.
 */
public class HandleBackUtil {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    /**
     * Returns true once a fragment has consumed the press; the caller then skips its own back
     * handling.
     */
    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // The newest fragment is asked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // onBackPressed is checked last, so it is never called on a fragment that is hidden or
            // not the current page.
            if (fragment instanceof HandleBackInterface && fragment.isVisible() && fragment.getUserVisibleHint()
                    && ((HandleBackInterface) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
