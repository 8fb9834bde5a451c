/*
 * Loads the signed-in user's message list once, in onCreate, and hands it to a list adapter; an
 * empty or failed result shows the no-data view instead. The request is keyed by the user id read
 * from the local database, and its callbacks work on the views bound in onCreate.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyMsgRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.MyMsgBean;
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

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MyMsgActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Created before the request starts, so the success callback always has an adapter to fill.
     */
    private MyMsgRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_msg);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        adapter = new MyMsgRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        getMsg();
    }

    private void getMsg() {
        // The user id is read from SQLiteDbHelper.getUser() when the request is built, and the
        // request is tagged with this activity.
        OkGo.<McResponse<ArrayList<MyMsgBean>>>post(HttpCom.MY_MSG).tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<ArrayList<MyMsgBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        ArrayList<MyMsgBean> data = response.body().data;
                        // Both a missing list and a list of size 0 count as no messages.
                        if (data != null && data.size() > 0) {
                            adapter.setListData(data);
                        } else {
                            // The no-data view is only ever shown here and never hidden, so the
                            // normal case relies on its visibility from the layout.
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        layoutNoData.setVisibility(View.VISIBLE);
                        // Only failures that carry an exception are logged and toasted; otherwise
                        // the no-data view is the only sign of the failure.
                        if (response.getException() != null) {
                            MCLog.e("获取消息列表失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
