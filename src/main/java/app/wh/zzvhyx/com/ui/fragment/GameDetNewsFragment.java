/*
 * Lists news items for the game whose id is held in GameDetActivity.game_id, 20 per page, with
 * load-more but no pull-to-refresh. initView binds the views, sets the adapter and wires the
 * footer, so the first getData call from lazyLoad can rely on them. Each getData call posts the
 * current pager, appends the page it gets to list, and hands the whole list to the adapter.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameDetNewsRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.GameDeiNewsBean;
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

/**
 * 游戏详情--游戏资讯
 */

public class GameDetNewsFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_news)
    RecyclerView RecyclerViewNews;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;
    private GameDetNewsRecyAdapter gameDetNewsRecyAdapter;

    /**
     * Page number sent to the server, starting at 1. It grows on each load-more and steps back
     * when that request fails; list is never cleared, so each page is appended.
     */
    int pager = 1;
    /**
     * News loaded so far, in page order.
     */
    ArrayList<GameDeiNewsBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_news;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        gameDetNewsRecyAdapter = new GameDetNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(gameDetNewsRecyAdapter);

        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh is off; only the footer's load-more pages the list.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pager moves first so the request asks for the next page; example: with page 1
                // shown it asks for page 2.
                pager++;
                getData();
            }
        });

    }

    @Override
    protected void lazyLoad() {
        getData();
    }


    private void getData() {
        OkGo.<McResponse<ArrayList<GameDeiNewsBean>>>post(HttpCom.GAME_NEWS_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .params("page", "" + pager)
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDeiNewsBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        ArrayList<GameDeiNewsBean> arrayList = response.body().data;
                        // An empty later page keeps what is shown; only when nothing has been
                        // loaded does the no-data view replace the list.
                        if (arrayList == null || arrayList.size() == 0) {
                            if (list.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        } else {
                            list.addAll(arrayList);
                            // The adapter gets the full list each time, not just the new page.
                            gameDetNewsRecyAdapter.setData(list);
                        }
                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("游戏资讯失败", MCUtils.getErrorString(response));
                        }
                        // Stepping back makes the next load-more retry the failed page; pager
                        // never drops below 1.
                        if (pager > 1) {
                            pager--;
                        }
                        // The footer is stopped on failure too, so it does not keep spinning.
                        layoutHaveData.finishLoadMore();
                    }
                });
    }

}
