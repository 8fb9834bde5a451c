package app.wh.zzvhyx.com.http.okgo;

/**
 * The backend's reply envelope: code 200 means success, msg is the server's message and data the
 * payload.
 */
public class McResponse<T> {
    /**
     * An int, so a reply without a code key parses as 0 and JsonCallback treats it as a failure.
     */
    public int code;
    public String msg;
    public T data;
}
