/*
 * Shows the user's game payment records page by page from HttpCom.GAME_ORDER, 20 per request, with
 * the total taken from the latest non-empty page. onCreate loads page 1. Each load-more increments
 * pager before calling getData, and the callbacks append rows to dataBeans, which is handed whole
 * to the adapter. An empty page after earlier rows only shows an end prompt. An empty or failed
 * first load shows layoutNoData and hides the total. A failed later page steps pager back so the
 * next pull asks for that page again.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameBillRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.GameBillBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏账单: pages of payment records with the total paid.
 */
public class GameBillActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.RecyclerView_bill)
    RecyclerView RecyclerViewBill;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private GameBillRecyAdapter adapter;
    /**
     * 1-based page number, increased before each load-more request and decreased on error while
     * above 1.
     */
    int pager = 1;
    /**
     * Accumulates every page; adapter.setData receives this same list each time.
     */
    private List<GameBillBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_bill);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        adapter = new GameBillRecyAdapter(this);
        RecyclerViewBill.setAdapter(adapter);
        smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh is off, so nothing here resets pager or clears dataBeans.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pager++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        OkGo.<McResponse<GameBillBean>>post(HttpCom.GAME_ORDER).tag(this)
                .params("page", pager + "")
                .params("limit", 20 + "")
                .execute(new JsonCallback<McResponse<GameBillBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GameBillBean>> response) {
                        // finishLoadMore runs first in both callbacks so the footer stops on every
                        // outcome.
                        smartRefresh.finishLoadMore();
                        GameBillBean billBean = response.body().data;
                        // A null bean, a null list and an empty list all count as no rows.
                        // Example: with 20 rows shown and page 2 empty, dataBeans.size() is 20, so
                        // the end prompt appears and the list stays.
                        if (billBean != null && billBean.getData() != null && billBean.getData().size() > 0) {
                            dataBeans.addAll(billBean.getData());
                            adapter.setData(dataBeans);
                            // The total from the latest page replaces the previous text.
                            tvPrice.setText("￥" + billBean.getTotal());
                        } else if (dataBeans.size() > 0) {
                            MCUtils.TS("已经到底了~");
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                            layoutPrice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<GameBillBean>> response) {
                        smartRefresh.finishLoadMore();
                        // Example: page 3 fails, pager drops back to 2, and the next load-more
                        // raises it to 3 and retries. A failure on page 1 leaves it at 1.
                        if (pager > 1) {
                            pager--;
                        }
                        // The empty view replaces the list only when nothing has loaded yet; rows
                        // already shown stay.
                        if (dataBeans.size() == 0) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            layoutPrice.setVisibility(View.GONE);
                        }
                        if (response.getException() != null) {
                            MCLog.e("获取游戏账单失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        finish();
    }
}
