/*
 * Loads a paged list of information items over HTTP into a pull-to-refresh list and swaps to a
 * no-data view when nothing can be shown. lazyLoad sets up the RecyclerView, adapter and refresh
 * layout, then requests the first page. Pull-down resets the page to 1, load-more advances it, and
 * both go through getActivitys. Each response either replaces (page 1) or extends the shared
 * listData, which is handed to the adapter again after each change. lazyLoad uses the fields bound
 * in initView, so it depends on initView having run first.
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
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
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

public class IfmZiXunFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private NewsRecyAdapter recyAdapter;
    /**
     * Holds the items of every page loaded so far. It is cleared only when a page-1 response
     * succeeds, so during a refresh the old items stay on screen until the new ones arrive.
     */
    private List<InformationBean> listData = new ArrayList<>();
    /**
     * 1-based number of the last page requested. Load-more raises it before sending the request,
     * and onError lowers it again.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_information_ad;
    }

    @Override
    protected void initView(View rootView) {
        // Binding here fills recyclerView, smartRefresh and layoutNoData, which lazyLoad and the
        // callbacks use.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyAdapter = new NewsRecyAdapter(getActivity(), "资讯");
        recyclerView.setAdapter(recyAdapter);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the success path clear listData instead of appending
                // to it.
                page = 1;
                getActivitys(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request and steps back if it fails, so the
                // next load-more asks for the failed page again.
                page++;
                getActivitys(page);
            }
        });

        // The first load uses the field's starting value of 1.
        getActivitys(page);
    }

    /**
     * Posts category 2, the given page and a limit of 20. The parameter shadows the field:
     * onSuccess uses the parameter to choose between replacing and appending, while onError rolls
     * back the field. Example: a failed load-more for page 3 moves the field from 3 back to 2.
     */
    private void getActivitys(final int page) {
        PostRequest<McResponse<List<InformationBean>>> request = OkGo.<McResponse<List<InformationBean>>>post(HttpCom.HOME_INFORMATION).tag(this);
        request.params("category", 2);
        request.params("page", page);
        request.params("limit", 20);
        request.execute(new JsonCallback<McResponse<List<InformationBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<InformationBean>>> response) {
                // Both finish calls run on every response because one callback serves both refresh
                // and load-more.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();

                List<InformationBean> data = response.body().data;
                // Example: page 1 with 0 items hides the list and shows layoutNoData. Page 3 with
                // 0 items changes nothing on screen.
                if (page == 1) {
                    listData.clear();
                    if (data.size() > 0) {
                        listData.addAll(data);

                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        recyAdapter.setListData(listData);
                    } else {
                        smartRefresh.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (data.size() > 0) {
                        listData.addAll(data);
                        recyAdapter.setListData(listData);
                    }
                }

            }

            // A failure hides the list and shows the no-data view only when no items are loaded;
            // otherwise the loaded items stay visible.
            @Override
            public void onError(Response<McResponse<List<InformationBean>>> response) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                // Only load-more pages are rolled back, so a failed first load or refresh leaves
                // the page at 1.
                if (page > 1) {
                    IfmZiXunFragment.this.page--;
                }
                if (listData.isEmpty()) {
                    smartRefresh.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }

                // The error is logged and reported only when the response carries an exception.
                if (response.getException() != null) {
                    MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}
