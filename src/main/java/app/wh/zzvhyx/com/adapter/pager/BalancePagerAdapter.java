/*
 * Supplies the two pages of a balance screen to a pager. Each page is created the first time it is
 * requested and then reused from its field.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.BalanceBindBFragment;
import app.wh.zzvhyx.com.ui.fragment.BalancePTBFragment;

public class BalancePagerAdapter extends FragmentPagerAdapter {
    private BalancePTBFragment ptbFragment;
    private BalanceBindBFragment bindBFragment;

    public BalancePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the BalancePTBFragment and position 1 gives the BalanceBindBFragment.
        // Caching in a field makes repeated calls return the same fragment instance.
        if (position == 0) {
            if (ptbFragment == null) {
                ptbFragment = new BalancePTBFragment();
            }
            return ptbFragment;
        } else if (position == 1) {
            if (bindBFragment == null) {
                bindBFragment = new BalanceBindBFragment();
            }
            return bindBFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // This count must match the two positions that getItem handles.
        return 2;
    }
}
