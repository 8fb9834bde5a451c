/*
 * Lets the user search games, gifts and articles by keyword while keeping a local history of
 * keywords. On start it renders the stored history as tappable tags in a flow layout and loads hot
 * games into a two-column grid. A keyword comes from the keyboard's search action or from a
 * history tag. search stores it, redraws the history at once, then posts it and fills the three
 * result lists from one reply. The history table is reached through SQLiteDbHelper's static
 * methods, and each clear or add here is followed by showHistory.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.SearchGiftRecyAdapter;
import app.wh.zzvhyx.com.adapter.SearchHotRecyAdapter;
import app.wh.zzvhyx.com.adapter.SearchNewsRecyAdapter;
import app.wh.zzvhyx.com.adapter.SearchRecyAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.SearchBean;
import app.wh.zzvhyx.com.bean.SearchHotGameBean;
import app.wh.zzvhyx.com.db.DBSreachRecord;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

/**
 * 搜索: history (the sreach table) and hot games until a keyword is searched, then the games,
 * gifts and articles found, each section shown only when it has rows.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.RecyclerView_game)
    RecyclerView RecyclerViewGame;
    @BindView(R.id.layout_game)
    LinearLayout layoutGame;
    @BindView(R.id.RecyclerView_gift)
    RecyclerView RecyclerViewGift;
    @BindView(R.id.layout_gift)
    LinearLayout layoutGift;
    @BindView(R.id.RecyclerView_news)
    RecyclerView RecyclerViewNews;
    @BindView(R.id.layout_news)
    LinearLayout layoutNews;
    @BindView(R.id.layout_have_data)
    LinearLayout layoutHaveData;
    @BindView(R.id.fl_search_history)
    FlowLayout flowLayout;
    @BindView(R.id.layout_hot)
    LinearLayout layoutHot;

    /**
     * There is one adapter per section; each is created once and then only given new data, so a
     * later search replaces the rows of an earlier one.
     */
    private SearchRecyAdapter gameAdapter;
    private SearchGiftRecyAdapter giftAdapter;
    private SearchNewsRecyAdapter newsAdapter;
    private SearchHotRecyAdapter hotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        gameAdapter = new SearchRecyAdapter(this);
        giftAdapter = new SearchGiftRecyAdapter(this);
        newsAdapter = new SearchNewsRecyAdapter(this);
        hotAdapter = new SearchHotRecyAdapter(this);
        RecyclerViewGame.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewGame.setAdapter(gameAdapter);
        RecyclerViewGift.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewGift.setAdapter(giftAdapter);
        RecyclerViewNews.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewNews.setAdapter(newsAdapter);
        // The hot list has no bound field, so it is looked up directly and laid out two per row.
        RecyclerView recyclerViewHot = findViewById(R.id.RecyclerView_hot);
        recyclerViewHot.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewHot.setAdapter(hotAdapter);
        findViewById(R.id.btn_clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is emptied first, then the tags are rebuilt from it, which leaves the
                // flow layout blank.
                SQLiteDbHelper.deleteAllSreachRecord();
                showHistory();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search, and returning true consumes it;
                // any other action returns false and is left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(editSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        showHistory();
        getHot();
    }

    /**
     * Newest keyword first; tapping one searches it again.
     */
    private void showHistory() {
        // Old tags are removed first because every call rebuilds the whole list; without this,
        // each search would append the history again.
        flowLayout.removeAllViews();
        for (final DBSreachRecord record : SQLiteDbHelper.getSreachRecords()) {
            TextView tv = new TextView(this);
            tv.setText(record.name);
            tv.setTextSize(13);
            tv.setTextColor(0xFF565656);
            tv.setBackgroundResource(R.drawable.search_history_bg);
            // Padding and margins here are raw pixels, while the text size of 13 is in sp.
            tv.setPadding(30, 12, 30, 12);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 24, 24);
            // record is final so each tag's listener keeps its own keyword.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field shows the tapped keyword, and search then stores a new record for
                    // it with the current time.
                    editSearch.setText(record.name);
                    search(record.name);
                }
            });
            flowLayout.addView(tv, lp);
        }
    }

    private void getHot() {
        OkGo.<McResponse<ArrayList<SearchHotGameBean>>>post(HttpCom.SEARCH_HOT).tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<SearchHotGameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<SearchHotGameBean>>> response) {
                        hotAdapter.setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<SearchHotGameBean>>> response) {
                        // Failures are only logged, with no toast, and the hot list is left as it
                        // was.
                        if (response.getException() != null) {
                            MCLog.e("获取热门搜索失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void search(String keyword) {
        // A blank keyword is rejected before anything is stored, so this path adds no empty entry.
        if (TextUtils.isEmpty(keyword)) {
            MCUtils.TS("请输入搜索内容");
            return;
        }
        // The record is written before the request, so a keyword stays in the history even when
        // the search fails.
        DBSreachRecord record = new DBSreachRecord();
        record.name = keyword;
        record.sreachTime = System.currentTimeMillis();
        SQLiteDbHelper.addSreachRecord(record);
        showHistory();
        OkGo.<McResponse<SearchBean>>post(HttpCom.GAME_SEARCH).tag(this)
                .params("keyword", keyword)
                .execute(new JsonCallback<McResponse<SearchBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<SearchBean>> response) {
                        SearchBean data = response.body().data;
                        // The first success hides the hot section and shows the results container;
                        // nothing in this screen shows the hot section again.
                        layoutHot.setVisibility(View.GONE);
                        layoutHaveData.setVisibility(View.VISIBLE);
                        // Each section shows only when it has rows. For 3 games, no gifts and 1
                        // article, the game and article blocks show and the gift block is gone.
                        layoutGame.setVisibility(data.getGame().size() > 0 ? View.VISIBLE : View.GONE);
                        layoutGift.setVisibility(data.getGift().size() > 0 ? View.VISIBLE : View.GONE);
                        layoutNews.setVisibility(data.getArticle().size() > 0 ? View.VISIBLE : View.GONE);
                        // Empty lists are still passed on, so a section hidden now also loses the
                        // rows left from an earlier search.
                        gameAdapter.setData(data.getGame());
                        giftAdapter.setData(data.getGift());
                        newsAdapter.setData(data.getArticle());
                    }

                    @Override
                    public void onError(Response<McResponse<SearchBean>> response) {
                        // A failed search shows a toast only when the response carries an
                        // exception, and earlier results stay on screen.
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        finish();
    }
}
