/*
 * Three fixed pages, the YunGame, download and collect fragments, each created on first request
 * and cached. The cached download and collect fragments can then be asked whether they currently
 * hold data. downHaveData and collectHaveData return false until the pager has built the matching
 * page, because the field stays null until then.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.MyGameCollectFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGameDownFragment;
import app.wh.zzvhyx.com.ui.fragment.YunGameFragment;

public class MyGamePagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until getItem is called for the matching position; the query methods below rely on
     * that.
     */
    private YunGameFragment yungameFragment;
    private MyGameDownFragment gameDownFragment;
    private MyGameCollectFragment gameCollectFragment;

    public MyGamePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (yungameFragment == null) {
                yungameFragment = new YunGameFragment();
            }
            return yungameFragment;
        } else if (position == 1) {
            if (gameDownFragment == null) {
                gameDownFragment = new MyGameDownFragment();
            }
            return gameDownFragment;
        } else if (position == 2) {
            if (gameCollectFragment == null) {
                gameCollectFragment = new MyGameCollectFragment();
            }
            return gameCollectFragment;
        } else return null;
    }

    /**
     * Reports the download page's data state; false, not an error, when position 1 has not been
     * built yet.
     */
    public boolean downHaveData() {
        if (gameDownFragment != null) {
            return gameDownFragment.downHaveData();
        }
        return false;
    }

    /**
     * Delegates to the collect page's fragment; false when position 2 has not been built yet.
     */
    public boolean collectHaveData() {
        if (gameCollectFragment != null) {
            return gameCollectFragment.downHaveData();
        }
        return false;
    }

}
