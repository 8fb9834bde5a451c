package app.wh.zzvhyx.com.http.okgo.callback;

import app.wh.zzvhyx.com.http.okgo.model.Response;

/**
 * convertResponse runs on the network thread; onSuccess and onError run on the main thread.
 */
public interface Callback<T> {
    /**
     * Throwing here sends the request to onError instead of onSuccess.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
