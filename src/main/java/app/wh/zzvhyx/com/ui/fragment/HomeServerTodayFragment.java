/*
 * Loads a single page of server entries from HttpCom.GAME_SERVER with type "1" and shows it in a
 * grouped RecyclerView, swapping in a no-data view when the result is empty or the request fails.
 * Pull-to-refresh resets the page to 1 and reloads. Load-more only closes the footer after 100 ms
 * without fetching anything. Two bus tags trigger the same page-1 reload. The fragment registers
 * with BusUtils in initView and unregisters in onDestroy.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.ServerTodayGroupAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.ServerTodayBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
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

import java.util.List;

public class HomeServerTodayFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    View tvNoData;
    private ServerTodayGroupAdapter groupAdapter;
    /**
     * Only ever set to 1 in this class; no path advances it, so every request asks for page 1.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_server_child1;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        groupAdapter = new ServerTodayGroupAdapter(getActivity());
        recyclerView.setAdapter(groupAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more footer after a 100 ms delay without issuing a request.
                smartRefresh.finishLoadMore(100);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // tag(this) groups the request under this fragment, so OkGo can cancel it by tag.
        OkGo.<McResponse<List<ServerTodayBean>>> post(HttpCom.GAME_SERVER)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", "1")
                .execute(new JsonCallback<McResponse<List<ServerTodayBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<ServerTodayBean>>> response) {
                        // A non-empty list replaces the adapter's contents via setListData; an
                        // empty one hides the refresh layout and shows the no-data view instead.
                        if (response.body().data.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            groupAdapter.setListData(response.body().data);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<ServerTodayBean>>> response) {
                        // A failure is shown the same way as an empty result, and it is logged
                        // only when an exception is attached.
                        tvNoData.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                        if (response.getException() != null) {
                            MCLog.e("获取今日开服数据失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        // These run right after execute queues the asynchronous request, so the header and footer
        // close without waiting for the response.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    /**
     * Both bus handlers make the same request, and type stays "1" in either case.
     */
    @BusUtils.Bus(tag = "TOP_KF_JR_SY")
    public void topSY() {
        page = 1;
        loadData();
    }

    @BusUtils.Bus(tag = "TOP_KF_JR_H5")
    public void topH5() {
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the BusUtils.register call in initView.
        BusUtils.unregister(this);
    }
}
