/*
 * Shows a paged list of GameDetServerBean rows for the game whose id is held in
 * GameDetActivity.game_id, requesting twenty rows per page by POST. lazyLoad creates the adapter
 * and fires the first request. Later pages come only from the refresh layout's load-more gesture,
 * because pull-to-refresh is turned off. Each successful page is appended to the shared list, and
 * the whole list is handed back to the adapter. The empty-state view replaces the list only when a
 * response has no rows and nothing was loaded before.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameDetOpenRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.GameDetServerBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class GameDetOpenFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_open)
    RecyclerView RecyclerViewOpen;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;

    /**
     * Created in lazyLoad, and getData's success path calls setData on it, so getData must not run
     * before lazyLoad.
     */
    private GameDetOpenRecyAdapter gameDetOpenRecyAdapter;
    /**
     * One-based page number sent to the server. It is bumped before each load-more request,
     * stepped back when that request fails, and never reset, so rows only ever accumulate in list.
     */
    int pager = 1;
    /**
     * Every row received so far, in page order; each new page is appended here and this same list
     * is given to the adapter again.
     */
    ArrayList<GameDetServerBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_open;
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Only a footer is set and refresh is disabled, so the list grows by load-more alone and
        // is never reloaded from page one.
        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back if it fails, so the
                // next pull asks for the failed page again.
                pager++;
                getData();
            }
        });

    }

    @Override
    protected void lazyLoad() {
        gameDetOpenRecyAdapter = new GameDetOpenRecyAdapter(getActivity());
        RecyclerViewOpen.setAdapter(gameDetOpenRecyAdapter);
        getData( );
    }


    private void getData() {
        // Posts game_id, the current pager value and a fixed page size of 20; tag(this) labels the
        // request with this fragment.
        OkGo.<McResponse<ArrayList<GameDetServerBean>>>post(HttpCom.GAME_SERVER_DETAIL )
                .tag(this )
                .params("game_id", GameDetActivity.game_id)
                .params("page", pager + "")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetServerBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        ArrayList<GameDetServerBean> data = response.body().data;
                        // A null or empty page adds nothing: with 20 rows already shown, an empty
                        // page 2 leaves them visible and only ends the footer animation.
                        if (data != null && data.size() != 0) {
                            list.addAll(data);
                            gameDetOpenRecyAdapter.setData(list);
                        } else {
                            // The empty view appears only when nothing has ever loaded, that is,
                            // when the first request returned no rows.
                            if (list.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        }
                        // Called on both branches so the footer stops whether or not rows arrived.
                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        // The log entry is written only when the failed response carries an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("游戏详情开服失败", MCUtils.getErrorString(response));
                        }
                        // The guard keeps pager at 1 or more, so a failed first load leaves it at
                        // 1, while a failed pull that raised it from 2 to 3 returns it to 2.
                        if (pager > 1) {
                            pager--;
                        }
                        layoutHaveData.finishLoadMore();
                    }
                });

    }
}
