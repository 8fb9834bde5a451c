/*
 * Lists the coupons for one game. The game id is read from the intent once and kept, and getData
 * posts it to the coupon endpoint, then either fills the adapter or shows the no-data view.
 * getData is public and can be called again, so a reload after a claim repeats the same request
 * with the same id.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.ReceiveDJQRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.DjqBean;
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

import java.util.ArrayList;

/**
 * 领取代金券: the coupons of the game "game_id"; the adapter claims one and calls getData to reload.
 */
public class ReceiveDJQActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private ReceiveDJQRecyAdapter adapter;
    /**
     * Kept as a field so every later getData call sends the id from the launching intent.
     */
    private String game_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_djq);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        game_id = getIntent().getStringExtra("game_id");
        // The adapter receives this activity, which lets it call back into getData.
        adapter = new ReceiveDJQRecyAdapter(this);
        // Gives a vertical linear list; the layout manager is set here in code.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Initial load; later reloads call the same method.
        getData();
    }

    public void getData() {
        OkGo.<McResponse<ArrayList<DjqBean>>>post(HttpCom.GAME_daijinquan).tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<ArrayList<DjqBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<DjqBean>>> response) {
                        ArrayList<DjqBean> data = response.body().data;
                        // A non-empty result hides the no-data view again, so a reload that finds
                        // coupons undoes an earlier empty or failed load.
                        if (data.size() > 0) {
                            layoutNoData.setVisibility(View.GONE);
                            adapter.setListData(data);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<DjqBean>>> response) {
                        // A failure is only logged, and only when it has an exception; no toast is
                        // shown here.
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (response.getException() != null) {
                            MCLog.e("获取代金券失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
