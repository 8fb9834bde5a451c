/*
 * Runs a three-page pager whose tab labels follow the current page, plus a manage button whose
 * visibility is recomputed from the pager adapter whenever the page changes or a data-state bus
 * event arrives. Clicking manage puts the current list fragment into select mode. delSucc leaves
 * that mode, and it runs on a page change, on a second manage click, or on a BTN_DELETE post. The
 * activity registers with BusUtils in onCreate and unregisters in onDestroy, so the tagged
 * handlers only fire while it is alive.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.MyGamePagerAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCBus;
import app.wh.zzvhyx.com.ui.fragment.MyGameCollectFragment;
import app.wh.zzvhyx.com.ui.fragment.MyGameDownFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;

/**
 * 我的游戏: cloud games, downloads and collections; the manage button puts the downloads or
 * collections tab into select/delete mode and shows only while that tab has data.
 */
public class MyGameActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_tab1)
    TextView tab1;
    @BindView(R.id.tv_tab2)
    TextView tab2;
    @BindView(R.id.tv_tab3)
    TextView tab3;
    @BindView(R.id.btn_manage)
    TextView btnManage;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy; it is null
     * before creation and after destruction.
     */
    public static MyGameActivity instace;
    private MyGamePagerAdapter pagerAdapter;
    /**
     * True while a list is in select/delete mode; the manage button text switches between 取消 and
     * 管理 along with it.
     */
    private boolean isManage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_game);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        instace = this;
        BusUtils.register(this);
        pagerAdapter = new MyGamePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps pages within two of the current one, so all three pages stay created
        // and their fragment instances remain reachable.
        viewPager.setOffscreenPageLimit(2);
        tab1.setSelected(true);
        // Stays hidden until showManage finds data on page 1 or 2; page 0 never shows it.
        btnManage.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Changing page also leaves select mode, so a new tab never opens in the previous
                // tab's selection state.
                delSucc();
                tab1.setSelected(position == 0);
                tab2.setSelected(position == 1);
                tab3.setSelected(position == 2);
                showManage();
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.btn_manage})
    public void onViewClicked(View view) {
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
            case R.id.tv_tab3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.btn_manage:
                // A second click cancels select mode through the same path as a finished delete.
                if (isManage) {
                    delSucc();
                } else {
                    isManage = true;
                    btnManage.setText("取消");
                    // The button can only be visible on page 1 or 2 (see showManage), so any page
                    // other than 1 reaching this point is page 2.
                    if (viewPager.getCurrentItem() == 1) {
                        MyGameDownFragment.instance.Show();
                    } else {
                        MyGameCollectFragment.instance.Show();
                    }
                }
                break;
        }
    }

    /**
     * Leaves select/delete mode; the fragments call it after a delete and post BTN_DELETE.
     */
    @BusUtils.Bus(tag = MCBus.BTN_DELETE)
    public void delSucc() {
        isManage = false;
        btnManage.setText("管理");
        if (MyGameDownFragment.instance != null) {
            MyGameDownFragment.instance.Hind();
        }
        if (MyGameCollectFragment.instance != null) {
            MyGameCollectFragment.instance.Hind();
        }
    }

    private void showManage() {
        int position = viewPager.getCurrentItem();
        // Only the current page counts: on page 2 with collections present the button shows, even
        // if downloads just reported no data; on page 0 it is always hidden.
        boolean haveData = (position == 1 && pagerAdapter.downHaveData())
                || (position == 2 && pagerAdapter.collectHaveData());
        btnManage.setVisibility(haveData ? View.VISIBLE : View.GONE);
    }

    /**
     * All four data-state handlers ignore which tag fired and simply recompute visibility from the
     * adapter for the current page.
     */
    @BusUtils.Bus(tag = MCBus.MY_DOWN_HAVE_DATA)
    public void myDownHaveData() {
        showManage();
    }

    @BusUtils.Bus(tag = MCBus.MY_DOWN_NO_DATA)
    public void myDownNoData() {
        showManage();
    }

    @BusUtils.Bus(tag = MCBus.MY_COLLECT_HAVE_DATA)
    public void myCollectHaveData() {
        showManage();
    }

    @BusUtils.Bus(tag = MCBus.MY_COLLECT_NO_DATA)
    public void myCollectNoData() {
        showManage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling back into a destroyed activity and its released
        // views.
        BusUtils.unregister(this);
        instace = null;
    }
}
