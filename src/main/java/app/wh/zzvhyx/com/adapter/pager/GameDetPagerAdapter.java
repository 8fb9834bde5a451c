/*
 * Supplies the five tabs of a game detail screen and forwards detail data to two of them. getItem
 * creates each fragment the first time its position is requested and caches it in a field. The
 * setters then push the description, the screenshots and the vipPic value into those cached
 * fragments. Data sent before the matching fragment exists is dropped, so callers must let the
 * pager create that page first.
 */
package app.wh.zzvhyx.com.adapter.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wh.zzvhyx.com.bean.GameDetBean;
import app.wh.zzvhyx.com.ui.fragment.GameDetGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDetNewsFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDetOpenFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDetailDescFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDetailVipFragment;

import java.util.List;

public class GameDetPagerAdapter extends FragmentPagerAdapter {
    private GameDetNewsFragment gameDetNewsFragment;
    private GameDetailDescFragment gameDetDescFragment;
    private GameDetOpenFragment gameDetOpenFragment;
    private GameDetGiftFragment gameDetGiftFragment;
    private GameDetailVipFragment gameDetailVipFragment;

    public GameDetPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Page order: 0 is GameDetailDescFragment, 1 GameDetNewsFragment, 2 GameDetOpenFragment, 3
        // GameDetGiftFragment and 4 GameDetailVipFragment.
        if (position == 0) {
            if (gameDetDescFragment == null) {
                gameDetDescFragment = new GameDetailDescFragment();
            }
            return gameDetDescFragment;
        } else if (position == 1) {
            if (gameDetNewsFragment == null) {
                gameDetNewsFragment = new GameDetNewsFragment();
            }
            return gameDetNewsFragment;
        } else if (position == 2) {
            if (gameDetOpenFragment == null) {
                gameDetOpenFragment = new GameDetOpenFragment();
            }
            return gameDetOpenFragment;
        } else if (position == 3) {
            if (gameDetGiftFragment == null) {
                gameDetGiftFragment = new GameDetGiftFragment();
            }
            return gameDetGiftFragment;

        }else if (position==4){
            if (gameDetailVipFragment==null){
                gameDetailVipFragment = new GameDetailVipFragment();
            }
         return gameDetailVipFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // One page for each of the five positions that getItem handles.
        return 5;
    }

    public void setGameDesc(String gamedesc) {
        // Does nothing until position 0 has been built, and the description is not stored for a
        // later attempt.
        if (gameDetDescFragment != null) {
            gameDetDescFragment.setGameDesc(gamedesc);
        }
    }

    public void setPicData(List<GameDetBean.ScreenshotBean> screenshot) {
        // Screenshots follow the same rule: they reach the position 0 fragment only once it
        // exists.
        if (gameDetDescFragment != null) {
            gameDetDescFragment.setPicData(screenshot);

        }
    }

    public void setVipPic(String vipPic) {
        // Only reaches the position 4 fragment after getItem has created it. Before that the value
        // is discarded.
        if (gameDetailVipFragment !=null){
            gameDetailVipFragment.setVipPic(vipPic);
        }
    }
}
