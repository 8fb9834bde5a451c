/*
 * Supplies four ranking pages that all use HomeRankingChildFragment and differ only in the type
 * each one is given. Each page is created on first request, receives its type before it is
 * returned, and is cached in its own field.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.HomeRankingChildFragment;

public class HomeRankingChildPagerAdapter extends FragmentPagerAdapter {

    private HomeRankingChildFragment hotFragment;
    private HomeRankingChildFragment newFragment;
    private HomeRankingChildFragment recFragment;
    private HomeRankingChildFragment downFragment;

    public HomeRankingChildPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (hotFragment == null) {
                hotFragment = new HomeRankingChildFragment();
                // setType runs right after construction and before the pager receives the
                // fragment, so the type is in place before the fragment is attached. Position 0
                // maps to type 1, position 1 to type 2, position 2 to type 3 and position 3 to
                // type 4.
                hotFragment.setType(1);
            }
            return hotFragment;
        } else if (position == 1) {
            if (newFragment == null) {
                newFragment = new HomeRankingChildFragment();
                newFragment.setType(2);
            }
            return newFragment;
        } else if (position == 2) {
            if (recFragment == null) {
                recFragment = new HomeRankingChildFragment();
                recFragment.setType(3);
            }
            return recFragment;
        } else if (position == 3) {
            if (downFragment == null) {
                downFragment = new HomeRankingChildFragment();
                downFragment.setType(4);
            }
            return downFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the four positions that getItem handles.
        return 4;
    }

}
