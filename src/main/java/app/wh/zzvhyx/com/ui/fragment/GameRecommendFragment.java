/*
 * Fills a home recommendation screen: a looping image banner with indicator dots, then Tuijian,
 * recent-play, H5 recommend, Renqi, XinYou and notice lists, each paired with an empty-state
 * layout. lazyLoad creates the list adapters and fills them from the cached Constant.homeData if
 * present; otherwise it calls loadData, which posts to HttpCom.HOME_DATA and fills the same views
 * from the response. Pull-to-refresh, the two bus tags, refresh() and the login and logout notices
 * all lead to loadData. The slideBeans and isShowBinner fields are shared between the fill code,
 * the banner page listener and the onStart/onStop lifecycle calls. loadData's success path writes
 * into the adapters lazyLoad creates, so the lists fill only after lazyLoad has run once.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.CommandAdRecyAdapter;
import app.wh.zzvhyx.com.adapter.GameNewsRecyAdapter;
import app.wh.zzvhyx.com.adapter.GameRenqiRecyAdapter;
import app.wh.zzvhyx.com.adapter.GameTuijianRecyAdapter;
import app.wh.zzvhyx.com.adapter.GameXinYouRecyAdapter;
import app.wh.zzvhyx.com.adapter.HomeH5RecommendAdapter;
import app.wh.zzvhyx.com.adapter.HomeLatelyAdapter;
import app.wh.zzvhyx.com.adapter.pager.ImageAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.bean.HomeDataBean.AdvBean.SlideBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.NewsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoginNotice so that LoginNotice and LogOutNotice can reload the home data. It is
 * registered with BusManager in initView and removed in onDestroy.
 */
