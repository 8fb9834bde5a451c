package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;
import app.wh.zzvhyx.com.ui.activity.VideoCommentDetActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CommentScreensTest extends AppTestBase {

    @Test
    public void theCommentsListShowsTheCommentsWithTheirReplies() {
        Intent intent = new Intent().putExtra("game_id", "1").putExtra("comment_size", "2").putExtra("type", 2);
        VideoCommentActivity comments = Robolectric.buildActivity(VideoCommentActivity.class, intent).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        waitFor(() -> hasText(list, "求组队"));
        assertTrue(hasText(list, "这游戏真好玩"));
        assertTrue(hasText(list, "补充一下，画面也不错"));
        assertTrue(hasText(list, "同意"));
        assertEquals("2", server.last("game/get_all_comment").params.get("type"));
    }

    @Test
    public void aReplyPostsTheTextAndReloads() {
        VideoCommentDetActivity comments = Robolectric.buildActivity(VideoCommentDetActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        View popup = popup(comments);
        ((EditText) popup.findViewById(R.id.edt_comment)).setText("我也觉得");
        popup.findViewById(R.id.btn_send).performClick();
        waitFor(() -> server.last("game/comment") != null && count("game/get_all_comment") == 2);
        assertEquals("我也觉得", server.last("game/comment").params.get("content"));
        assertEquals("61", server.last("game/comment").params.get("comment_id"));
    }

    @Test
    public void anEmptyCommentPostsNothing() {
        VideoCommentDetActivity comments = Robolectric.buildActivity(VideoCommentDetActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        comments.findViewById(R.id.btn_comment).performClick();
        popup(comments).findViewById(R.id.btn_send).performClick();
        waitFor(() -> true);
        assertNull(server.last("game/comment"));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "请输入评论内容"));
    }

    /** The reply box: the newest window the activity added. */
    private static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }
}
