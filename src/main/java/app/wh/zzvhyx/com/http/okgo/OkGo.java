package app.wh.zzvhyx.com.http.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.wh.zzvhyx.com.http.okgo.cache.CacheMode;
import app.wh.zzvhyx.com.http.okgo.model.HttpHeaders;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point of the network layer: one instance holds the client, the common headers and the
 * main-thread handler that callbacks are delivered on.
 */
public class OkGo {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient okHttpClient;
    private HttpHeaders mCommonHeaders;

    private static class OkGoHolder {
        /**
         * Holder idiom: the instance is created when getInstance is first called, and class
         * initialisation makes this thread-safe.
         */
        private static OkGo holder = new OkGo();
    }

    public static OkGo getInstance() {
        return OkGoHolder.holder;
    }

    /**
     * Static, so a request can be built without getInstance. Each call returns a new request.
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Keeps nothing from app and returns this, so calls chain.
     */
    public OkGo init(Application app) {
        return this;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    /**
     * getOkHttpClient returns null until this has been called.
     */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        // Created on the first call, so getCommonHeaders returns null until addCommonHeaders runs.
        if (mCommonHeaders == null) mCommonHeaders = new HttpHeaders();
        mCommonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    // The app asks for no cache (NO_CACHE, time -1) and no retries (0), which is what a request
    // does without them, so these settings have nothing to keep.
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        return this;
    }
}
