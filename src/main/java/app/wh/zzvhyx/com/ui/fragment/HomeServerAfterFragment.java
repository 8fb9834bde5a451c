/*
 * Shows a paged list of game-server entries posted from HttpCom.GAME_SERVER with type "3", with
 * pull-to-refresh and load-more. Refresh, lazyLoad and the two bus handlers set the shared page
 * counter and call loadData. loadData clears listData on page 1 and appends each reply to it. The
 * empty view replaces the refresh layout whenever the accumulated list is empty.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.ServerAfterAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.ServerAfterBean;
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

import java.util.ArrayList;
import java.util.List;

public class HomeServerAfterFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    View tvNoData;

    private ServerAfterAdapter afterAdapter;
    private List<ServerAfterBean> listData = new ArrayList<>();
    /**
     * The one-based page to request. Refresh and bus events reset it to 1, load-more adds 1, and a
     * failed request steps it back.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_server_child;
    }

    @Override
    protected void initView(View view) {
        // Views are bound before the adapter and listeners below use them. The bus registration
        // here is paired with the unregister in onDestroy.
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        afterAdapter = new ServerAfterAdapter(getActivity());
        recyclerView.setAdapter(afterAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is bumped before loading: page 2 becomes 3, and if that request
                // fails, onError restores 2, so the next swipe asks for page 3 again.
                page += 1;
                loadData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // A first-page load empties the rows and notifies the adapter before the request, so a
        // refresh never appends to old data.
        if (page == 1) {
            listData.clear();
            afterAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<List<ServerAfterBean>>>post(HttpCom.GAME_SERVER)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("type", "3")
                .execute(new JsonCallback<McResponse<List<ServerAfterBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<ServerAfterBean>>> response) {
                        // Replies are appended, so after load-more the rows of page 3 follow those
                        // of pages 1 and 2.
                        listData.addAll(response.body().data);

                        // The check uses the whole accumulated list, so an empty later page keeps
                        // earlier rows on screen.
                        if (listData.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            afterAdapter.setListData(listData);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<ServerAfterBean>>> response) {
                        // Page 1 is never decremented, so the counter stays at 1 or above.
                        if (page > 1) {
                            page -= 1;
                        }
                        // The empty view appears only when nothing has loaded at all.
                        if (listData.isEmpty()) {
                            tvNoData.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                        if (response.getException() != null) {
                            MCLog.e("获取即将开服数据失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        // These calls run as soon as the request is queued, not from the callbacks. The footer
        // closes after a 100 ms delay and the header closes at once, without waiting for the
        // reply.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();

    }

    /**
     * Like topH5, this restarts at page 1, which clears the list and fetches it again.
     */
    @BusUtils.Bus(tag = "TOP_KF_JJ_SY")
    public void topSY() {
        page = 1;
        loadData();
    }


    @BusUtils.Bus(tag = "TOP_KF_JJ_H5")
    public void topH5() {
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
