/*
 * Lists the gift packs of the game whose id is held in GameDetActivity.game_id, 20 per page, with
 * load-more only. If a user is stored locally, getData first fetches that user's info and passes
 * the VIP level on to the gift request; otherwise, or when that fetch fails, level 0 is used. The
 * adapter receives the list together with that level. Login and logout notices reset paging and
 * rerun getData; they arrive through the BusManager registration made in lazyLoad and removed in
 * onDestroy.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameDetGiftRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.GameDetGiftBean;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.tools.BusManager;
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
 * 游戏详情--游戏礼包
 */

public class GameDetGiftFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.RecyclerView_gift)
    RecyclerView RecyclerViewGift;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;
    private GameDetGiftRecyAdapter gameDetGiftRecyAdapter;
    /**
     * Static reference to the latest instance, set when setContentView is called.
     */
    public static GameDetGiftFragment instance;

    /**
     * VIP level from the last successful user-info fetch, 0 before one; load-more passes this
     * field on.
     */
    private int userVIP;
    /**
     * Page to request, counting from 1; load-more adds one, a failed load steps it back, and login
     * or logout resets it to 1.
     */
    int pager = 1;
    /**
     * Gifts loaded so far, appended page by page and emptied when page 1 is requested.
     */
    ArrayList<GameDetGiftBean> list = new ArrayList<>();


    @Override
    protected int setContentView() {
        instance = this;
        return R.layout.fm_game_det_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void lazyLoad() {
        // Registering in lazyLoad, not initView, means login notices are only received after the
        // first lazy load.
        BusManager.getInstance().addBus(this);

        // getGiftList uses this adapter, so no gift request may run before this line.
        gameDetGiftRecyAdapter = new GameDetGiftRecyAdapter(getActivity());
        RecyclerViewGift.setAdapter(gameDetGiftRecyAdapter);

        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh is off; only the footer's load-more pages the list.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pager++;
                getGiftList(userVIP);
            }
        });

        getData();
    }


    public void getData() {
        // 如果没有登录，不需要获取用户信息
        if (SQLiteDbHelper.getUser() != null) {
            // 获取用户id
            getUserInfo(SQLiteDbHelper.getUser().id);
        } else {
            // Without a stored user the list is fetched at level 0 without a user-info request.
            getGiftList(0);
        }

    }

    private void getUserInfo(String user_id) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", user_id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean userInfoBean = response.body().data;
                        // A response with no user data counts as level 0.
                        userVIP = userInfoBean == null ? 0 : userInfoBean.getVip_level();
                        getGiftList(userVIP);

                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        // The gift list still loads when user info fails, at level 0.
                        getGiftList(0);
                    }

                });
    }

    // 游戏礼包列表
    private void getGiftList(int userVIP) {
        // Page 1 means a fresh list, so old gifts are dropped before the request.
        if (pager == 1) {
            list.clear();
            gameDetGiftRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<ArrayList<GameDetGiftBean>>>post(HttpCom.GAME_GIFT_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .params("page", "" + pager)
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                        ArrayList<GameDetGiftBean> arrayList = response.body().data;
                        if (arrayList == null || arrayList.size() == 0) {
                            // An empty page after data was shown keeps the list; only when nothing
                            // has been loaded does the no-data view replace it.
                            if (list.size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        } else {
                            list.addAll(arrayList);
                            // userVIP here is the method parameter, which hides the field; on the
                            // logged-out path it is 0 even if the field still holds an earlier
                            // level.
                            gameDetGiftRecyAdapter.setData(list,userVIP);
                        }
                        // The load-more indicator stops here on success; the error path also
                        // finishes it.
                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取游戏详情礼包失败", MCUtils.getErrorString(response));
                        }
                        // Example: a failed request for page 3 sets pager back to 2, so the next
                        // load-more asks for page 3 again; pager never drops below 1.
                        if (pager > 1) {
                            pager--;
                        }
                        // Passing false reports the load as failed to the footer.
                        layoutHaveData.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
    }

    @Override
    public void LoginNotice() {
        // Restarting at page 1 with the new login state reloads the user level and the first gift
        // page.
        pager = 1;
        getData();

    }

    @Override
    public void LogOutNotice() {
        pager = 1;
        getData();
    }

}
