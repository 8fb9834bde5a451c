/*
 * Builds the tabs of a game home screen from a list of HomeTopLableBean labels, with one page per
 * label in list order. getItem reads the label at the requested position and maps its tag to a
 * fragment class. Each class is created once and cached in its own field. Two labels with the same
 * tag therefore share one fragment instance.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.bean.HomeTopLableBean;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.ui.fragment.GameClassFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDiscountFragment;
import app.wh.zzvhyx.com.ui.fragment.GameGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.GameRecommendFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeRackingFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerFragment;

import java.util.ArrayList;

public class GamePagerAdapter extends FragmentPagerAdapter {

    private GameRecommendFragment gameRecommendFragment;
    private GameClassFragment gameClassFragment;
    private GameDiscountFragment gameDiscountFragment;
    private GameGiftFragment gameGiftFragment;
    private HomeRackingFragment gameRackingFragment;
    private HomeServerFragment gameServerFragment;
    /**
     * Held by reference. The page count and tag lookups always read this list as it currently
     * stands.
     */
    private final ArrayList<HomeTopLableBean> homeTopLableBeans;

    public GamePagerAdapter(ArrayList<HomeTopLableBean> homeTopLableBeans, @NonNull FragmentManager fm) {
        super(fm);
        this.homeTopLableBeans = homeTopLableBeans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position indexes the label list directly, so position 2 uses the third label's tag.
        // An out-of-range position throws from the list.
        HomeTopLableBean homeTopLableBean = homeTopLableBeans.get(position);
        return getFragment(homeTopLableBean.tag);
    }

    @Override
    public int getCount() {
        return homeTopLableBeans.size();
    }

    private Fragment getFragment(String tag) {
        // equals is called on the tag, so each label's tag must be non-null. The match is exact
        // and case-sensitive against the Constant values.
        if (tag.equals(Constant.TAG_TJ)) {
            if (gameRecommendFragment == null) {
                gameRecommendFragment = new GameRecommendFragment();
            }
            return gameRecommendFragment;
        } else if (tag.equals(Constant.TAG_FL)) {
            if (gameClassFragment == null) {
                gameClassFragment = new GameClassFragment();
            }
            return gameClassFragment;
        } else if (tag.equals(Constant.TAG_ZK)) {
            if (gameDiscountFragment == null) {
                gameDiscountFragment = new GameDiscountFragment();
            }
            return gameDiscountFragment;
        } else if (tag.equals(Constant.TAG_QF)) {
            // The TAG_QF and TAG_PH tags map to the Home fragments, HomeServerFragment and
            // HomeRackingFragment, not to Game ones.
            if (gameServerFragment == null) {
                gameServerFragment = new HomeServerFragment();
            }
            return gameServerFragment;
        } else if (tag.equals(Constant.TAG_PH)) {
            if (gameRackingFragment == null) {
                gameRackingFragment = new HomeRackingFragment();
            }
            return gameRackingFragment;
        } else if (tag.equals(Constant.TAG_LB)) {
            if (gameGiftFragment == null) {
                gameGiftFragment = new GameGiftFragment();
            }
            return gameGiftFragment;
        }
        return null;
    }
}
