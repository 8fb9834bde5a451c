/*
 * Tests the video comment screens, VideoCommentActivity and its subclass VideoCommentDetActivity,
 * against the get_all_comment and comment endpoints. rewrite changes the backend's list answer so
 * that each reload can reflect what the test posted. The tests check that a reply appears under
 * the row it was sent from on both screens, and that rows rebound after a reorder show their own
 * replies. They also check that an empty comment posts nothing. The popup helper finds the reply
 * box as the newest window the activity added.
 */
package app.wh.zzvhyx.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;
import app.wh.zzvhyx.com.ui.activity.VideoCommentDetActivity;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CommentScreensTest extends AppTestBase {

    @Test
    public void theCommentsListShowsTheCommentsWithTheirReplies() {
        // The extras are strings except type, which the screen forwards as the request's type
        // parameter "2".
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
    public void aReplyPostsTheTextAndAppearsUnderItsCommentOnBothLists() {
        // The backend's reload holds each reply that was posted, under comment 61.
        rewrite("game/get_all_comment", body -> {
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            BackendServer.Call posted = server.last("game/comment");
            // Before any post the list is returned as stored; after one, a child with the posted
            // text is appended to the first comment's replies.
            if (posted != null) {
                JsonObject child = new JsonObject();
                child.addProperty("zi_id", "73");
                child.addProperty("user_account", "test001");
                child.addProperty("content", posted.params.get("content"));
                reply.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("comment").add(child);
            }
            return reply.toString();
        });
        // Both screen classes run the same steps; clearing the server each round means the first
        // load sees no earlier post and is left unchanged by the rewrite.
        for (Class<? extends VideoCommentActivity> type : Arrays.asList(VideoCommentActivity.class, VideoCommentDetActivity.class)) {
            server.clear();
            VideoCommentActivity comments = Robolectric.buildActivity(type, new Intent().putExtra("game_id", "1")).setup().get();
            RecyclerView list = comments.findViewById(R.id.recyclerView);
            waitFor(() -> list.getChildCount() == 2);
            // Tapping the first row opens the reply box for that comment, comment 61, whose id the
            // posted reply must carry.
            list.getChildAt(0).performClick();
            View popup = popup(comments);
            ((EditText) popup.findViewById(R.id.edt_comment)).setText("我也觉得");
            popup.findViewById(R.id.btn_send).performClick();
            // The reload shows the reply under comment 61 (the row that already held replies).
            waitFor(() -> hasText(row(list, 0), "我也觉得"));
            assertEquals("61", server.last("game/comment").params.get("comment_id"));
            // The reply must not leak into the second row.
            assertFalse(hasText(row(list, 1), "我也觉得"));
        }
    }

    @Test
    public void reboundRowsShowTheirOwnCommentsReplies() {
        // Comment 62 has a reply of its own; once a new comment is posted, the reload lists 62 first.
        rewrite("game/get_all_comment", body -> {
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            JsonArray comments = reply.getAsJsonArray("data");
            JsonObject child = new JsonObject();
            child.addProperty("zi_id", "74");
            child.addProperty("user_account", "player4");
            child.addProperty("content", "我来");
            // Comment 62 gets its reply on every load; after a post, the first comment is moved to
            // the end, so the two rows swap.
            comments.get(1).getAsJsonObject().getAsJsonArray("comment").add(child);
            if (server.last("game/comment") != null) {
                comments.add(comments.remove(0));
            }
            return reply.toString();
        });
        VideoCommentActivity comments = Robolectric.buildActivity(VideoCommentActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        click(comments, R.id.btn_comment);
        View popup = popup(comments);
        ((EditText) popup.findViewById(R.id.edt_comment)).setText("新评论");
        popup.findViewById(R.id.btn_send).performClick();
        // Two list requests mean the reload after the post has arrived; row 0 then holds comment
        // 62, whose text includes 求组队.
        waitFor(() -> count("game/get_all_comment") == 2 && hasText(row(list, 0), "求组队"));
        // Each rebound row must show only its own comment's replies: 我来 belongs to 62 and 同意 to
        // the comment that moved to row 1.
        assertTrue(hasText(row(list, 0), "我来"));
        assertFalse(hasText(row(list, 0), "同意"));
        assertTrue(hasText(row(list, 1), "同意"));
        assertFalse(hasText(row(list, 1), "我来"));
    }

    @Test
    public void anEmptyCommentPostsNothing() {
        VideoCommentDetActivity comments = Robolectric.buildActivity(VideoCommentDetActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        comments.findViewById(R.id.btn_comment).performClick();
        popup(comments).findViewById(R.id.btn_send).performClick();
        waitFor(() -> true);
        // An empty comment must send no request and show the toast asking for content.
        assertNull(server.last("game/comment"));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "请输入评论内容"));
    }

    /** The reply box: the newest window the activity added. */
    private static View popup(Activity activity) {
        // ShadowWindowManagerImpl lists the views added to this window manager in order, so the
        // last entry is the popup opened most recently.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }
}
