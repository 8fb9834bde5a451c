/*
 * Shows a game category screen: a tab list of categories from the server, headed by a local "全部"
 * entry with category id 0, and a paged game list for the selected tab. lazyLoad sets up
 * pull-to-refresh and load-more, then getTab builds the tabs. Its success callback selects tab 0,
 * which resets page to 1 and calls getGameData. Refresh, load-more and tab clicks all reach
 * getGameData through the shared page and selectedPos fields. Two bus tags reset both fields and
 * rebuild the tabs; this relies on the BusUtils registration made in initView and dropped in
 * onDestroy.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.ClassGameRecyAdapter;
import app.wh.zzvhyx.com.adapter.ClassTabRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.ClassGameBean;
import app.wh.zzvhyx.com.bean.ClassTabBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.ClassTabItemClickListener;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏--分类
 */

public class GameClassFragment extends BaseFragment {


    @BindView(R.id.recyclerview_tab)
    RecyclerView recyclerviewTab;
    @BindView(R.id.recyclerview_game)
    RecyclerView recyclerviewGame;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private ClassTabRecyAdapter tabRecyAdapter;
    private ClassGameRecyAdapter gameRecyAdapter;


    /**
     * Tabs in display order, with the local entry at index 0, so a tab position indexes straight
     * into this list.
     */
    private List<ClassTabBean> listTab = new ArrayList<>();
    /**
     * Games shown for the current tab, appended page by page and emptied when a request for page 1
     * starts.
     */
    private List<ClassGameBean> listGame = new ArrayList<>();
    /**
     * Next page to request, counting from 1; refresh and tab changes reset it to 1, load-more adds
     * one, and a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Position in listTab of the tab whose games are loaded; refresh and load-more reuse it rather
     * than asking the adapter.
     */
    private int selectedPos;


    @Override
    protected int setContentView() {
        return R.layout.fm_game_hot;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before the adapters are attached below, and bus registration here
        // lets topSY and topH5 receive events.
        ButterKnife.bind(this, view);
        BusUtils.register(this);

        tabRecyAdapter = new ClassTabRecyAdapter(getActivity());
        recyclerviewTab.setAdapter(tabRecyAdapter);

        gameRecyAdapter = new ClassGameRecyAdapter(getActivity());
        recyclerviewGame.setAdapter(gameRecyAdapter);

    }

    @Override
    protected void lazyLoad() {
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from the first page of the same tab, which also makes
                // getGameData clear the old items.
                page = 1;
                getGameData(selectedPos);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 1 shown, load-more raises page to 2 and the result is
                // appended after the first page.
                page++;
                getGameData(selectedPos);
            }
        });
        getTab();
    }

    // 获取tab内容
    private void getTab() {
        // Clearing first lets a bus-triggered rebuild start over without duplicate tabs.
        if (listTab.size() > 0) {
            listTab.clear();
            tabRecyAdapter.notifyDataSetChanged();
        }
        // 添加一个统一分类
        ClassTabBean classTabBean = new ClassTabBean();
        classTabBean.setCategory_id(0);
        classTabBean.setType_name("全部");
        listTab.add(classTabBean);

        OkGo.<McResponse<List<ClassTabBean>>>post(HttpCom.GET_TYPE)
                .tag(this)
                .execute(new JsonCallback<McResponse<List<ClassTabBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<ClassTabBean>>> response) {
                        // Server categories follow the local entry, so server item k ends up at
                        // position k+1.
                        listTab.addAll(response.body().data);
                        tabRecyAdapter.setData(listTab);
                        tabRecyAdapter.setOnItemClickListener(new ClassTabItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                // Storing the click position keeps later refresh and load-more on
                                // the same tab.
                                selectedPos = pos;
                                selectedTab(pos);
                            }
                        });
                        // Each rebuild loads the games of the local tab; bus handlers set
                        // selectedPos to 0 themselves to match.
                        selectedTab(0);
                    }

                    @Override
                    public void onError(Response<McResponse<List<ClassTabBean>>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS("获取类别失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    private void selectedTab(int pos) {
        tabRecyAdapter.setSelectedItem(pos);
        // A tab change starts at page 1 so the previous tab's games are dropped before the new
        // ones arrive.
        page = 1;
        getGameData(pos);
    }

    private void getGameData(int pos) {
        // Page 1 means a fresh list: old items are removed before the request so results of two
        // tabs are not mixed.
        if (page == 1) {
            listGame.clear();
            gameRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<List<ClassGameBean>>>post(HttpCom.GET_TYPE_GAMES)
                .tag(this)
                .params("category_id", listTab.get(pos).getCategory_id())
                .params("page", String.valueOf(page))
                .execute(new JsonCallback<McResponse<List<ClassGameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<ClassGameBean>>> response) {
                        // An empty later page leaves the shown list as is; only an empty first
                        // page switches to the no-data view.
                        if (response.body().data == null || response.body().data.size() <= 0) {
                            // 暂无数据或没有更多数据了
                            if (page == 1) {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any non-empty page restores the list view in case an earlier empty
                            // first page hid it.
                            smartRefresh.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            listGame.addAll(response.body().data);
                            gameRecyAdapter.setData(listGame);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<ClassGameBean>>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS("获取游戏列表失败：" + MCUtils.getErrorString(response));
                        }
                        // Stepping back keeps page at the last loaded page, so the next load-more
                        // asks for the failed page again; example: a failed request for page 3
                        // leaves page at 2. Page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                });

        // Both indicators are stopped right after the request is queued, before any response
        // arrives.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();

    }

    @BusUtils.Bus(tag = "TOP_FL_SY")
    public void topSY() {
        // Resetting to page 1 and the first tab before getTab makes the rebuilt tab list open on
        // the local tab.
        page = 1;
        selectedPos = 0;
        getTab();
    }

    // H5版本
    @BusUtils.Bus(tag = "TOP_FL_H5")
    public void topH5() {
        // Same reset as topSY, triggered by a different bus tag.
        page = 1;
        selectedPos = 0;
        getTab();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment.
        BusUtils.unregister(this);
    }

}