public class GameRecommendFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.recyclerView_lately)
    RecyclerView recyclerViewLately;
    @BindView(R.id.RecyclerView_tuijian)
    RecyclerView RecyclerViewTuijian;
    @BindView(R.id.RecyclerView_renqi)
    RecyclerView RecyclerViewRenqi;
    @BindView(R.id.RecyclerView_newGame)
    RecyclerView RecyclerViewNewGame;
    @BindView(R.id.RecyclerView_news)
    RecyclerView RecyclerViewNews;

    @BindView(R.id.game_SmartRefresh)
    SmartRefreshLayout gameSmartRefresh;
    @BindView(R.id.btn_renqi_more)
    View btnRenqiMore;
    @BindView(R.id.btn_newGame_more)
    View btnNewGameMore;

    @BindView(R.id.layout_lately)
    LinearLayout layoutLately;
    @BindView(R.id.layout_tuijian)
    ViewGroup layoutTuijian;
    @BindView(R.id.btn_news_more)
    TextView btnNewsMore;
    @BindView(R.id.rv_command_ad)
    RecyclerView rv_command_ad;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.ll_command_indicator)
    LinearLayout ll_command_indicator;
    @BindView(R.id.layout_h5_recommend)
    LinearLayout layoutH5Recommend;
    @BindView(R.id.recyclerView_h5_recommend)
    RecyclerView recyclerH5Recommend;

    @BindView(R.id.layout_no_renqi)
    LinearLayout layoutNoRenqi;
    @BindView(R.id.layout_no_newGame)
    LinearLayout layoutNoNewGame;
    @BindView(R.id.layout_no_gongGao)
    LinearLayout layoutNoGongGao;
    @BindView(R.id.layout_no_tuijian)
    LinearLayout layoutNoTuijian;
    @BindView(R.id.nsv_recommend)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_command_more)
    TextView commandMoreTv;

    /**
     * Adapters for each list. The four section adapters are created once in lazyLoad.
     * latelyAdapter and h5RecommendAdapter are recreated on every fill that has data for them.
     */
    private HomeLatelyAdapter latelyAdapter;
    private GameTuijianRecyAdapter gameTuijianRecyAdapter;
    private GameRenqiRecyAdapter gameRenqiRecyAdapter;
    private GameXinYouRecyAdapter gameXinYouRecyAdapter;
    private GameNewsRecyAdapter gameNewsRecyAdapter;

    /**
     * Becomes true only after the banner has an adapter and has been started. From then on,
     * onStart and onStop start and stop its looping.
     */
    private boolean isShowBinner = false;
    /**
     * The slide list currently shown by the banner. It stays null until the first fill, then
     * always holds at least one entry because of the placeholder logic. The page listener reads it
     * to redraw the dots.
     */
    private List<SlideBean> slideBeans = null;
    private HomeH5RecommendAdapter h5RecommendAdapter;
    @Override
    protected int setContentView() {
        return R.layout.fm_game_recommend;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first because every following line uses bound views. BusUtils
        // registration enables the @BusUtils.Bus methods topSY and topH5; both registrations are
        // undone in onDestroy.
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        BusManager.getInstance().addBus(this);
        // A four-column grid. Only the layout manager is set here; the adapter is attached when
        // recommend data arrives.
        recyclerH5Recommend.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // These three sections start hidden; the fill code decides from the data which ones to
        // show.
        layoutTuijian.setVisibility(View.GONE);
        layoutLately.setVisibility(View.GONE);
        layoutH5Recommend.setVisibility(View.GONE);
        // Only pull-down refresh is used. Load-more is off because the screen is filled by a
        // single request.
        gameSmartRefresh.setEnableLoadMore(false);
        gameSmartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        gameSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        homeBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each page change redraws every dot with the new page selected. It also posts
                // that slide's data under the tag "home_banner_pic" so subscribers can follow the
                // current image.
                setBannerIndicator(slideBeans,position);
                BusUtils.post("home_banner_pic",slideBeans.get(position).getData());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("LazyLoadFragment","onScrollChange: "+scrollX+"  "+scrollY+" "+oldScrollX+" "+oldScrollY);
                // Publishes only the vertical offset under "home_scroll"; the horizontal values
                // are just logged.
                BusUtils.post("home_scroll",scrollY);

            }
        });
    }

    @Override
    protected void lazyLoad() {
        //对各个recyclerView设置adapter，获取首页数据并setData
        RecyclerViewTuijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each section list gets a vertical LinearLayoutManager and a fresh adapter.
        gameTuijianRecyAdapter = new GameTuijianRecyAdapter(getActivity());
        RecyclerViewTuijian.setAdapter(gameTuijianRecyAdapter);

        RecyclerViewRenqi.setLayoutManager(new LinearLayoutManager(getActivity()));
        gameRenqiRecyAdapter = new GameRenqiRecyAdapter(getActivity());
        RecyclerViewRenqi.setAdapter(gameRenqiRecyAdapter);

        RecyclerViewNewGame.setLayoutManager(new LinearLayoutManager(getActivity()));
        gameXinYouRecyAdapter = new GameXinYouRecyAdapter(getActivity());
        RecyclerViewNewGame.setAdapter(gameXinYouRecyAdapter);

        RecyclerViewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        gameNewsRecyAdapter = new GameNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(gameNewsRecyAdapter);

        rv_command_ad.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // The ad grid adapter is kept only in this local variable and is given no data in this
        // file.
        CommandAdRecyAdapter adRecyAdapter = new CommandAdRecyAdapter(getActivity());
        rv_command_ad.setAdapter(adRecyAdapter);

        // With cached home data present, the screen is filled without a request. Unlike loadData,
        // this path sets only the VISIBLE or GONE states it needs, because the views are still in
        // their initial state.
        if (Constant.homeData!=null) {

            // This local list shadows the field of the same name until it is copied into it below.
            List<SlideBean> slideBeans = Constant.homeData.getAdv()!=null ? Constant.homeData.getAdv().getSlide() : null;
            // When adv or its slide list is missing or empty, a single slide with empty data is
            // used. For example, a null adv gives a one-element list, so the banner shows one
            // page, the indicator shows one dot, and get(0) below has an element.
            if (slideBeans==null|| slideBeans.size()==0){
                if (slideBeans==null){
                    slideBeans = new ArrayList<>();
                }
                SlideBean slideBean = new SlideBean();
                slideBean.setData("");
                slideBeans.add(slideBean);
            }
            this.slideBeans = slideBeans;
            homeBanner.setAdapter(new ImageAdapter(slideBeans,getActivity()));
            homeBanner.setLoopTime(1500);
            homeBanner.start();
            isShowBinner = true;
            // Index 0 matches the page the banner shows right after setAdapter.
            setBannerIndicator(slideBeans,0);

            BusUtils.post("home_banner_pic",slideBeans.get(0).getData());

            if (Constant.CHANGE_GAME_TYPE==1){//代表点击了sy游戏
                layoutTuijian.setVisibility(View.VISIBLE);
                if (Constant.homeData!=null
                        && Constant.homeData.getRecommend() !=null
                        && Constant.homeData.getRecommend().size() >0){
                    // When the recommend list is empty, the Tuijian list is hidden and the no-data
                    // layout shown instead.
                    gameTuijianRecyAdapter.setData(Constant.homeData.getRecommend());
                }else{
                    RecyclerViewTuijian.setVisibility(View.GONE);
                    layoutNoTuijian.setVisibility(View.VISIBLE);


                }

            }else{//H5游戏
                layoutTuijian.setVisibility(View.GONE);

                // The recent-play section appears only with a non-empty list. A new
                // HomeLatelyAdapter is attached each time, and the layout is made visible after
                // the data is set.
                if (Constant.homeData.getRecent_play() != null && Constant.homeData.getRecent_play().size() > 0) {
                    latelyAdapter = new HomeLatelyAdapter(getActivity());
                    recyclerViewLately.setAdapter(latelyAdapter);
                    latelyAdapter.setListData(Constant.homeData.getRecent_play());
                    layoutLately.setVisibility(View.VISIBLE);
                } else {
                    layoutLately.setVisibility(View.GONE);
                }
                if (Constant.homeData.getRecommend() != null && Constant.homeData.getRecommend().size() > 0) {
                    h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                    recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                    h5RecommendAdapter.setListData(Constant.homeData.getRecommend());
                    layoutH5Recommend.setVisibility(View.VISIBLE);

                } else {
                    layoutH5Recommend.setVisibility(View.GONE);
                }
            }
            // The Renqi section has three cases. If the hot list is non-empty, it gets the adv hot
            // banner (possibly null) and the list. If the list is empty but adv.hot has non-empty
            // data, only the banner is set and the adapter is notified. Otherwise the list is
            // hidden and layoutNoRenqi shown. Example: hot of size 0 and adv.hot data "x" takes
            // the second case.
            if (Constant.homeData!=null
                    && Constant.homeData.getHot() !=null
                    && Constant.homeData.getHot().size() >0){
                gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv()!=null ? Constant.homeData.getAdv().getHot() : null);
                gameRenqiRecyAdapter.setData(Constant.homeData.getHot());
            }else if (Constant.homeData!=null
                    && Constant.homeData.getAdv() !=null
                    && Constant.homeData.getAdv().getHot() !=null
                    && !TextUtils.isEmpty(Constant.homeData.getAdv().getHot().getData())){
                gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv().getHot());
                gameRenqiRecyAdapter.notifyDataSetChanged();
            }else{
                RecyclerViewRenqi.setVisibility(View.GONE);
                layoutNoRenqi.setVisibility(View.VISIBLE);

            }

            // The XinYou section follows the same three cases as Renqi, using getNewX from both
            // the data and the adv block.
            if (Constant.homeData!=null
                    && Constant.homeData.getNewX() !=null
                    && Constant.homeData.getNewX().size() >0){
                gameXinYouRecyAdapter.setBanner(Constant.homeData.getAdv()!=null ? Constant.homeData.getAdv().getNewX() : null);
                gameXinYouRecyAdapter.setData(Constant.homeData.getNewX());
            }else if (Constant.homeData!=null
                    && Constant.homeData.getAdv() !=null
                    && Constant.homeData.getAdv().getNewX() !=null
                    && !TextUtils.isEmpty(Constant.homeData.getAdv().getNewX().getData())) {
                gameXinYouRecyAdapter.setBanner(Constant.homeData.getAdv().getNewX());
                gameXinYouRecyAdapter.notifyDataSetChanged();
            }else{
                RecyclerViewNewGame.setVisibility(View.GONE);
                layoutNoNewGame.setVisibility(View.VISIBLE);

            }

            // Notices have no banner fallback: either the article list fills the adapter, or the
            // no-data layout replaces the list.
            if (Constant.homeData!=null
                    && Constant.homeData.getArticle() !=null
                    && Constant.homeData.getArticle().size() >0){
                gameNewsRecyAdapter.setData(Constant.homeData.getArticle());
            }else{
                RecyclerViewNews.setVisibility(View.GONE);
                layoutNoGongGao.setVisibility(View.VISIBLE);

            }

        }else {//没有
            // Nothing is cached, so the data is fetched. The banner and sections stay as initView
            // left them until the response arrives.
            loadData();
        }
    }

    /**
     * Rebuilds the dot row from scratch, one View per slide. For 3 slides and selectedIndex 1,
     * dots 0 and 2 get the unselected drawable and dot 1 the selected one. Each dot is 7dp square
     * with a 10dp left margin, converted through Utils.dip2px.
     */
    private void setBannerIndicator(List<SlideBean> slideBeans,int selectedIndex) {


        ll_command_indicator.removeAllViews();
        for (int i=0;i<slideBeans.size();i++){

            View view = new View(getActivity());
            if (i==selectedIndex){
                view.setBackgroundResource(R.drawable.img_bannar_home_selected);
            }else{
                view.setBackgroundResource(R.drawable.img_bannar_home_unselected);

            }
            ll_command_indicator.addView(view);
            // The cast comes after addView because the view has no layout params until it is
            // added. The LinearLayout then gives it LinearLayout.LayoutParams, which extend
            // MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = Utils.dip2px(getActivity(),7);
            layoutParams.height = Utils.dip2px(getActivity(),7);
            layoutParams.leftMargin = Utils.dip2px(getActivity(),10);
            view.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.btn_renqi_more, R.id.btn_newGame_more,
            R.id.btn_news_more, R.id.tv_command_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_renqi_more:
            case R.id.btn_newGame_more:
            case R.id.tv_command_more://更多
                // All three "more" buttons post the same tag with no payload, leaving the response
                // to the subscriber.
                BusUtils.post("home_tab_class");

                break;
            case R.id.btn_news_more://公告更多

                // The notices "more" button opens NewsActivity directly instead of posting a bus
                // event.
                startActivity(new Intent(getActivity(), NewsActivity.class));

                break;
        }
    }
    //首页数据
    private void loadData() {
        // Tagged with this fragment, so OkGo requests can be matched to it by tag. The response is
        // used only to fill views; Constant.homeData is not updated here.
        OkGo.<McResponse<HomeDataBean>>post(HttpCom.HOME_DATA).tag(this).execute(new JsonCallback<McResponse<HomeDataBean>>() {
            @Override
            public void onSuccess(Response<McResponse<HomeDataBean>> response) {
                // data or its adv block may be missing; the banner then falls back to the
                // placeholder slide and the sections below check data before use.
                HomeDataBean data = response.body().data;

                // Uses the same placeholder rule as lazyLoad, with the extra null check on data. A
                // failed body or missing adv still yields a one-slide banner.
                List<SlideBean> slideBeans = (data!=null && data.getAdv()!=null) ? data.getAdv().getSlide() : null;
                if (slideBeans==null ||slideBeans.size()==0){
                    if (slideBeans==null){
                        slideBeans = new ArrayList<>();
                    }
                    SlideBean slideBean = new SlideBean();
                    slideBean.setData("");
                    slideBeans.add(slideBean);
                }
                GameRecommendFragment.this.slideBeans = slideBeans;
                homeBanner.setAdapter(new ImageAdapter(slideBeans,getActivity()));
                homeBanner.setLoopTime(1500);
                homeBanner.start();
                isShowBinner = true;
                setBannerIndicator(slideBeans,0);
                // Reads through the field, which now refers to the same list as the local
                // variable.
                BusUtils.post("home_banner_pic",GameRecommendFragment.this.slideBeans.get(0).getData());

                if (Constant.CHANGE_GAME_TYPE==1){//代表点击了sy游戏
                    layoutTuijian.setVisibility(View.VISIBLE);
                    // Unlike lazyLoad, this path explicitly hides the H5 layouts, because a
                    // previous load in H5 mode may have shown them.
                    layoutLately.setVisibility(View.GONE);
                    layoutH5Recommend.setVisibility(View.GONE);

                    if (data!=null
                            && data.getRecommend() !=null
                            && data.getRecommend().size() >0){
                        // Visibility is set in both directions on every load, so a section emptied
                        // by one load shows again when a later load has data.
                        RecyclerViewTuijian.setVisibility(View.VISIBLE);
                        layoutNoTuijian.setVisibility(View.GONE);
                        gameTuijianRecyAdapter.setData(data.getRecommend());
                    }else{
                        RecyclerViewTuijian.setVisibility(View.GONE);
                        layoutNoTuijian.setVisibility(View.VISIBLE);

                    }

                }else{//H5游戏
                    // In H5 mode, the recent-play and recommend sections each depend only on their
                    // own list being non-empty.
                    layoutTuijian.setVisibility(View.GONE);

                    if (data != null && data.getRecent_play() != null && data.getRecent_play().size() > 0) {
                        latelyAdapter = new HomeLatelyAdapter(getActivity());
                        recyclerViewLately.setAdapter(latelyAdapter);
                        latelyAdapter.setListData(data.getRecent_play());
                        layoutLately.setVisibility(View.VISIBLE);
                    } else {
                        layoutLately.setVisibility(View.GONE);
                    }
                    if (data != null && data.getRecommend() != null && data.getRecommend().size() > 0) {
                        h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                        recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                        h5RecommendAdapter.setListData(data.getRecommend());
                        layoutH5Recommend.setVisibility(View.VISIBLE);

                    }else {
                        layoutH5Recommend.setVisibility(View.GONE);
                    }
                }if (data!=null
                        && data.getHot() !=null
                        && data.getHot().size() >0){
                    RecyclerViewRenqi.setVisibility(View.VISIBLE);
                    layoutNoRenqi.setVisibility(View.GONE);
                    // The banner is set only when adv.hot exists. A null banner therefore keeps
                    // whatever the adapter already had, unlike lazyLoad, which passes null
                    // through.
                    if (data.getAdv() !=null && data.getAdv().getHot() !=null){
                        gameRenqiRecyAdapter.setBanner(data.getAdv().getHot());
                    }
                    gameRenqiRecyAdapter.setData(data.getHot());
                }else if (data!=null
                        && data.getAdv() !=null
                        && data.getAdv().getHot()!=null
                        && !TextUtils.isEmpty(data.getAdv().getHot().getData())){
                    RecyclerViewRenqi.setVisibility(View.VISIBLE);
                    layoutNoRenqi.setVisibility(View.GONE);
                    gameRenqiRecyAdapter.setBanner(data.getAdv().getHot());
                    // In this branch the hot list is null or empty, so setData receives that value
                    // and the banner carries the section.
                    gameRenqiRecyAdapter.setData(data.getHot());
                    gameRenqiRecyAdapter.notifyDataSetChanged();
                }else{
                    RecyclerViewRenqi.setVisibility(View.GONE);
                    layoutNoRenqi.setVisibility(View.VISIBLE);

                }

                if (data!=null
                        && data.getNewX() !=null
                        && data.getNewX().size() >0){
                    RecyclerViewNewGame.setVisibility(View.VISIBLE);
                    layoutNoNewGame.setVisibility(View.GONE);
                    if (data.getAdv() !=null && data.getAdv().getNewX() !=null){
                        // Same guarded banner update as Renqi: an absent adv.newX leaves the
                        // adapter's earlier banner in place.
                        gameXinYouRecyAdapter.setBanner(data.getAdv().getNewX());
                    }
                    gameXinYouRecyAdapter.setData(data.getNewX());
                }else if (data!=null
                        && data.getAdv() !=null
                        && data.getAdv().getNewX()!=null
                        && !TextUtils.isEmpty(data.getAdv().getNewX().getData())) {
                    RecyclerViewNewGame.setVisibility(View.VISIBLE);
                    layoutNoNewGame.setVisibility(View.GONE);
                    gameXinYouRecyAdapter.setBanner(data.getAdv().getNewX());
                    // As with Renqi, the XinYou banner alone keeps the section visible while its
                    // list is null or empty.
                    gameXinYouRecyAdapter.setData(data.getNewX());
                    gameXinYouRecyAdapter.notifyDataSetChanged();
                    }else{
                    RecyclerViewNewGame.setVisibility(View.GONE);
                    layoutNoNewGame.setVisibility(View.VISIBLE);


                }

                // Like the other sections, the notices branch sets both the list and its
                // placeholder visibility again.
                if (data!=null
                        && data.getArticle() !=null
                        && data.getArticle().size() >0){
                    RecyclerViewNews.setVisibility(View.VISIBLE);
                    layoutNoGongGao.setVisibility(View.GONE);
                    gameNewsRecyAdapter.setData(data.getArticle());
                }else{
                    RecyclerViewNews.setVisibility(View.GONE);
                    layoutNoGongGao.setVisibility(View.VISIBLE);
                }
                // Ends the pull-down animation after 300 ms. The error path ends it without a
                // delay.
                gameSmartRefresh.finishRefresh(300);
                // Dismisses the dialog that topSY, topH5 and refresh show. This call is also made
                // after pull-to-refresh and login reloads, which show no dialog.
                MCUtils.DissLoadDialog();
            }

            @Override
            public void onError(Response<McResponse<HomeDataBean>> response) {
                // Details are logged only when an exception is attached. The four section lists
                // are then always switched to their empty layouts, while the banner, recent-play
                // and H5 sections keep their last state.
                if (response.getException()!=null){
                    MCLog.e("首页数据",MCUtils.getErrorString(response));
                }
                RecyclerViewTuijian.setVisibility(View.GONE);
                layoutNoTuijian.setVisibility(View.VISIBLE);

                RecyclerViewRenqi.setVisibility(View.GONE);
                layoutNoRenqi.setVisibility(View.VISIBLE);

                RecyclerViewNewGame.setVisibility(View.GONE);
                layoutNoNewGame.setVisibility(View.VISIBLE);

                RecyclerViewNews.setVisibility(View.GONE);
                layoutNoGongGao.setVisibility(View.VISIBLE);
                gameSmartRefresh.finishRefresh();
                MCUtils.DissLoadDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner loops only while the fragment is started, and only once it has been given
        // slides.
        if (isShowBinner){
            homeBanner.start();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (isShowBinner){
            homeBanner.stop();

        }
    }

    /**
     * Bus subscribers for the two tags. Both show the loading dialog and reload. Which layout is
     * chosen depends on Constant.CHANGE_GAME_TYPE at response time, not on the tag.
     */
    @BusUtils.Bus(tag = "TOP_TJ_SY")
    public void topSY(){
        MCUtils.ShowLoadDialog(getActivity());

        loadData();

    }

    @BusUtils.Bus(tag = "TOP_TJ_H5")
    public void topH5(){
        MCUtils.ShowLoadDialog(getActivity());
        loadData();
    }

    /**
     * A public entry for other code to reload with the loading dialog, the same as the bus
     * handlers.
     */
    public void refresh(){
        MCUtils.ShowLoadDialog(getActivity());

        loadData();
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in initView, so no bus or notice callbacks reach this
        // fragment after destruction.
        super.onDestroy();
        BusUtils.unregister(this);
        BusManager.getInstance().RemoveBus(this);
    }

    @Override
    public void LoginNotice() {
        loadData();
    }

    @Override
    public void LogOutNotice() {
        loadData();
    }
}
