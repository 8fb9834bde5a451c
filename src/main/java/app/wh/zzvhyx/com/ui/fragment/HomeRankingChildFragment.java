/*
 * Shows one ranking list: it posts its type to HttpCom.GAME_RANKING and gives the returned
 * RankingBean list to HomeRankingRecyAdapter, or shows the no-data view when the list is empty or
 * the call fails. The same loadData runs from lazyLoad, from pull-to-refresh, and from the two bus
 * tags TOP_PH_SY and TOP_PH_H5. The fragment is registered on BusUtils in initView and
 * unregistered in onDestroy. type is read at each request, so setType has to come before lazyLoad
 * for the first load to ask for the right list.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.HomeRankingRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.RankingBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCBus;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * One ranking list; type 1 hot, 2 new, 3 recommended, 4 downloads, set by
 * HomeRankingChildPagerAdapter before the fragment is shown.
 */
public class HomeRankingChildFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    View tvNoData;

    private HomeRankingRecyAdapter adapter;
    /**
     * Used as is when setType is never called, giving the hot list.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_ranking_child;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Registration pairs with the unregister in onDestroy; until then bus posts to the two
        // tags below reach this fragment.
        BusUtils.register(this);
        adapter = new HomeRankingRecyAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The request has no paging parameter and each reply is the whole list, so only
        // pull-to-refresh is offered.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // The request is tagged with this fragment, and type goes as a string parameter: type 3
        // sends "3".
        OkGo.<McResponse<List<RankingBean>>>post(HttpCom.GAME_RANKING)
                .tag(this)
                .params("type", String.valueOf(type))
                .execute(new JsonCallback<McResponse<List<RankingBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<RankingBean>>> response) {
                        // The refresh is finished on success and on error alike, so the header
                        // stops whether the load came from a pull or from lazyLoad or a bus post.
                        smartRefresh.finishRefresh();
                        List<RankingBean> data = response.body().data;
                        // A non-empty list shows the list and hands it to the adapter; an empty
                        // one hides the refresh layout together with the list and shows tvNoData.
                        if (data.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            adapter.setListData(data);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<RankingBean>>> response) {
                        smartRefresh.finishRefresh();
                        // A failure leaves the same screen as an empty list, with tvNoData in
                        // place of the refresh layout.
                        tvNoData.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                        // Only failures that carry an exception are logged; the no-data view is
                        // shown either way.
                        if (response.getException() != null) {
                            MCLog.e("获取排行数据失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Both bus tags reload this fragment's own type, so a post to either one refreshes every
     * registered ranking page.
     */
    @BusUtils.Bus(tag = MCBus.TOP_PH_SY)
    public void topSY() {
        loadData();
    }

    @BusUtils.Bus(tag = MCBus.TOP_PH_H5)
    public void topH5() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends the bus delivery started in initView, so later posts no longer call
        // loadData here.
        BusUtils.unregister(this);
    }
}
