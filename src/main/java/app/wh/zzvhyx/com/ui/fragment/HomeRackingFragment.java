/*
 * Shows four text tabs over a ViewPager whose pages come from HomeRankingChildPagerAdapter, and
 * keeps the two in step both ways: a tab click moves the pager, and a page change moves the
 * selection. initView binds the views and marks the first tab selected. lazyLoad attaches the
 * adapter and both listeners, so the tabs do nothing until it has run.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.HomeRankingChildPagerAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 游戏排行: four text tabs (hot, new, recommended, downloads) over a ViewPager, tab N showing page
 * N-1.
 */
public class HomeRackingFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_ranking_tab1)
    TextView tab1;
    @BindView(R.id.tv_ranking_tab2)
    TextView tab2;
    @BindView(R.id.tv_ranking_tab3)
    TextView tab3;
    @BindView(R.id.tv_ranking_tab4)
    TextView tab4;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_racking;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The page-change listener is added later and reacts only to changes, so without this no
        // tab would look selected on the first page.
        tab1.setSelected(true);
    }

    @Override
    protected void lazyLoad() {
        viewPager.setAdapter(new HomeRankingChildPagerAdapter(getChildFragmentManager()));
        // With four pages a limit of 4 covers every other page (the farthest is 3 away), so all
        // four lists stay alive once created and keep their data when switching.
        viewPager.setOffscreenPageLimit(4);
        final TextView[] tabs = {tab1, tab2, tab3, tab4};
        for (int i = 0; i < tabs.length; i++) {
            // The loop index is copied into a final local for the anonymous listener; the second
            // tab (i = 1) calls setCurrentItem(1).
            final int pos = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(pos);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    // Exactly one tab is selected at a time: position 2 selects tab3 and clears
                    // the other three.
                    tabs[i].setSelected(i == position);
                }
            }
        });
    }
}
