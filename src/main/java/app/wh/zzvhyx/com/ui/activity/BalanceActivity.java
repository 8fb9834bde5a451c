/*
 * The wallet screen keeps a two-page ViewPager and the two tab labels in step. A page change sets
 * the tabs' selected state, a tab click moves the pager, and the intent chooses the first page.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.BalancePagerAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.BarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 我的钱包: extra "type" opens the platform-coin tab (0) or the bound-coin tab (1).
 */
public class BalanceActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_tab1)
    TextView tab1;
    @BindView(R.id.tv_tab2)
    TextView tab2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        viewPager.setAdapter(new BalancePagerAdapter(getSupportFragmentManager()));
        // Swipes and tab clicks both end in a page change, so this one listener keeps the tabs
        // right for both.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tab1.setSelected(position == 0);
                tab2.setSelected(position == 1);
            }
        });
        // With type 0 the pager is already on page 0, so setCurrentItem raises no selection event.
        // The tabs are therefore also set directly. With type 1 both the listener and these lines
        // mark tab2.
        int type = getIntent().getIntExtra("type", 0);
        viewPager.setCurrentItem(type);
        tab1.setSelected(type == 0);
        tab2.setSelected(type == 1);
    }

    @OnClick({R.id.btn_back, R.id.tv_tab1, R.id.tv_tab2})
    public void onViewClicked(View view) {
        // The tab cases only move the pager; the listener above then updates the highlight.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_tab1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab2:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
