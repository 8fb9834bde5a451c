/*
 * Builds an okhttp request from the subclass's parts: generateRequestBody runs first, and its
 * result goes to generateRequestBuilder. The request then gets its url and tag and is enqueued on
 * OkGo's shared client. Every outcome is wrapped in a Response and handed through OkGo's delivery
 * to the callback's onSuccess or onError.
 */
package app.wh.zzvhyx.com.http.okgo.request.base;

import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.callback.Callback;
import app.wh.zzvhyx.com.http.okgo.model.HttpHeaders;
import app.wh.zzvhyx.com.http.okgo.model.HttpParams;
import app.wh.zzvhyx.com.http.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.RequestBody;

/**
 * Base of all requests: holds url, tag, headers (starting from OkGo's common headers) and params,
 * and sends them through OkGo's client.
 */
public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = -7174118653689916252L;

    protected String url;
    protected String baseUrl;
    protected transient Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        baseUrl = url;
        // The common headers are copied in at construction, so a header added later under the same
        // key replaces the common value for this request only.
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody);

    /**
     * Sends the request; the body is converted on the network thread and the outcome is posted to
     * the main thread.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request = generateRequestBuilder(generateRequestBody()).url(url).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This is a network failure with no raw response, so message() on this Response
                // returns null.
                deliver(callback, Response.<T>error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    // convertResponse runs on okhttp's callback thread. Anything it throws, such
                    // as a parse failure, becomes an error Response that still carries the raw
                    // response for message().
                    deliver(callback, Response.success(callback.convertResponse(rawResponse), rawResponse), true);
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e, rawResponse), false);
                } finally {
                    // The raw response is closed in every outcome once deliver returns. Its body
                    // must therefore be consumed inside convertResponse, not in the posted
                    // callbacks.
                    rawResponse.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
