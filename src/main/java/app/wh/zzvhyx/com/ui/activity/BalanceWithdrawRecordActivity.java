/*
 * Loads the user's withdrawal records once, in onCreate, and gives them to the list adapter. The
 * no-data layout is shown when the reply has no records or the request fails. Nothing in this
 * class hides that layout again.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.WithdrawRecordRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.WithdrawRecordEntity;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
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

/**
 * 提现记录
 */
public class BalanceWithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Set before getRecord runs, so the success callback always has an adapter to fill.
     */
    private WithdrawRecordRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_withdraw_record);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        adapter = new WithdrawRecordRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        getRecord();
    }

    private void getRecord() {
        // Tagged with the activity, so OkGo can cancel the request by that tag. user_id comes from
        // the user stored in the local database.
        OkGo.<McResponse<WithdrawRecordEntity>>post(HttpCom.PTB_WITHDRAW_RECORD).tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<WithdrawRecordEntity>>() {
                    @Override
                    public void onSuccess(Response<McResponse<WithdrawRecordEntity>> response) {
                        WithdrawRecordEntity entity = response.body().data;
                        // A null entity, a null list and an empty list all count as no data. For
                        // example, a reply whose list is [] shows the empty layout rather than a
                        // blank list.
                        if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                            adapter.setListData(entity.getData());
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<WithdrawRecordEntity>> response) {
                        // Shown whatever the cause; the log entry and toast follow only when the
                        // response carries an exception.
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (response.getException() != null) {
                            MCLog.e("获取提现记录失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The single back button needs no view id, so the handler takes no argument.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
