/*
 * Builds the main screen's pages, whose number and order depend on two switches read from Constant
 * on every call, MAIN_SEAL_STATUS and MAIN_VIDEO_STATUS, where 1 means on. The game page is first
 * and the My page is last. Between them come the seal page if it is on, then the video page if it
 * is on, then the mall page, which is always present. getCount and getItem both read the switches,
 * so they agree only while the switches keep the same values.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.ui.fragment.HomeGameFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeMallFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeMyFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeSealFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * One cached instance per page type; the same mall or My instance is returned from whichever
     * position the current switches assign it to.
     */
    private HomeGameFragment homeGameFragment;
    private HomeVideoFragment homeVideoFragment;
    private HomeSealFragment homeSealFragment;
    private HomeMallFragment homeMallFragment;
    private HomeMyFragment homeMyFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Three pages plus one for each switch that is on: both on gives 5, both off gives 3,
        // exactly one on gives 4.
        if (Constant.MAIN_SEAL_STATUS == 1 && Constant.MAIN_VIDEO_STATUS == 1) {
            return 5;
        } else if (Constant.MAIN_SEAL_STATUS == 0 && Constant.MAIN_VIDEO_STATUS == 0) {
            return 3;
        } else return 4;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {//游戏
            if (homeGameFragment == null) {
                homeGameFragment = new HomeGameFragment();
            }
            return homeGameFragment;
        } else if (position == 1) {//盖章/视频/商城
            // Position 1 is the first optional slot: seal if on, else video if on, else mall,
            // which then directly follows the game page.
            if (Constant.MAIN_SEAL_STATUS == 1) {//盖章打开,就显示盖章
                if (homeSealFragment == null) {
                    homeSealFragment = new HomeSealFragment();
                }
                return homeSealFragment;
            } else {
                if (Constant.MAIN_VIDEO_STATUS == 1) {//盖章关闭,视频开启,显示视频
                    if (homeVideoFragment == null) {
                        homeVideoFragment = new HomeVideoFragment();
                    }
                    return homeVideoFragment;
                } else {//都关闭了,显示商城
                    if (homeMallFragment == null) {
                        homeMallFragment = new HomeMallFragment();
                    }
                    return homeMallFragment;
                }
            }
        } else if (position == 2) {//视频/商城/我的
            // Examples: both on gives video here; both off gives a three-page list, so position 2
            // is the last page, My; exactly one on gives mall.
            if (Constant.MAIN_VIDEO_STATUS == 1 && Constant.MAIN_SEAL_STATUS == 1) {//两个都开启,就是显示视频
                if (homeVideoFragment == null) {
                    homeVideoFragment = new HomeVideoFragment();
                }
                return homeVideoFragment;
            } else if (Constant.MAIN_VIDEO_STATUS == 0 && Constant.MAIN_SEAL_STATUS == 0) {//盖章和视频都关闭,这就是我的界面
                if (homeMyFragment == null) {
                    homeMyFragment = new HomeMyFragment();
                }
                return homeMyFragment;
            }
            if (homeMallFragment == null) {
                homeMallFragment = new HomeMallFragment();
            }
            return homeMallFragment;
        } else if (position == 3) {//我的或者商店的页面
            // With both on, position 3 is mall and My moves to position 4; with only one on,
            // position 3 is the last page, My.
            if (Constant.MAIN_VIDEO_STATUS == 1 && Constant.MAIN_SEAL_STATUS == 1) {//视频和盖章都开启了
                if (homeMallFragment == null) {
                    homeMallFragment = new HomeMallFragment();
                }
                return homeMallFragment;
            } else if (Constant.MAIN_VIDEO_STATUS == 1 || Constant.MAIN_SEAL_STATUS == 1) {//视频和盖章只开启了其中一个
                if (homeMyFragment == null) {
                    homeMyFragment = new HomeMyFragment();
                }
                return homeMyFragment;
            } else if (homeMyFragment == null) {//都关闭了
                homeMyFragment = new HomeMyFragment();
            }
            return homeMyFragment;
        } else if (position == 4) {//我的
            if (homeMyFragment == null) {
                homeMyFragment = new HomeMyFragment();
            }
            return homeMyFragment;
        } else return null;
    }

}
