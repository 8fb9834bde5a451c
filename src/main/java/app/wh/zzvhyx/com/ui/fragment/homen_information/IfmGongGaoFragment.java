/*
 * Shows a paged, pull-to-refresh list of information items fetched from the HOME_INFORMATION
 * endpoint with category 4 and 20 items per page. initView binds the views, and lazyLoad then sets
 * up the list, the refresh header and footer and their listeners, and asks for the first page.
 * Every request goes through getActivitys, whose callbacks stop the refresh indicators, replace or
 * extend listData, and hand the whole list to the adapter. The page field is shared by both
 * listeners and the error callback, so refresh, load-more and failure all move the same counter.
 */
package app.wh.zzvhyx.com.ui.fragment.homen_information;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.NewsRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.InformationBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IfmGongGaoFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView       recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_no_data)
    View               layoutNoData;

    private NewsRecyAdapter     recyAdapter;
    /**
     * Items from every page loaded so far; after each change the adapter is given this same list.
     */
    private List<InformationBean> listData = new ArrayList<>();
    /**
     * One-based number of the page last requested; refresh sets it to 1 and load-more raises it.
     */
    private int                 page       = 1;

    @Override
    protected void initView(View layoutView) {
        // lazyLoad uses recyclerView, smartRefresh and layoutNoData through these bindings, so
        // they must be bound before it runs.
        ButterKnife.bind(this, layoutView);
    }

    @Override
    protected void lazyLoad() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyAdapter = new NewsRecyAdapter(getActivity(), "公告");
        recyclerView.setAdapter(recyAdapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which makes onSuccess clear
                // listData instead of appending.
                page = 1;
                getActivitys(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and stepped back if it fails, so the
                // next load-more asks for the failed page again.
                page++;
                getActivitys(page);
            }
        });
        // Loads page 1 once when the fragment is set up, without waiting for a pull gesture.
        getActivitys(page);
    }

    /**
     * The parameter shadows the field. The callbacks test the page that was asked for, while the
     * error path steps back the field itself.
     */
    private void getActivitys(final int page) {
        // Sends category, page and limit as POST parameters; tag(this) marks the request with this
        // fragment instance.
        OkGo.<McResponse<List<InformationBean>>>post(HttpCom.HOME_INFORMATION)
                .tag(this)
                .params("category", 4)
                .params("page", page)
                .params("limit", 20)
                .execute(new JsonCallback<McResponse<List<InformationBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<InformationBean>>> response) {
                        // Both finish calls run because the same callback serves refresh and
                        // load-more, so whichever gesture started the request has its indicator
                        // stopped.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        List<InformationBean> list = response.body().data;
                        // Page 1 replaces the list, and an empty first page shows the no-data view
                        // instead of the list. Later pages only append, so an empty later page
                        // leaves the list and both views as they are.
                        if (page == 1) {
                            listData.clear();
                            if (list.size() > 0) {
                                listData.addAll(list);
                                smartRefresh.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);
                                recyAdapter.setListData(listData);
                            } else {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (list.size() > 0) {
                                listData.addAll(list);
                                recyAdapter.setListData(listData);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<InformationBean>>> response) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // Example: with the field at 3, load-more raises it to 4. If page 4 fails,
                        // it drops back to 3. A failed page 1 leaves the field at 1.
                        if (page > 1) {
                            IfmGongGaoFragment.this.page--;
                        }
                        // A failure switches to the empty view only when no items are loaded yet.
                        if (listData.isEmpty()) {
                            smartRefresh.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                        // A toast and log appear only when an exception is attached.
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    protected int setContentView() {
        // The layout must contain recycler_view, smartRefresh and layout_no_data, because the
        // generated binding requires all three.
        return R.layout.fm_information_ad;
    }
}
