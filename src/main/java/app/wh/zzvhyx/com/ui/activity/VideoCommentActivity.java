/*
 * Shows the comment tree of one item and lets the user post comments and replies from a popup at
 * the bottom. getData posts game_id and type, hands the whole list to CommentGroupAdapter and
 * switches the empty view by the list size. showPopupWindow builds a new popup on each call and
 * keeps it in popupWindow. Its send button calls pushComment, which posts the text and, on
 * success, dismisses that popup and calls getData again.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.CommentGroupAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.AllCommentBean;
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

import java.util.List;

/**
 * 评论: the comments of "game_id" ("type" 2 from the video list, 1 otherwise) with their replies.
 * The bottom box comments on the game; tapping a comment or reply opens the same box as a reply
 * (level 2 or 3, as the adapters call showPopupWindow). The list reloads after each post.
 */
public class VideoCommentActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.btn_comment)
    TextView btnComment;

    /**
     * Set in onCreate to the screen created last.
     */
    public static VideoCommentActivity instance;
    private CommentGroupAdapter adapter;
    /**
     * Holds only the latest popup; pushComment dismisses whatever is stored here when a post
     * succeeds.
     */
    private PopupWindow popupWindow;
    private String game_id;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_comment);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        instance = this;
        game_id = getIntent().getStringExtra("game_id");
        // Defaults to 1 when the extra is missing, and is sent unchanged with every load and post.
        type = getIntent().getIntExtra("type", 1);
        String commentSize = getIntent().getStringExtra("comment_size");
        // Without comment_size, the title text from the layout stays.
        if (!TextUtils.isEmpty(commentSize)) {
            tvTitle.setText("评论(" + commentSize + ")");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        getData();
    }

    protected void initAdapter() {
        adapter = new CommentGroupAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    protected void setListData(List<AllCommentBean> data) {
        adapter.setListData(data);
    }

    private void getData() {
        OkGo.<McResponse<List<AllCommentBean>>>post(HttpCom.COMMENT_ALL).tag(this)
                .params("game_id", game_id)
                .params("type", type)
                .execute(new JsonCallback<McResponse<List<AllCommentBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<AllCommentBean>>> response) {
                        List<AllCommentBean> data = response.body().data;
                        // An empty list shows the no-data view but is still passed on, so rows
                        // from an earlier load are cleared.
                        layoutNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                        setListData(data);
                    }

                    @Override
                    public void onError(Response<McResponse<List<AllCommentBean>>> response) {
                        // A failed load shows the no-data view but leaves the rows already in the
                        // adapter; the error is only logged.
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (response.getException() != null) {
                            MCLog.e("获取评论失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * @param type    1 a comment on the game, 2 a reply to a comment, 3 a reply to a reply
     * @param id      what is answered: the game, the comment's top_id or the reply's zi_id
     * @param account the author answered, shown in the hint
     */
    public void showPopupWindow(final int type, final String id, String account) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_video_comment, null);
        final EditText edtComment = view.findViewById(R.id.edt_comment);
        // With no account, as for a top-level comment, the hint from the layout is kept.
        if (!TextUtils.isEmpty(account)) {
            edtComment.setHint("回复" + account + "：");
        }
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushComment(type, id, edtComment.getText().toString().trim());
            }
        });
        // The last argument makes the popup focusable so its EditText can take keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Resizing for the soft keyboard keeps the input box above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * level is the type given to showPopupWindow, while the type sent below is the activity's
     * field from the intent; the two are separate values.
     */
    private void pushComment(int level, String id, String content) {
        // Blank text is rejected with a toast, and the popup stays open.
        if (TextUtils.isEmpty(content)) {
            MCUtils.TS("请输入评论内容");
            return;
        }
        OkGo.<McResponse<Object>>post(HttpCom.PUSH_COMMENT).tag(this)
                .params("game_id", game_id)
                .params("type", type)
                .params("comment_level", level)
                .params("comment_id", id)
                .params("content", content)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("评论成功");
                        // On success the popup closes and the whole list reloads to show the new
                        // entry; on failure both stay as they are, typed text included.
                        popupWindow.dismiss();
                        getData();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_comment:
                // A top-level comment, at level 1 and answering the game itself, with no author
                // named in the hint.
                showPopupWindow(1, game_id, null);
                break;
        }
    }
}
