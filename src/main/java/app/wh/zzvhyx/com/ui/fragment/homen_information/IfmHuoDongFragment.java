/*
 * Shows a paged, pull-to-refresh list of information items from the HOME_INFORMATION endpoint with
 * category 3 and 15 items per page, using NewsHuoDongRecyAdapter. initView binds the views.
 * lazyLoad then builds the list, sets the header, footer and listeners, and fetches page 1.
 * getActivitys sends each request. Its success callback replaces listData on page 1 or appends on
 * later pages and passes the whole list to the adapter. Its error callback steps the shared page
 * field back after a failed load-more.
 */
package app.wh.zzvhyx.com.ui.fragment.homen_information;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.NewsHuoDongRecyAdapter;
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

public class IfmHuoDongFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView       recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_no_data)
    View               layoutNoData;

    private NewsHuoDongRecyAdapter recyAdapter;
    /**
     * Items from all pages loaded so far; the adapter is handed this list after each change.
     */
    private List<InformationBean>  listData = new ArrayList<>();
    /**
     * One-based number of the page last requested, moved by refresh, load-more and the error
     * callback.
     */
    private int                    page     = 1;

    @Override
    protected void initView(View layoutView) {
        // The views used by lazyLoad exist in these fields only after this binding.
        ButterKnife.bind(this, layoutView);
    }

    @Override
    protected void lazyLoad() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyAdapter = new NewsHuoDongRecyAdapter(getActivity());
        recyclerView.setAdapter(recyAdapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1, so the success path clears the list.
                page = 1;
                getActivitys(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and stepped back if it fails.
                page++;
                // Example: at 2, load-more asks for 3. If that fails, onError sets the field back
                // to 2, and the next load-more asks for 3 again.
                getActivitys(page);
            }
        });
        // Loads page 1 when the fragment is set up.
        getActivitys(page);
    }

    /**
     * The parameter shadows the field. Callbacks test the requested page, while onError changes
     * the field.
     */
    private void getActivitys(final int page) {
        // POSTs category, page and a limit of 15; tag(this) marks the request with this fragment.
        OkGo.<McResponse<List<InformationBean>>>post(HttpCom.HOME_INFORMATION)
                .tag(this)
                .params("category", 3)
                .params("page", page)
                .params("limit", 15)
                .execute(new JsonCallback<McResponse<List<InformationBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<InformationBean>>> response) {
                        // One callback serves both gestures, so both indicators are stopped.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        List<InformationBean> list = response.body().data;
                        // Page 1 replaces the items and chooses between the list and the no-data
                        // view by size. Later pages are appended only when non-empty, leaving the
                        // views unchanged.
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
                        if (page > 1) {
                            IfmHuoDongFragment.this.page--;
                        }
                        // A failure hides the list only when no earlier pages are held.
                        if (listData.isEmpty()) {
                            smartRefresh.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                        // Error text is logged and shown only when the response holds an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    protected int setContentView() {
        // Unlike the other two list fragments this one uses fm_information. It must still contain
        // the three ids that the binding requires.
        return R.layout.fm_information;
    }
}
