/*
 * Shows the signed-in user's overdue gifts and lets them clear these through a confirmation
 * dialog. initView binds the views, records the fragment in the static instance and attaches the
 * adapter. It then calls getExpiredGift and wires the clear button. getExpiredGift posts the user
 * id and switches between the list view and the error view based on the overdue part of the
 * response. Confirming the dialog runs deleteGift, and a successful delete calls getExpiredGift
 * again, so the screen shows the server's state after the clear.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.MyGiftExpiredRecyAdapter;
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
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyGiftExpiredFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Bound as a plain View, so any view type with this id works; it becomes visible when there
     * are no overdue gifts or the request fails.
     */
    @BindView(R.id.tv_error)
    View tvError;
    /**
     * Made visible only when the response holds at least one overdue gift; clicking it opens the
     * confirmation dialog.
     */
    @BindView(R.id.btn_clear)
    TextView btnClear;

    private MyGiftExpiredRecyAdapter adapter;
    private MyGiftBean listBean;
    /**
     * Reassigned on every initView, so it points at the most recently initialized fragment of this
     * class.
     */
    public static MyGiftExpiredFragment instance;
    /**
     * A new dialog is created on each clear-button click; the listener checks it for null and
     * showing state before dismissing it.
     */
    private TipsDialog giftDialog;

    /**
     * Passed to each TipsDialog; when run, it closes the dialog if it is still open and then sends
     * the delete request.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (giftDialog != null && giftDialog.isShowing()) {
                giftDialog.dismiss();
            }
            deleteGift();
        }
    };

    /**
     * Left empty; the first fetch is started from initView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fm_my_gift_list;
    }

    @Override
    protected void initView(View mView) {
        // Must run before any bound field is used, or recyclerView, tvError and btnClear are still
        // null.
        ButterKnife.bind(this, mView);
        instance = this;
        adapter = new MyGiftExpiredRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        getExpiredGift();

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftDialog = new TipsDialog(getActivity(), R.style.MyDialogStyle,
                        listener, "确认清空所有过期礼包？", "确定");
                giftDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //获取用户过期的礼包
    public void getExpiredGift() {
        // The request is tagged with this fragment and carries only the current user's id; the
        // overdue part of the returned bean is what this screen uses.
        OkGo.<McResponse<MyGiftBean>>post(HttpCom.USER_GIFT_LIST)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<MyGiftBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<MyGiftBean>> response) {
                        listBean = response.body().data;
                        // With three overdue gifts, the button and list are shown, the error view
                        // is hidden and the adapter gets all three; null data or an empty overdue
                        // list shows only the error view.
                        if (listBean != null && listBean.getOverdue().size() > 0) {
                            btnClear.setVisibility(View.VISIBLE);
                            tvError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setListData(listBean.getOverdue());
                        } else {
                            btnClear.setVisibility(View.GONE);
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<MyGiftBean>> response) {
                        // List and error visibility are switched on every failure; the log and
                        // toast only appear when the response carries an exception.
                        tvError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        if (response.getException() != null) {
                            MCLog.e("获取用户已过期的礼包失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    /**
     * Sends the literal "all" as gift_id instead of individual ids; on failure the displayed list
     * stays as it was.
     */
    private void deleteGift() {
        OkGo.<McResponse<Object>>post(HttpCom.DELETE_GIFT)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("gift_id", "all")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        getExpiredGift();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCLog.e("删除礼包失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

}
