/*
 * Lists the games recorded in the local SQLite store as MyDownBean rows in a GameDownRecyAdapter
 * and supports deleting them in batches. getMyDown rebuilds the list from
 * SQLiteDbHelper.getAllGame, skipping games whose status is 3. Delete removes the selected rows
 * from the database and starts one thread per game to delete its package file. A main-looper
 * Handler then waits 1000 ms before it resets the selection, closes the loading dialog and
 * reloads. The select-all flag, checkbox image and adapter are kept in step as in the collect
 * fragment, and onResume reloads once the fragment has been paused.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameDownRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.MyDownBean;
import app.wh.zzvhyx.com.db.DBGame;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class MyGameDownFragment extends BaseFragment {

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

    private GameDownRecyAdapter gameDownRecyAdapter;
    /**
     * The adapter is built with this same list object, and getMyDown clears and refills it in
     * place, so notifyDataSetChanged is enough to refresh the rows.
     */
    private List<MyDownBean> listData = new ArrayList<>();
    boolean isSelectAll = false;

    /**
     * Set in initView so other classes can reach the current fragment.
     */
    public static MyGameDownFragment instance;

    @Override
    protected void initView(View converView) {
        ButterKnife.bind(this, converView);
        BusUtils.register(this);
        instance = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        gameDownRecyAdapter = new GameDownRecyAdapter(getActivity(), listData);
        recyclerView.setAdapter(gameDownRecyAdapter);
    }

    @Override
    protected void lazyLoad() {
        getMyDown();
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game;
    }

    @OnClick({R.id.btn_delete, R.id.btn_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                Delete();
                break;
            case R.id.btn_select_all:
                if (isSelectAll) {
                    imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                    isSelectAll = false;
                } else {
                    imgGou.setBackgroundResource(R.drawable.withdraw_pay_selected);
                    isSelectAll = true;
                }
                // Passes the toggled state to the adapter so every row's selection follows it.
                gameDownRecyAdapter.isSelectAll(isSelectAll);
                break;
        }
    }

    /**
     * Changes only the image and the flag; the adapter's selection is left as it is.
     */
    public void selectAllDown(boolean all) {
        if (all) {
            imgGou.setBackgroundResource(R.drawable.withdraw_pay_selected);
            isSelectAll = true;
        } else {
            imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
            isSelectAll = false;
        }
    }

    //删除操作
    private void Delete() {
        // Any exception raised while deleting is caught and logged here.
        try {
            ArrayList<MyDownBean> delete = gameDownRecyAdapter.getDelete();
            if (delete.size() == 0) {
                return;
            }
            MCUtils.ShowLoadDialog(getActivity());
            ArrayList<DBGame> deleteList = new ArrayList<>();
            for (int i = 0; i < delete.size(); i++) {
                // Selected entries without a game id are skipped: no database row and no file is
                // deleted for them.
                if (!TextUtils.isEmpty(delete.get(i).getGame_id())) {
                    DBGame dbGame = new DBGame();
                    dbGame.id = delete.get(i).getGame_id();
                    deleteList.add(dbGame);
                    // The anonymous Thread can capture only an effectively final local, so the
                    // loop index is copied first.
                    int finalI =i;
                    // Each package file is deleted on its own background thread, and the path and
                    // the result are logged.
                    new Thread() {
                        @Override
                        public void run() {
                            MCLog.w("准备删除的路径为",FileTools.getInstance().getGamePath(delete.get(finalI).getGame_id()));
                            MCLog.w("删除安装包是否成功",FileUtils.delete(FileTools.getInstance().getGamePath(delete.get(finalI).getGame_id()))+"");
                        }
                    }.start();
                }
            }
            // The database rows are removed on the calling thread right after the file threads
            // start.
            SQLiteDbHelper.deleteGames(deleteList);
            // The refresh is posted with what 1 and a 1000 ms delay.
            refreshHandler.sendEmptyMessageDelayed(1, 1000);
        } catch (Exception e) {
            MCLog.e("删除最近在玩异常", e.toString());
        }

    }

    /**
     * Bound to the main looper so the view updates in handleMessage run on the UI thread.
     */
    Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled: MyGameActivity is notified, the select-all state is reset,
            // BTN_DELETE is posted, the dialog is dismissed and the list reloaded.
            if (msg.what == 1) {
                if (MyGameActivity.instace != null) {
                    MyGameActivity.instace.delSucc();
                }
                imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                isSelectAll = false;
                BusUtils.post("BTN_DELETE");
                MCUtils.DissLoadDialog();
                getMyDown();
            }
        }
    };

    /**
     * Rebuilds listData from the database, calling getAllGame again for each check and each item
     * read.
     */
    private void getMyDown() {
        listData.clear();
        if (SQLiteDbHelper.getAllGame() != null && SQLiteDbHelper.getAllGame().size() > 0) {
            for (int i = 0; i < SQLiteDbHelper.getAllGame().size(); i++) {
                if (((DBGame) SQLiteDbHelper.getAllGame().get(i)).status != 3) {//状态为3的游戏不显示
                    DBGame dbGame = (DBGame) SQLiteDbHelper.getAllGame().get(i);
                    MyDownBean myDownBean = new MyDownBean();
                    myDownBean.setGame_name(dbGame.name);
                    myDownBean.setIcon(dbGame.icon);
                    myDownBean.setGame_id(dbGame.id);
                    myDownBean.setDownStatus(dbGame.status);
                    listData.add(myDownBean);
                }
            }
        }
        // notifyDataSetChanged is called only when there are rows; when the list is empty the
        // RecyclerView is hidden.
        if (listData.size() > 0) {
            gameDownRecyAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            BusUtils.post("MY_DOWN_HAVE_DATA");
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            BusUtils.post("MY_DOWN_NO_DATA");
        }
    }


    /**
     * The delete bar and the adapter's selection mode are turned on only when there are rows;
     * otherwise the bar is hidden and the adapter mode is left unchanged.
     */
    public void Show() {
        if (downHaveData()) {
            rlDel.setVisibility(View.VISIBLE);
            gameDownRecyAdapter.Show(true);
        }else {
            rlDel.setVisibility(View.GONE);
        }

    }

    public void Hind() {
        imgGou.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        isSelectAll = false;
        rlDel.setVisibility(View.GONE);
        gameDownRecyAdapter.Show(false);
    }

    public boolean downHaveData() {
        if (listData.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Stays true until the first onPause, so the first onResume leaves loading to lazyLoad.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            getMyDown();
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
        // Paired with BusUtils.register in initView.
        BusUtils.unregister(this);
    }
}
