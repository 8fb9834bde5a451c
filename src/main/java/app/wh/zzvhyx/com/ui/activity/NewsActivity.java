/*
 * Keeps a paged news view and four tab labels in step. Each tab click moves the pager to that
 * tab's index, and each page change marks only the tab at the new position as selected. The tabs
 * array built in onCreate fixes the index-to-tab mapping that both listeners share.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.InformationPagerAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.BarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 资讯中心: tabs 活动, 公告, 资讯, 攻略 in InformationPagerAdapter's page order.
 */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_news_tab1)
    TextView tab1;
    @BindView(R.id.tv_news_tab2)
    TextView tab2;
    @BindView(R.id.tv_news_tab3)
    TextView tab3;
    @BindView(R.id.tv_news_tab4)
    TextView tab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        viewPager.setAdapter(new InformationPagerAdapter(getSupportFragmentManager()));
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(4);
        // Array order is page order: tabs[i] opens page i and is highlighted while page i is
        // shown.
        final TextView[] tabs = {tab1, tab2, tab3, tab4};
        tab1.setSelected(true);
        for (int i = 0; i < tabs.length; i++) {
            // Each loop pass captures its own final copy, so every listener keeps its own index
            // rather than the loop's final value.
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
                    // For example, position 2 leaves only tab3 selected and clears the other
                    // three.
                    tabs[i].setSelected(i == position);
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
