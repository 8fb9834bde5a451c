/*
 * Lists the user's rebate records in pages of 20 with a total, loading further pages as the user
 * pulls up at the bottom. onCreate wires the adapter and a load-more-only refresh layout, then
 * getData fetches the first page; each load-more raises pager and calls getData again. Records
 * from each successful page are appended to dataBeans, the whole list goes to the adapter, and the
 * total text is taken from the latest response. An empty or failed response shows the no-data text
 * only when nothing has been loaded yet.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyCashBackRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.FanLiBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利明细
 */

public class MyCashBackActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.SR_layout)
    SmartRefreshLayout SRLayout;

    /**
     * Receives the full accumulated list on every successful page.
     */
    private MyCashBackRecyAdapter myCashBackRecyAdapter;

    /**
     * 1-based page number; bumped before each load-more request, stepped back when a request
     * fails, and never reset, since refresh is disabled.
     */
    int pager = 1;

    /**
     * Holds every page received; its size decides between the no-data view and the end-of-list
     * toast.
     */
    private List<FanLiBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_cashback);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        myCashBackRecyAdapter = new MyCashBackRecyAdapter(this);
        recyview.setAdapter(myCashBackRecyAdapter);
        SRLayout.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh is off, so after the first request only load-more sends requests.
        SRLayout.setEnableRefresh(false);
        SRLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pager is raised before the request goes out: with pages 1 and 2 loaded, the next
                // pull asks for page 3.
                pager++;
                getData();
            }
        });
        getData();

    }

    private void getData() {
        PostRequest postRequest = OkGo.post(HttpCom.MY_FL).tag(this);
        // Both values are sent as strings: page is 1-based and limit is fixed at 20.
        postRequest.params("page", pager + "");
        postRequest.params("limit", 20 + "");
        postRequest.execute(new JsonCallback<McResponse<FanLiBean>>() {
            @Override
            public void onSuccess(Response<McResponse<FanLiBean>> response) {
                // The footer is stopped first on both outcomes so its loading animation ends
                // whatever the response holds.
                SRLayout.finishLoadMore();
                FanLiBean fanLiBean = response.body().data;
                if (fanLiBean != null && fanLiBean.getData() != null && fanLiBean.getData().size() > 0) {
                    // Appending, then passing the same list to setData, keeps earlier pages in the
                    // adapter.
                    dataBeans.addAll(fanLiBean.getData());
                    myCashBackRecyAdapter.setData(dataBeans);
                    // The total is read from each response, so it shows the latest value the
                    // server reports.
                    tvMoney.setText("￥" + fanLiBean.getTotal());

                } else {

                    // An empty page after earlier data means the end was reached; with no data at
                    // all, the no-data text appears instead.
                    if (dataBeans.size() > 0) {
                        MCUtils.TS("已经到底了~");
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<FanLiBean>> response) {
                SRLayout.finishLoadMore();
                // Stepping back makes the next pull retry the same page: a failed request for page
                // 2 leaves pager at 1, and the next pull sends 2 again.
                pager--;
                // An error shows the no-data view only when no earlier pages are on screen.
                if (dataBeans.size() == 0) {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                if (null != response.getException()) {
                    MCLog.e("失败", MCUtils.getErrorString(response));
                }
            }
        });

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


}
