/*
 * Shows a list of BalanceBindBean records fetched from the server for the current user, and
 * reloads them each time the fragment resumes. initView binds the views and attaches a single
 * adapter. onResume then posts the request with the stored user id. The callback either hands the
 * list to that adapter and shows the RecyclerView, or hides the list and shows the error view when
 * the data is null or empty or the request fails.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.BalanceBindBRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.BalanceBindBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定页面
 */

public class BalanceBindBFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_error)
    View       tvError;

    /**
     * Created once in initView and reused; each successful response replaces its contents through
     * setListData instead of creating a new adapter.
     */
    private BalanceBindBRecyAdapter adapter;

    /**
     * Starts empty and is overwritten by each response's data, which may be null.
     */
    private List<BalanceBindBean> listBean = new ArrayList<>();

    /**
     * Left empty because loading is done in onResume, so the data is fetched again whenever the
     * fragment comes back to the foreground.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        // Binding must come before setAdapter, because recyclerView stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);

        adapter = new BalanceBindBRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_bind;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the list.
        getBalanceBindList();
    }

    private void getBalanceBindList() {
        // SQLiteDbHelper.getUser() is dereferenced directly, so a stored user must exist before
        // this fragment resumes.
        OkGo.<McResponse<List<BalanceBindBean>>>post(HttpCom.BALANCE_BIND_LIST)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<List<BalanceBindBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<BalanceBindBean>>> response) {
                        listBean = response.body().data;
                        // Null and empty are treated the same way: data of [] shows tvError and
                        // hides the list, just as a failed request does.
                        if (listBean != null && listBean.size() > 0) {
                            tvError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setListData(listBean);
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<BalanceBindBean>>> response) {
                        MCUtils.DissLoadDialog();
                        tvError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        // The toast and log appear only when an exception is attached; a failure
                        // without one still switches to the error view, with no message.
                        if (response.getException() != null) {
                            MCLog.e("获取用户绑币余额失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
