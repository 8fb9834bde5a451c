/*
 * Shows the user's collected games in groups, loaded from the server, and lets the user select and
 * delete them in batches. initView binds the views, registers on BusUtils and attaches a
 * GameCollectGroupAdapter. lazyLoad runs the first fetch and onResume runs later ones; each fetch
 * goes through getMyCooect, which replaces listData, switches between the list and the empty
 * layout, and posts a bus event. onViewClicked, selectAllCollect, Delete and Hind keep the
 * select-all flag and the checkbox image in step. A deletion sends the selected record ids joined
 * by commas, then reloads whether it succeeds or fails.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameCollectGroupAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.GameCollectBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;

import java.util.ArrayList;
import java.util.List;

public class MyGameCollectFragment extends BaseFragment {

    @BindView(R.id.img_gou)
    ImageView imgGou;
    @BindView(R.id.btn_select_all)
    LinearLayout btnSelectAll;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.rl_del)
    View rlDel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    private GameCollectGroupAdapter groupAdapter;//分组收藏，适配器
    /**
     * Starts empty and is replaced by the response list, not filled in place, so the adapter gets
     * the new list only through setListData.
     */
    private List<GameCollectBean> listData = new ArrayList<>();
    /**
     * Mirrors the imgGou image: true goes with the selected drawable and false with the unselected
     * one.
     */
    private boolean isSelectAll = false;
    @BindView(R.id.tv_no_collection)
    TextView noCollection;

    /**
     * Set in initView, so other classes can reach the current fragment through this static field.
     */
    public static MyGameCollectFragment instance;

    @Override
    protected void initView(View converView) {
        instance = this;
        ButterKnife.bind(this, converView);
        // Paired with BusUtils.unregister in onDestroy.
        BusUtils.register(this);
        groupAdapter = new GameCollectGroupAdapter(getActivity());
        recyclerView.setAdapter(groupAdapter);
        noCollection.setText("~ 暂无数据 ~");
    }

    @Override
    protected void lazyLoad() {
        // Only the first load comes from here; onResume does the reloads after the fragment has
        // been paused.
        getMyCooect();
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game;
    }

    /**
     * Both buttons reach this method through the click listeners set in
     * MyGameCollectFragment_ViewBinding.
     */
    @OnClick({R.id.btn_delete, R.id.btn_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                Delete();
                break;
            case R.id.btn_select_all:
                // Flips the flag and swaps the image, then passes the new state to the adapter so
                // every item's selection follows it.
                if (isSelectAll) {
                    isSelectAll = false;
                    imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                } else {
                    isSelectAll = true;
                    imgGou.setBackgroundResource(R.drawable.withdraw_pay_selected);
                }
                groupAdapter.isSelectAll(isSelectAll);
                break;
        }
    }

    /**
     * Updates only the image and the flag and does not call groupAdapter.isSelectAll, so the
     * adapter's selection is left as it is.
     */
    public void selectAllCollect(boolean all) {
        if (all) {
            imgGou.setBackgroundResource(R.drawable.withdraw_pay_selected);
            isSelectAll = true;
        } else {
            imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
            isSelectAll = false;
        }
    }

    //请求我的收藏数据
    private void getMyCooect() {
        // The list is cleared before the request and the adapter is told, so downHaveData()
        // reports false until the response arrives.
        listData.clear();
        groupAdapter.notifyDataSetChanged();
        // tag(this) ties the request to this fragment in OkGo.
        OkGo.<McResponse<ArrayList<GameCollectBean>>>post(HttpCom.MY_COLLECT)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<GameCollectBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameCollectBean>>> response) {
                        listData = response.body().data;
                        // Counts items across all groups: groups of 3 and 2 games give 5. The
                        // total is passed to the adapter before the list itself.
                        int allSize = 0;
                        for (int i = 0; i < listData.size(); i++) {
                            allSize = allSize + listData.get(i).getList().size();
                        }
                        MCLog.w("LazyLoadFragment", "收藏的总数量：" + allSize);
                        groupAdapter.setAllSize(allSize);
                        groupAdapter.setListData(listData);
                        // The bus events tell listeners whether the collection has entries.
                        if (listData.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);
                            BusUtils.post("MY_COLLECT_HAVE_DATA");
                            btnDelete.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                            BusUtils.post("MY_COLLECT_NO_DATA");
                            // The delete button is hidden on the empty branch and shown again
                            // when data returns.
                            btnDelete.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameCollectBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求我的收藏数据失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    /**
     * Collects the ids of the items selected in the adapter and sends them for deletion.
     */
    private void Delete() {
        ArrayList<GameCollectBean.ListBean> delete = groupAdapter.getDelete();
        // With nothing selected it returns at once, so the select-all state and checkbox are left
        // unchanged.
        if (delete.size() == 0) {
            return;
        }
        imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        isSelectAll = false;
        BusUtils.post("BTN_DELETE");
        // For record ids 12 and 34 this loop builds "12,34,", and the substring below drops the
        // trailing comma to give "12,34".
        String ids = "";
        for (int i = 0; i < delete.size(); i++) {
            ids = ids + delete.get(i).getRecord_id() + ",";
        }
        // Because delete is non-empty here, ids always ends in a comma, so removing one character
        // removes only that comma.
        if (!TextUtils.isEmpty(ids)) {
            delMyCooect(ids.substring(0, ids.length() - 1));
        }

    }

    /**
     * 删除我的收藏
     */
    private void delMyCooect(String id) {
        // Sends the comma-joined ids as the single "ids" parameter.
        OkGo.<McResponse<Object>>post(HttpCom.DEL_MY_COLLECT)
                .tag(this)
                .params("ids", id)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("删除成功");
                        // MyGameActivity is told only when its static instace is set.
                        if (MyGameActivity.instace != null) {
                            MyGameActivity.instace.delSucc();
                        }
                        getMyCooect();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // Reloads on failure as well, so the list is fetched again from the server
                        // even if nothing was deleted.
                        getMyCooect();
                        if (response.getException() != null) {
                            MCLog.e("删除我的收藏失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    //是否显示删除按钮
    public void Show() {
        // Shows the delete bar whether or not there is data, unlike the download fragment, which
        // checks downHaveData first.
        rlDel.setVisibility(View.VISIBLE);
        groupAdapter.Show(true);
    }

    /**
     * Resets select-all to unchecked before hiding the bar and turning off the adapter's selection
     * mode.
     */
    public void Hind() {
        imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        isSelectAll = false;
        rlDel.setVisibility(View.GONE);
        groupAdapter.Show(false);
    }

    /**
     * True only while listData holds at least one group.
     */
    public boolean downHaveData() {
        if (listData.size() > 0) {
            return true;
        }
        return false;
    }
    /**
     * Stays true until the first onPause, so the first onResume does not fetch a second time after
     * lazyLoad; each resume after a pause reloads.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            getMyCooect();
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
        BusUtils.unregister(this);
    }

}
