/*
 * Two video pages, HomeVideoTJFragment at position 0 and HomeVideoDZFragment at position 1, with
 * the fields declared in the opposite order. Both pages are created on first request and cached.
 * vedioStop lets the owning screen stop playback through the cached first page.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.HomeVideoDZFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoTJFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    private HomeVideoDZFragment dzFragment;
    private HomeVideoTJFragment tjFragment;

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (tjFragment == null) {
                tjFragment = new HomeVideoTJFragment();
            }
            return tjFragment;
        } else if (position == 1) {
            if (dzFragment == null) {
                dzFragment = new HomeVideoDZFragment();
            }
            return dzFragment;
        } else return null;
    }

    /**
     * Only the position-0 fragment is told to release, with argument 0; nothing happens if that
     * page has not been created yet.
     */
    public void vedioStop() {
        if (tjFragment != null) {
            tjFragment.releaseVideo(0);
        }
    }

}
