/*
 * Loads a list of MyDownBean entries for the signed-in user and shows them or a no-data layout. It
 * reports which of the two it showed by posting MY_DOWN_HAVE_DATA or MY_DOWN_NO_DATA through
 * BusUtils. initView registers the fragment on the bus and hands listData to the adapter.
 * loadYunGame mutates that list in place and notifies the adapter. The first load comes from
 * lazyLoad. After the fragment has been paused once, every onResume loads again. onDestroy
 * unregisters from the bus.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.YunGameDownRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.MyDownBean;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;

import java.util.ArrayList;
import java.util.List;

public class YunGameFragment extends BaseFragment {
    @BindView(R.id.recyclerView_yungame)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data_yun)
    View layoutNoData;
    private YunGameDownRecyAdapter gameDownRecyAdapter;
    /**
     * The same list object is given to the adapter, so it must only be changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<MyDownBean> listData = new ArrayList<>();

    boolean isSelectAll = false;
    public static YunGameFragment instance;

    /**
     * Stays true until the first onPause, which keeps the first onResume from loading on top of
     * lazyLoad.
     */
    private boolean isFirst = true;

    @Override
    protected void lazyLoad() {
        loadYunGame();
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_yun_game;
    }

    @Override
    protected void initView(View mView) {
        ButterKnife.bind(this, mView);
        BusUtils.register(this);
        instance = this;
        gameDownRecyAdapter = new YunGameDownRecyAdapter(getActivity(), listData);
        recyclerView.setAdapter(gameDownRecyAdapter);
    }

    private void loadYunGame() {
        // Cleared before the request and the adapter is notified, so drawn rows are removed
        // until the response comes back.
        listData.clear();
        gameDownRecyAdapter.notifyDataSetChanged();
        OkGo.<McResponse<List<MyDownBean>>>post(HttpCom.YUN_GAME_LIST)
                .tag(this).params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<List<MyDownBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<MyDownBean>>> response) {
                        // Cleared again before adding, so if two loads overlap, the later response
                        // replaces the earlier one rather than appending to it.
                        listData.clear();
                        listData.addAll(response.body().data);
                        for (MyDownBean downBean : listData) {
                            // Every returned entry is flagged before the adapter is notified.
                            downBean.isYunGame = true;
                        }
                        if (listData.size() > 0) {
                            gameDownRecyAdapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            // Other bus subscribers learn whether this list has data; an empty
                            // result posts the other event.
                            BusUtils.post("MY_DOWN_HAVE_DATA");
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                            BusUtils.post("MY_DOWN_NO_DATA");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<MyDownBean>>> response) {
                        // On failure the list stays empty from the start of loadYunGame, and
                        // visibility is unchanged.
                        if (response.getException() != null) {
                            MCLog.e("云游戏列表错误", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: the first resume sees isFirst true and skips; a pause sets it false; every later
        // resume reloads.
        if (!isFirst) {
            loadYunGame();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirst = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        BusUtils.unregister(this);
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }


}
