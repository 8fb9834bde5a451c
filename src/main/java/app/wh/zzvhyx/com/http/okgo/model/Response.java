package app.wh.zzvhyx.com.http.okgo.model;

/**
 * Outcome of one request as handed to the callback: the converted body on success, the exception
 * on failure, and the raw okhttp response when one arrived.
 */
public class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    /**
     * Success leaves the exception null and error leaves the body null, so getException() tells
     * the two outcomes apart.
     */
    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public String message() {
        // Null when no response arrived, as on a network failure.
        return rawResponse == null ? null : rawResponse.message();
    }
}
