/*
 * Supplies a ViewPager with four fixed fragment pages, creating each one the first time the pager
 * asks for its position and returning that same instance afterwards. The page order differs from
 * the field order: position 1 is the GongGao page and position 3 is the GongLve page.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.ui.fragment.homen_information.IfmGongGaoFragment;
import app.wh.zzvhyx.com.ui.fragment.homen_information.IfmGongLveFragment;
import app.wh.zzvhyx.com.ui.fragment.homen_information.IfmHuoDongFragment;
import app.wh.zzvhyx.com.ui.fragment.homen_information.IfmZiXunFragment;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    /**
     * Each field caches the fragment for one page and stays null until getItem first requests that
     * position.
     */
    private IfmHuoDongFragment huodongFarment;
    private IfmGongLveFragment gonglveFragment;
    private IfmGongGaoFragment gonggaoFragment;
    private IfmZiXunFragment zixunFragment;

    public InformationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Has to equal the number of positions getItem handles, 0 through 3.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0..3 falls through to null.
        if (position == 0) {
            if (huodongFarment == null) {
                huodongFarment = new IfmHuoDongFragment();
            }
            return huodongFarment;
        } else if (position == 1) {
            if (gonggaoFragment == null) {
                gonggaoFragment = new IfmGongGaoFragment();
            }
            return gonggaoFragment;
        } else if (position == 2) {
            if (zixunFragment == null) {
                zixunFragment = new IfmZiXunFragment();
            }
            return zixunFragment;
        } else if (position == 3) {
            if (gonglveFragment == null) {
                gonglveFragment = new IfmGongLveFragment();
            }
            return gonglveFragment;
        } else return null;
    }

}
