/*
 * Reuses the parent screen's layout and flow, changing only which adapter is built and where list
 * data goes.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;

import app.wh.zzvhyx.com.adapter.CommentGroupDetAdapter;
import app.wh.zzvhyx.com.bean.AllCommentBean;

import java.util.List;

/**
 * The game detail's comments: VideoCommentActivity's screen over CommentGroupDetAdapter, which
 * calls back through this class's instance.
 */
public class VideoCommentDetActivity extends VideoCommentActivity {
    public static VideoCommentDetActivity instance;
    private CommentGroupDetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the parent's creation runs, so the field is already filled for anything that
        // happens during it.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAdapter() {
        adapter = new CommentGroupDetAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListData(List<AllCommentBean> data) {
        // Needs initAdapter to have run first, or adapter is still null.
        adapter.setListData(data);
    }
}
