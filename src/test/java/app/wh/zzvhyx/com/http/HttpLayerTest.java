/*
 * Exercises the OkGo and JsonCallback layer end to end against the test backend. The post helper
 * sends one request with fixed parameters and waits for either callback. Each test then checks
 * which slot was filled, that the callback ran on the main looper, and what the server received or
 * returned. The cases covered are a normal answer, an error answer and a server that is not
 * running.
 */
package app.wh.zzvhyx.com.http;

import android.os.Looper;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.bean.AboutUsBean;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCUtils;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HttpLayerTest extends AppTestBase {

    /** Posts to url and waits for whichever callback comes; [0] success, [1] error. */
    private static Response<McResponse<AboutUsBean>>[] post(String url, boolean[] onMain) {
        // Slot 0 is set only by onSuccess and slot 1 only by onError, so the empty slot tells the
        // test which path ran; arrays are used because the anonymous callback cannot assign local
        // variables.
        Response<McResponse<AboutUsBean>>[] out = new Response[2];
        // One parameter is an int and one is non-ASCII text, so the tests can check that both
        // reach the server as the same strings.
        OkGo.<McResponse<AboutUsBean>>post(url).tag("test").params("page", 2).params("account", "张三")
                .execute(new JsonCallback<McResponse<AboutUsBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AboutUsBean>> response) {
                        onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                        out[0] = response;
                    }

                    @Override
                    public void onError(Response<McResponse<AboutUsBean>> response) {
                        onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                        out[1] = response;
                    }
                });
        // The helper returns once either slot is set.
        waitFor(() -> out[0] != null || out[1] != null);
        return out;
    }

    @Test
    public void postEndsInOnSuccessWithParsedBeanOnMainThread() {
        boolean[] onMain = new boolean[1];
        Response<McResponse<AboutUsBean>>[] out = post(HttpCom.ABOUT_US, onMain);

        assertNull(out[1]);
        assertTrue(onMain[0]);
        assertEquals(200, out[0].body().code);
        assertNotNull(out[0].body().data.getQq());
        BackendServer.Call call = server.last("/app/user/about_us");
        // Form parameters arrive as strings, so the int page 2 is read back as "2".
        assertEquals("2", call.params.get("page"));
        assertEquals("张三", call.params.get("account"));
    }

    @Test
    public void errorEnvelopeEndsInOnErrorWithServerMessage() {
        // The failed endpoint must reach onError, still on the main thread, and
        // MCUtils.getErrorString must return the exact message given to fail.
        server.fail("user/about_us", "账号不存在");
        boolean[] onMain = new boolean[1];
        Response<McResponse<AboutUsBean>>[] out = post(HttpCom.ABOUT_US, onMain);

        assertNull(out[0]);
        assertTrue(onMain[0]);
        assertEquals("账号不存在", MCUtils.getErrorString(out[1]));
    }

    @Test
    public void serverDownEndsInOnError() {
        // The server is started only to get a real URL and is stopped at once, so nothing answers
        // at that address when the post runs.
        BackendServer down = BackendServer.start(0);
        String url = down.url() + "/app/user/about_us";
        down.stop();

        Response<McResponse<AboutUsBean>>[] out = post(url, new boolean[1]);

        assertNull(out[0]);
        // With no HTTP answer at all, onError carries an exception rather than a server message.
        assertNotNull(out[1].getException());
    }
}
