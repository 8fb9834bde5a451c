/*
 * Shows the gifts the signed-in user has already received. initView binds the views and attaches
 * the adapter. It then posts the user id. The received part of the response goes to the adapter,
 * or the error view is shown in its place. lazyLoad is empty, so this class fetches only once,
 * from initView.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyGiftHavedRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.MyGiftBean;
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

/**
 * 已领取
 */
public class MyGiftHavedFragment extends BaseFragment {

    /**
     * Same layout as the expired-gift screen, so the same list and error ids are bound.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_error)
    View tvError;

    private MyGiftHavedRecyAdapter adapter;
    private MyGiftBean listBean;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fm_my_gift_list;
    }

    @Override
    protected void initView(View mView) {
        // Has to precede the adapter setup, which uses recyclerView.
        ButterKnife.bind(this, mView);
        adapter = new MyGiftHavedRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        getHavedGift();
    }

    //获取用户已领的礼包
    private void getHavedGift() {
        OkGo.<McResponse<MyGiftBean>>post(HttpCom.USER_GIFT_LIST)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<MyGiftBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<MyGiftBean>> response) {
                        listBean = response.body().data;
                        // Example: two received gifts hide the error view and show both rows; null
                        // data or an empty received list shows only the error view.
                        if (listBean != null && listBean.getReceived().size() > 0) {
                            tvError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setListData(listBean.getReceived());
                        } else {
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<MyGiftBean>> response) {
                        // Only the failure path dismisses the shared loading dialog; success
                        // leaves it untouched.
                        MCUtils.DissLoadDialog();
                        tvError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        // Visibility is switched for every failure, but the log and toast need an
                        // exception on the response.
                        if (response.getException() != null) {
                            MCLog.e("获取用户已领取的礼包失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

}
