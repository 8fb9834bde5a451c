/*
 * Shows a discount list fetched by POST, reloading page 1 on pull-to-refresh and whenever one of
 * two bus events arrives. The fragment registers on BusUtils in initView and unregisters in
 * onDestroy, which is how the TOP_ZK_SY and TOP_ZK_H5 messages reach topSY and topH5. Each
 * successful load replaces the adapter's rows with the returned page. An empty or failed load
 * swaps the list for the no-data view. Load-more only closes its footer, so page never rises above
 * 1.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.HomeDiscountRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.HomeDiscountBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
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

public class GameDiscountFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    View tvNoData;

    private HomeDiscountRecyAdapter adapter;
    /**
     * Page number sent to the server; every code path sets it to 1 or leaves it there.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_discount;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroy; bus messages reach this fragment only between
        // the two calls.
        BusUtils.register(this);

        adapter = new HomeDiscountRecyAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(true);

        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page.
                page = 1;
                loadData();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only ends the footer animation after 100 ms.
                smartRefresh.finishLoadMore(100);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    private void loadData() {
        PostRequest<McResponse<List<HomeDiscountBean>>> request = OkGo.<McResponse<List<HomeDiscountBean>>>post(HttpCom.GAME_DISCOUNT)
                .tag(this);
        request.params("page",String.valueOf(page)).execute(new JsonCallback<McResponse<List<HomeDiscountBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<HomeDiscountBean>>> response) {
                // A non-empty page replaces the adapter's rows and brings the list back if an
                // earlier empty result had hidden it.
                if (response.body().data.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                    adapter.setListData(response.body().data);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<McResponse<List<HomeDiscountBean>>> response) {
                // Any failure hides the list, even when rows from an earlier load are on screen.
                tvNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
                if (response.getException() != null) {
                    MCLog.e("获取折扣列表数据失败",MCUtils.getErrorString(response));
                }
            }
        });

        // These run as soon as execute returns, not from the callbacks, so the header and footer
        // stop without waiting for the response.
        smartRefresh.finishLoadMore(100);
        smartRefresh.finishRefresh();
    }

    /**
     * Bus handler for the TOP_ZK_SY tag; like topH5, it resets to page 1 and reloads, and fires
     * only while the fragment is registered.
     */
    @BusUtils.Bus(tag = "TOP_ZK_SY")
    public void topSY() {
        page = 1;
        loadData();
    }

    @BusUtils.Bus(tag = "TOP_ZK_H5")
    public void topH5() {
        page = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops bus delivery once the fragment is destroyed.
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
