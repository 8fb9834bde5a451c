/*
 * Shows gift packs in an expandable list, loaded from the server and passed to the adapter with
 * the user's VIP level. getData picks the level: 0 when no user is stored, the cached userVip when
 * already known, or else it fetches user info first and then loads the list with that level.
 * getGiftList empties the list, posts the request, and on reply either fills the adapter and
 * expands every group or shows the no-data view. Pull-to-refresh, two bus tags and the login and
 * logout notices all lead back to getData. The fragment registers on two buses in initView and
 * leaves both in onDestroy.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.HomeGiftAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.HomeGiftBean;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class GameGiftFragment extends BaseFragment implements LoginNotice{

    public GameGiftFragment() {
    }

    @BindView(R.id.home_gift_list)
    ExpandableListView homeGiftList;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private HomeGiftAdapter giftAdapter;
    private ArrayList<HomeGiftBean> listData = new ArrayList<>();
    /**
     * -1 means the level is not known yet, so getData asks for user info before loading the list;
     * it is set only from a user-info reply that carries data, and LoginNotice resets it.
     */
    private int userVip = -1;

    public static GameGiftFragment instance;

    @Override
    protected int setContentView() {
        // The static instance is set each time the layout is requested and is not cleared in
        // onDestroy.
        instance = this;
        return R.layout.fm_home_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        // Both bus registrations are undone in onDestroy, in reverse order.
        BusManager.getInstance().addBus(this);

        giftAdapter = new HomeGiftAdapter(getActivity(), listData);
        homeGiftList.setAdapter(giftAdapter);

        sfLayout.setEnableLoadMore(true);
        sfLayout.setRefreshHeader(new MaterialHeader(getContext()));
        sfLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only closes the footer after 100 ms; no further page is requested.
                sfLayout.finishLoadMore(100);
            }
        });
        homeGiftList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so a header tap cannot collapse a group that
                // getGiftList expanded.
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * For example, a stored user with userVip 3 loads the list at once with 3, a stored user with
     * -1 triggers getUserInfo first, and no stored user loads with 0.
     */
    public void getData() {
        if(SQLiteDbHelper.getUser()!=null){
            if(userVip != -1){
                getGiftList(userVip);
            }else {
                getUserInfo(SQLiteDbHelper.getUser().id);
            }
        }else {
            getGiftList(0);
        }
    }

    private void getUserInfo(String id) {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean userInfo = response.body().data;
                        // A reply without data loads the list as level 0, like a failure.
                        if (userInfo == null) {
                            getGiftList(0);
                            return;
                        }
                        userVip = userInfo.getVip_level();

                        getGiftList(userVip);
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if(response.getException()!=null){
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }

                        // Any failure still shows the list, treated as level 0.
                        getGiftList(0);
                    }
                });
    }

    private void getGiftList(int userVIP) {
        // Clearing before the request means old items vanish while it is pending and the reply
        // fills an empty list rather than adding to the old one.
        listData.clear();
        giftAdapter.notifyDataSetChanged();

        OkGo.<McResponse<ArrayList<HomeGiftBean>>>post(HttpCom.GIFT_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<HomeGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                        ArrayList<HomeGiftBean> list = response.body().data;

                        if(list != null && list.size() > 0){
                            sfLayout.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);

                            listData.addAll(list);
                            // The level is given to the adapter before the notify, so the rows are
                            // redrawn with it.
                            giftAdapter.setUserVIP(userVIP);
                            giftAdapter.notifyDataSetChanged();

                            // Every group is opened, e.g. a reply of 4 groups expands indices 0 to
                            // 3.
                            for(int i = 0; i < list.size(); i ++) {
                                homeGiftList.expandGroup(i);
                            }
                        }else {
                            if(listData.size() == 0){
                                sfLayout.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                        sfLayout.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);

                        if(response.getException()!=null){
                            MCLog.e("获取礼包列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        sfLayout.finishLoadMore(100);
        sfLayout.finishRefresh();
    }

    @BusUtils.Bus(tag = "TOP_GIFT_SY")
    public void topSY() {
        getData();
    }

    @BusUtils.Bus(tag = "TOP_GIFT_H5")
    public void topH5() {
        getData();
    }

    @Override
    public void LoginNotice() {
        //登录成功通知
        userVip = -1;
        getData();
    }

    @Override
    public void LogOutNotice() {
        //退出登录通知
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
        BusUtils.unregister(this);
    }
}
