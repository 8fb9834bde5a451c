/*
 * Hosts a three-page ViewPager of child fragments and keeps three text tabs in step with it.
 * initView binds the views and marks the first tab selected. lazyLoad then builds the pager
 * adapter and wires the listeners. A tab click moves the pager to that tab's index, and a page
 * change selects the matching tab, so the two stay linked in both directions.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.HomeServerChildPagerAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class HomeServerFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_server_tab1)
    TextView tab1;
    @BindView(R.id.tv_server_tab2)
    TextView tab2;
    @BindView(R.id.tv_server_tab3)
    TextView tab3;
    private ArrayList<String> titleArr = new ArrayList<>();
    private HomeServerChildPagerAdapter pagerAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_server;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        tab1.setSelected(true);
    }

    @Override
    protected void lazyLoad() {
        // The adapter is built on the child fragment manager, so its pages are nested under this
        // fragment and follow its lifecycle rather than the activity's.
        pagerAdapter = new HomeServerChildPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 on each side covers all three pages, so once created none of them is
        // destroyed when swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        // Listeners are attached only here, after the adapter exists; until lazyLoad runs, tab
        // clicks do nothing and only the first tab shows as selected.
        initListener();
    }

    private void initListener() {
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are deselected first so the previously selected tab loses its state;
                // positions 0, 1 and 2 then select tab1, tab2 and tab3.
                clearTab();
                if (position == 0) {
                    tab1.setSelected(true);
                } else if (position == 1) {
                    tab2.setSelected(true);
                }else if (position == 2) {
                    tab3.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void clearTab() {
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
    }
}
