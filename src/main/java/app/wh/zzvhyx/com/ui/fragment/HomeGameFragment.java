/*
 * Home screen fragment that hosts a ViewPager of game pages under a row of tab buttons, each tab
 * pairing a label with an underline view. lazyLoad builds the ordered tab list from Constant
 * status flags, with the recommend tab first and the gift tab last, and hands it to
 * GamePagerAdapter. Page swipes, tab clicks and bus events all keep the selected label and visible
 * underline in step with the pager. Bus events, registered in initView and unregistered in
 * onDestroy, supply a blurred background image URL, a scroll offset that fades the top bar and
 * switches between light and dark tab styling, and a jump to page 1. The last scroll-derived alpha
 * is kept in topViewa so that returning to page 0 restores the matching style.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.GamePagerAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.HomeTopLableBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.activity.SearchActivity;
import app.wh.zzvhyx.com.ui.view.HomeTopTtitleView;
import app.wh.zzvhyx.com.ui.view.TopLabelTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeGameFragment extends BaseFragment {
    /**
     * Background picture that setHomeBg(String) fills with a blurred image.
     */
    @BindView(R.id.iv_home_bg)
    ImageView homeIv;
    /**
     * Container scrolled by the same pixel offset as the home_scroll event, so the background
     * moves with the page content.
     */
    @BindView(R.id.rl_home_pic)
    RelativeLayout homePicRl;
    /**
     * Extra tab-bar view shown only in the dark style and hidden in the white style.
     */
    @BindView(R.id.view_home_tab)
    View homeTabView;

    /**
     * Top bar whose alpha follows the scroll offset divided by dis.
     */
    @BindView(R.id.view_home_top)
    View homeTopView;
    @BindView(R.id.game_pager)
    ViewPager gamePager;
    @BindView(R.id.layout_title)
    HomeTopTtitleView layoutTitle;
    @BindView(R.id.layout_child_search)
    RelativeLayout layoutChildSearch;
    @BindView(R.id.btn_sreach)
    RelativeLayout btnSreach;
    @BindView(R.id.btn_down)
    RelativeLayout btnDown;
    @BindView(R.id.tv_classification)
    TopLabelTextView tvClass;
    @BindView(R.id.btn_classification)
    RelativeLayout btnClass;
    @BindView(R.id.tv_server)
    TopLabelTextView tvServer;
    @BindView(R.id.btn_server)
    RelativeLayout btnServer;
    @BindView(R.id.tv_zhekou)
    TopLabelTextView tvZhekou;
    @BindView(R.id.btn_zhekou)
    RelativeLayout btnZhekou;
    @BindView(R.id.tv_gift)
    TopLabelTextView tvGift;
    @BindView(R.id.btn_gift)
    RelativeLayout btnGift;

    @BindView(R.id.tv_tuijian)
    TopLabelTextView tvTuijian;
    @BindView(R.id.btn_tuijian)
    RelativeLayout btnTuijian;
    @BindView(R.id.btn_racking)
    RelativeLayout btnRacking;
    @BindView(R.id.tv_racking)
    TopLabelTextView tvRacking;
    /**
     * Underline views, one per tab label; after lazyLoad and on every tab change exactly one of
     * them is visible.
     */
    @BindView(R.id.view_sy)
    View syView;
    @BindView(R.id.view_kf)
    View kfView;
    @BindView(R.id.view_ph)
    View phView;
    @BindView(R.id.view_zk)
    View zkView;
    @BindView(R.id.view_fl)
    View flView;
    @BindView(R.id.view_lb)
    View lbView;
    /**
     * Built in lazyLoad from homeTopLableBeans, so the adapter's pages follow the same order as
     * the tab list.
     */
    private GamePagerAdapter gamePagerAdapter;

    /**
     * Ordered tab list. Each entry's pos equals its index in the list, so the pager index, pos and
     * list index can be used interchangeably; null until lazyLoad runs.
     */
    private ArrayList<HomeTopLableBean> homeTopLableBeans;


    /**
     * Binding must come first because every later line uses the bound views. All tab buttons and
     * underlines start hidden, and lazyLoad reveals the enabled ones. GAMET_TYPE 3 shows the title
     * view instead of the child search bar; 1 and 2 relabel the recommend tab, and any other value
     * keeps the layout's own text.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Required for the @BusUtils.Bus methods below to receive events; paired with the
        // unregister in onDestroy.
        BusUtils.register(this);
        layoutTitle.setActivity(getActivity());
        btnTuijian.setVisibility(View.GONE);
        btnServer.setVisibility(View.GONE);
        btnRacking.setVisibility(View.GONE);
        btnZhekou.setVisibility(View.GONE);
        btnClass.setVisibility(View.GONE);
        btnGift.setVisibility(View.GONE);

        syView.setVisibility(View.GONE);
        flView.setVisibility(View.GONE);
        zkView.setVisibility(View.GONE);
        kfView.setVisibility(View.GONE);
        phView.setVisibility(View.GONE);
        lbView.setVisibility(View.GONE);
        if (Constant.GAMET_TYPE == 3) {
            layoutTitle.setVisibility(View.VISIBLE);
            layoutChildSearch.setVisibility(View.GONE);
        } else {
            if (Constant.GAMET_TYPE == 1) {
                tvTuijian.setText("手游");
            }
            if (Constant.GAMET_TYPE == 2) {
                tvTuijian.setText("H5");
            }
            layoutTitle.setVisibility(View.GONE);
            layoutChildSearch.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Scroll distance in pixels that maps to a top-bar alpha of 1.0; for example, pix 325 gives
     * 0.5.
     */
    private int dis = 650;
    /**
     * Last alpha passed to setViewUI; starts at 0, so page 0 begins in the white style.
     */
    private float topViewa = 0;

    /**
     * Builds the tab list in a fixed order: recommend, then classification, discount, server and
     * ranking when their flags are 1, then gift. The position counter rises only when a tab is
     * added, which keeps pos equal to the list index. With all four flags at 1, the positions are
     * TJ 0, FL 1, ZK 2, QF 3, PH 4, LB 5; with only the discount flag, they are TJ 0, ZK 1, LB 2.
     */
    @Override
    protected void lazyLoad() {

        homeTopLableBeans = new ArrayList<>();
        int position = 0;

        HomeTopLableBean homeTopLableBean = new HomeTopLableBean();
        homeTopLableBean.tag = Constant.TAG_TJ;
        homeTopLableBean.pos = position;

        btnTuijian.setVisibility(View.VISIBLE);

        homeTopLableBeans.add(homeTopLableBean);
        if (Constant.HOME_CLASS_STATUS == 1) {
            HomeTopLableBean homeTopLableBean11 = new HomeTopLableBean();
            homeTopLableBean11.tag = Constant.TAG_FL;
            position++;
            homeTopLableBean11.pos = position;
            btnClass.setVisibility(View.VISIBLE);
            homeTopLableBeans.add(homeTopLableBean11);
        }

        if (Constant.HOME_DISCOUNT_STATUS == 1) {
            HomeTopLableBean homeTopLableBean112 = new HomeTopLableBean();
            homeTopLableBean112.tag = Constant.TAG_ZK;
            position++;
            homeTopLableBean112.pos = position;
            btnZhekou.setVisibility(View.VISIBLE);

            homeTopLableBeans.add(homeTopLableBean112);

        }
        if (Constant.HOME_SERVER_STATUS == 1) {
            HomeTopLableBean homeTopLableBean111 = new HomeTopLableBean();
            homeTopLableBean111.tag = Constant.TAG_QF;
            position++;
            homeTopLableBean111.pos = position;
            btnServer.setVisibility(View.VISIBLE);

            homeTopLableBeans.add(homeTopLableBean111);

        }

        if (Constant.HOME_RANKING_STATUS == 1) {
            HomeTopLableBean homeTopLableBean113 = new HomeTopLableBean();
            homeTopLableBean113.tag = Constant.TAG_PH;
            position++;
            homeTopLableBean113.pos = position;
            btnRacking.setVisibility(View.VISIBLE);

            homeTopLableBeans.add(homeTopLableBean113);

        }

        // The gift tab is always added, at position + 1, because position still holds the pos of
        // the last tab added.
        HomeTopLableBean homeTopLableBean114 = new HomeTopLableBean();
        homeTopLableBean114.tag = Constant.TAG_LB;
        homeTopLableBean114.pos = position + 1;
        btnGift.setVisibility(View.VISIBLE);
        homeTopLableBeans.add(homeTopLableBean114);

        // An offscreen limit equal to the tab count keeps every page alive, so swiping between
        // tabs never rebuilds a page.
        gamePager.setOffscreenPageLimit(homeTopLableBeans.size());
        // Index 0 is always the recommend tab as built above, so only the first branch runs here;
        // the others cover any other first tag.
        HomeTopLableBean homeTopLableBean1 = homeTopLableBeans.get(0);
        if (homeTopLableBean1.tag.equals(Constant.TAG_TJ)) {
            tvTuijian.setSelected(true);
            syView.setVisibility(View.VISIBLE);
        } else if (homeTopLableBean1.tag.equals(Constant.TAG_FL)) {
            tvClass.setSelected(true);
            flView.setVisibility(View.VISIBLE);
        } else if (homeTopLableBean1.tag.equals(Constant.TAG_ZK)) {
            tvZhekou.setSelected(true);
            zkView.setVisibility(View.VISIBLE);
        } else if (homeTopLableBean1.tag.equals(Constant.TAG_QF)) {
            tvServer.setSelected(true);
            kfView.setVisibility(View.VISIBLE);
        } else if (homeTopLableBean1.tag.equals(Constant.TAG_PH)) {
            tvRacking.setSelected(true);
            phView.setVisibility(View.VISIBLE);
        } else if (homeTopLableBean1.tag.equals(Constant.TAG_LB)) {
            tvGift.setSelected(true);
            lbView.setVisibility(View.VISIBLE);
        }
        gamePagerAdapter = new GamePagerAdapter(homeTopLableBeans, getChildFragmentManager());
        gamePager.setAdapter(gamePagerAdapter);
        // Handles swipes as well as programmatic changes. It finds the entry whose pos matches the
        // new index, which is a single entry because pos equals the index, and selects that label
        // and underline while clearing the rest.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position1) {
                super.onPageSelected(position1);
                for (int i = 0; i < homeTopLableBeans.size(); i++) {
                    HomeTopLableBean homeTopLableBean1 = homeTopLableBeans.get(i);
                    if (homeTopLableBean1.pos == position1) {
                        if (homeTopLableBean1.tag.equals(Constant.TAG_TJ)) {
                            tvTuijian.setSelected(true);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                            syView.setVisibility(View.VISIBLE);
                            flView.setVisibility(View.GONE);
                            zkView.setVisibility(View.GONE);
                            kfView.setVisibility(View.GONE);
                            phView.setVisibility(View.GONE);
                            lbView.setVisibility(View.GONE);
                        } else if (homeTopLableBean1.tag.equals(Constant.TAG_FL)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(true);
                            tvGift.setSelected(false);
                            syView.setVisibility(View.GONE);
                            flView.setVisibility(View.VISIBLE);
                            zkView.setVisibility(View.GONE);
                            kfView.setVisibility(View.GONE);
                            phView.setVisibility(View.GONE);
                            lbView.setVisibility(View.GONE);
                        } else if (homeTopLableBean1.tag.equals(Constant.TAG_ZK)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(true);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                            syView.setVisibility(View.GONE);
                            flView.setVisibility(View.GONE);
                            zkView.setVisibility(View.VISIBLE);
                            kfView.setVisibility(View.GONE);
                            phView.setVisibility(View.GONE);
                            lbView.setVisibility(View.GONE);
                        } else if (homeTopLableBean1.tag.equals(Constant.TAG_QF)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(true);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                            syView.setVisibility(View.GONE);
                            flView.setVisibility(View.GONE);
                            zkView.setVisibility(View.GONE);
                            kfView.setVisibility(View.VISIBLE);
                            phView.setVisibility(View.GONE);
                            lbView.setVisibility(View.GONE);
                        } else if (homeTopLableBean1.tag.equals(Constant.TAG_PH)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(true);
                            tvClass.setSelected(false);
                            tvGift.setSelected(false);
                            syView.setVisibility(View.GONE);
                            flView.setVisibility(View.GONE);
                            zkView.setVisibility(View.GONE);
                            kfView.setVisibility(View.GONE);
                            phView.setVisibility(View.VISIBLE);
                            lbView.setVisibility(View.GONE);
                        } else if (homeTopLableBean1.tag.equals(Constant.TAG_LB)) {
                            tvTuijian.setSelected(false);
                            tvZhekou.setSelected(false);
                            tvServer.setSelected(false);
                            tvRacking.setSelected(false);
                            tvClass.setSelected(false);
                            tvGift.setSelected(true);
                            syView.setVisibility(View.GONE);
                            flView.setVisibility(View.GONE);
                            zkView.setVisibility(View.GONE);
                            kfView.setVisibility(View.GONE);
                            phView.setVisibility(View.GONE);
                            lbView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Page 0 reapplies the stored scroll alpha, so its style follows how far the
                // header was scrolled; every other page forces the dark style.
                if (position1 == 0) {
                    setViewUI(topViewa);
                } else {
                    setDarkUI();
                }

            }
        });

    }

    /**
     * Both search entries open SearchActivity. btn_down opens MyGameActivity only when a user is
     * stored, and otherwise starts login when the fragment is attached. Tab buttons move the pager
     * to the tab's pos and also set the label and underline directly, because ViewPager reports no
     * page change when the tapped tab is already current.
     */
    @OnClick({R.id.btn_sreach, R.id.btn_tuijian, R.id.btn_server, R.id.btn_classification, R.id.btn_racking, R.id.btn_zhekou, R.id.btn_gift, R.id.btn_down, R.id.layout_child_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sreach:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.layout_child_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_down:
                // No stored user means not logged in, so login is launched instead of the game
                // list.
                if (SQLiteDbHelper.getUser() == null) {
                    if (getActivity() != null) {
                        CHLLoginManager.getInstance().launcherLogin(getActivity());
                    }
                } else {
                    startActivity(new Intent(getActivity(), MyGameActivity.class));
                }
                break;
            case R.id.btn_tuijian:
                // getPos turns the tag into the pager index; the listener then applies the light
                // or dark style if the page actually changes.
                gamePager.setCurrentItem(getPos(Constant.TAG_TJ));
                tvTuijian.setSelected(true);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                syView.setVisibility(View.VISIBLE);
                flView.setVisibility(View.GONE);
                zkView.setVisibility(View.GONE);
                kfView.setVisibility(View.GONE);
                phView.setVisibility(View.GONE);
                lbView.setVisibility(View.GONE);
                break;
            case R.id.btn_classification:
                gamePager.setCurrentItem(getPos(Constant.TAG_FL));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(true);
                tvGift.setSelected(false);
                syView.setVisibility(View.GONE);
                flView.setVisibility(View.VISIBLE);
                zkView.setVisibility(View.GONE);
                kfView.setVisibility(View.GONE);
                phView.setVisibility(View.GONE);
                lbView.setVisibility(View.GONE);
                break;
            case R.id.btn_server:
                gamePager.setCurrentItem(getPos(Constant.TAG_QF));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(true);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                syView.setVisibility(View.GONE);
                flView.setVisibility(View.GONE);
                zkView.setVisibility(View.GONE);
                kfView.setVisibility(View.VISIBLE);
                phView.setVisibility(View.GONE);
                lbView.setVisibility(View.GONE);
                break;
            case R.id.btn_racking:
                gamePager.setCurrentItem(getPos(Constant.TAG_PH));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(true);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                syView.setVisibility(View.GONE);
                flView.setVisibility(View.GONE);
                zkView.setVisibility(View.GONE);
                kfView.setVisibility(View.GONE);
                phView.setVisibility(View.VISIBLE);
                lbView.setVisibility(View.GONE);
                break;
            case R.id.btn_zhekou:
                gamePager.setCurrentItem(getPos(Constant.TAG_ZK));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(true);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(false);
                syView.setVisibility(View.GONE);
                flView.setVisibility(View.GONE);
                zkView.setVisibility(View.VISIBLE);
                kfView.setVisibility(View.GONE);
                phView.setVisibility(View.GONE);
                lbView.setVisibility(View.GONE);
                break;
            case R.id.btn_gift:
                gamePager.setCurrentItem(getPos(Constant.TAG_LB));
                tvTuijian.setSelected(false);
                tvZhekou.setSelected(false);
                tvServer.setSelected(false);
                tvRacking.setSelected(false);
                tvClass.setSelected(false);
                tvGift.setSelected(true);
                syView.setVisibility(View.GONE);
                flView.setVisibility(View.GONE);
                zkView.setVisibility(View.GONE);
                kfView.setVisibility(View.GONE);
                phView.setVisibility(View.GONE);
                lbView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Linear search of the tab list by tag, returning that tab's pos; returns 0, the recommend
     * page, when the tag is not in the list.
     */
    private int getPos(String tag) {

        for (int i = 0; i < homeTopLableBeans.size(); i++) {
            HomeTopLableBean homeTopLableBean = homeTopLableBeans.get(i);
            if (homeTopLableBean.tag.equals(tag)) {
                return homeTopLableBean.pos;
            }
        }
        return 0;
    }

    /**
     * Stores the alpha for later reuse by the page listener, applies it to the top bar, and
     * chooses the style by a 0.85 threshold. With dis 650, pix 552 gives 0.849 and the white
     * style, while pix 553 gives 0.851 and the dark style.
     */
    private void setViewUI(float topView) {

        topViewa = topView;
        homeTopView.setAlpha(topView);
        if (topView > 0.85) {
            setDarkUI();
        } else {
            setWhiteUI();
        }

    }

    /**
     * Light style for a transparent top bar: white labels, the bg_tab_line1 underline, the extra
     * tab bar hidden, and search view mode 0. Only syView's background changes; the other
     * underlines keep their drawables.
     */
    private void setWhiteUI() {
        syView.setBackgroundResource(R.drawable.bg_tab_line1);

        tvTuijian.setTextColor(getResources().getColor(R.color.white));
        tvZhekou.setTextColor(getResources().getColor(R.color.white));
        tvServer.setTextColor(getResources().getColor(R.color.white));
        tvRacking.setTextColor(getResources().getColor(R.color.white));
        tvClass.setTextColor(getResources().getColor(R.color.white));
        tvGift.setTextColor(getResources().getColor(R.color.white));
        homeTabView.setVisibility(View.GONE);
        layoutTitle.updateSearchView(0);
    }

    /**
     * Dark style, the counterpart of setWhiteUI: labels use the hei color, syView uses
     * bg_tab_line, the extra tab bar is shown, and search view mode is 1.
     */
    private void setDarkUI() {
        syView.setBackgroundResource(R.drawable.bg_tab_line);
        tvTuijian.setTextColor(getResources().getColor(R.color.hei));
        tvZhekou.setTextColor(getResources().getColor(R.color.hei));
        tvServer.setTextColor(getResources().getColor(R.color.hei));
        tvRacking.setTextColor(getResources().getColor(R.color.hei));
        tvClass.setTextColor(getResources().getColor(R.color.hei));
        tvGift.setTextColor(getResources().getColor(R.color.hei));
        homeTabView.setVisibility(View.VISIBLE);

        layoutTitle.updateSearchView(1);
    }

    /**
     * Receives the banner image URL and loads it into the background picture with a blur of radius
     * 50 and sampling 3.
     */
    @BusUtils.Bus(tag = "home_banner_pic")
    public void setHomeBg(String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 3)));
        Glide.with(MCUtils.con)
                .load(url)
                .apply(requestOptions)
                .into(homeIv);

    }

    /**
     * Receives the scroll offset in pixels, converts it to a top-bar alpha by dividing by dis, and
     * scrolls the background container by the same amount. For example, pix 325 gives an alpha of
     * 0.5 and the white style.
     */
    @BusUtils.Bus(tag = "home_scroll")
    public void setHomeBg(int pix) {
        setViewUI((float) pix * 1.0f / dis);
        homePicRl.scrollTo(0, pix);
    }

    /**
     * Jumps to index 1 without animation. That index holds the classification tab when
     * HOME_CLASS_STATUS is 1; otherwise it holds whichever tab follows the recommend tab.
     */
    @BusUtils.Bus(tag = "home_tab_class")
    public void setTabClass() {
        gamePager.setCurrentItem(1, false);
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_game;
    }

    /**
     * Unregisters from the bus that initView registered with, so that no events arrive after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Relabels the recommend tab with the same text that GAMET_TYPE 1 sets in initView.
     */
    @BusUtils.Bus(tag = "TOP_TOP_SY")
    public void topSY() {
        tvTuijian.setText("手游");
    }
    /**
     * Relabels the recommend tab with the same text that GAMET_TYPE 2 sets in initView.
     */
    @BusUtils.Bus(tag = "TOP_TOP_H5")
    public void topH5() {
        tvTuijian.setText("H5");
    }
}
