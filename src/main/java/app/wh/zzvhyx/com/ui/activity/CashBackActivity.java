/*
 * Shows a game's recharge rebate and discount terms on one screen. onCreate binds the views, reads
 * the game id passed in the intent, gives each of the three lists its own FanLiRecyAdapter and
 * then calls getData, which posts the id and turns the reply into lines of text. Each section
 * (rebate tiers, bound-balance discount, recharge discount) is filled and made visible only when
 * it produces lines. The shared showNoData flag is cleared by any section that shows, and at the
 * end it decides whether the empty-state view appears.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.FanLiRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.CashBackBean;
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

import java.util.ArrayList;
import java.util.List;

public class CashBackActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.list_fanli)
    RecyclerView listFanli;
    @BindView(R.id.list_zhekou)
    RecyclerView listZhekou;
    @BindView(R.id.list_bind)
    RecyclerView listBind;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.layout_fanli)
    LinearLayout layoutFanLi;
    @BindView(R.id.layout_CCzhekou)
    LinearLayout layoutCCZhekou;
    @BindView(R.id.layout_BBzhekou)
    LinearLayout layoutBBZhekou;

    /**
     * Read once in onCreate and sent as the request's only parameter.
     */
    private String game_id;
    /**
     * Starts true; each section that ends up with lines sets it false, and the end of onSuccess
     * shows or hides layoutNoData from it.
     */
    private boolean showNoData = true;
    private FanLiRecyAdapter fanLiRecyAdapter, zhekouRecyAdapter, bindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_back);
        // Binding must come before any use of the list and layout fields below, which stay null
        // until this call.
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        game_id = getIntent().getStringExtra("game_id");
        // The three lists share one adapter class but each gets its own instance, so setListData
        // on one list leaves the others unchanged.
        fanLiRecyAdapter = new FanLiRecyAdapter(this);
        listFanli.setAdapter(fanLiRecyAdapter);
        zhekouRecyAdapter = new FanLiRecyAdapter(this);
        listZhekou.setAdapter(zhekouRecyAdapter);
        bindAdapter = new FanLiRecyAdapter(this);
        listBind.setAdapter(bindAdapter);
        // The bound-balance section is hidden up front and only revealed in onSuccess when its
        // first entry yields at least one discount line.
        layoutBBZhekou.setVisibility(View.GONE);
        // Runs after the adapters are attached, since the success callback writes straight into
        // them.
        getData();
    }

    private void getData() {
        PostRequest postRequest = OkGo.post(HttpCom.GAME_welfare);
        postRequest.tag(this);
        postRequest.params("game_id", game_id);
        postRequest.execute(new JsonCallback<McResponse<CashBackBean>>() {
            @Override
            public void onSuccess(Response<McResponse<CashBackBean>> response) {
                CashBackBean cashBackBean = response.body().data;
                // A null result skips the rebate section entirely: its layout keeps the visibility
                // the layout file gives it and showNoData is not cleared by it.
                String[] ratios = MCUtils.getRatio(cashBackBean.getRebate_list());  //返利列表的比例
                if (ratios != null) {
                    String[] money = MCUtils.getMoney(cashBackBean.getRebate_list()); //返利列表的充值金额
                    List<String> lines = new ArrayList<>();
                    // Status 1 on the first rebate entry selects tiered lines, one per money/ratio
                    // pair; any other status gives a single flat line from ratios[0]. Example:
                    // money {"100","500"} with ratios {"5","10"} gives two lines, a 100-yuan
                    // threshold at 5% and a 500-yuan threshold at 10%.
                    if (cashBackBean.getRebate_list().get(0).getStatus() == 1) {
                        if (money != null) {
                            if (money.length > 0) {
                                for (int i = 0; i < money.length; i++) {
                                    lines.add("充值" + money[i] + "元及以上，返利" + ratios[i] + "%");
                                }
                            }
                        }
                    } else {
                        lines.add("单次返利" + ratios[0] + "%");

                    }
                    fanLiRecyAdapter.setListData(lines);
                    layoutFanLi.setVisibility(View.VISIBLE);
                    showNoData = false;
                }

                // Only the first balance entry is used; a null or empty list skips the section.
                List<CashBackBean.BalanceListEntity> binds = cashBackBean.getBalance_list();
                if (binds != null) {
                    if (binds.size() > 0) {
                        CashBackBean.BalanceListEntity bind = binds.get(0);
                        if (bind.getFirst_status() || bind.getContinue_status()) {
                            List<String> lines = new ArrayList<>();
                            // A discount line needs both its status flag and MCUtils.canDiscount
                            // to pass, so a flag that is set with a rejected discount still adds
                            // nothing.
                            if (bind.getFirst_status() && MCUtils.canDiscount(bind.getFirst_discount())) {
                                lines.add("首充" + bind.getFirst_discount() + "折");
                            }
                            if (bind.getContinue_status() && MCUtils.canDiscount(bind.getContinue_discount())) {
                                lines.add("续充" + bind.getContinue_discount() + "折");
                            }
                            // If neither line survived, the section stays hidden and showNoData is
                            // left unchanged.
                            if (lines.size() > 0) {
                                bindAdapter.setListData(lines);
                                layoutBBZhekou.setVisibility(View.VISIBLE);
                                showNoData = false;
                            }
                        }
                    }
                }

                // Same first-entry rule as the balance list, this time filling the list under
                // layoutCCZhekou.
                List<CashBackBean.WelfareListBean> zhekous = cashBackBean.getWelfare_list();  //折扣列表
                if (zhekous != null) {
                    if (zhekous.size() > 0) {
                        CashBackBean.WelfareListBean zhekou = zhekous.get(0);
                        if (zhekou.getFirst_status() || zhekou.getContinue_status()) {
                            List<String> lines = new ArrayList<>();
                            if (zhekou.getFirst_status() && MCUtils.canDiscount(zhekou.getFirst_discount())) {
                                lines.add("首充" + zhekou.getFirst_discount() + "折");
                            }
                            if (zhekou.getContinue_status() && MCUtils.canDiscount(zhekou.getContinue_discount())) {
                                lines.add("续充" + zhekou.getContinue_discount() + "折");
                            }
                            if (lines.size() > 0) {
                                zhekouRecyAdapter.setListData(lines);
                                layoutCCZhekou.setVisibility(View.VISIBLE);
                                showNoData = false;
                            }
                        }
                    }
                }
                // Reached after all three sections; any one of them showing is enough to hide the
                // empty-state view. Example: rebate data present but both discount lists empty
                // still hides it.
                if (showNoData) {
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    layoutNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<McResponse<CashBackBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取游戏返利失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * The back button just finishes the activity.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
