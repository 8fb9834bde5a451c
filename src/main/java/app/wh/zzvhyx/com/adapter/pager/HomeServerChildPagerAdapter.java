/*
 * Supplies three server-list pages: HomeServerTodayFragment at position 0, HomeServerAfterFragment
 * at 1 and HomeServerAlreadyFragment at 2. Each is created on first request and then reused from
 * its field for the life of the adapter.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.HomeServerAfterFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerAlreadyFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerTodayFragment;

public class HomeServerChildPagerAdapter extends FragmentPagerAdapter {

    private HomeServerTodayFragment todayFragment;
    private HomeServerAfterFragment afterFragment;
    private HomeServerAlreadyFragment alreadyFragment;

    public HomeServerChildPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (todayFragment == null) {
                todayFragment = new HomeServerTodayFragment();
            }
            return todayFragment;
        } else if (position == 1) {
            if (afterFragment == null) {
                afterFragment = new HomeServerAfterFragment();
            }
            return afterFragment;
        } else if (position == 2) {
            if (alreadyFragment == null) {
                alreadyFragment = new HomeServerAlreadyFragment();
            }
            return alreadyFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // This count must match the three branches in getItem, because the pager asks for every
        // position below it.
        return 3;
    }

}
