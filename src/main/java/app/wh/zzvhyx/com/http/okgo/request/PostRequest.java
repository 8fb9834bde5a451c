package app.wh.zzvhyx.com.http.okgo.request;

import app.wh.zzvhyx.com.http.okgo.HttpUtils;
import app.wh.zzvhyx.com.http.okgo.request.base.Request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A form post: the params go as application/x-www-form-urlencoded, or as multipart/form-data
 * when a file is among them. The setters return the raw type, so a chain can be assigned to a
 * PostRequest of any response type (PostRequest<McResponse<X>> r = OkGo.post(url).tag(this)).
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final long serialVersionUID = -4117964389573025734L;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Sets the okhttp tag the call is built with, which lets calls be found or cancelled by tag.
     */
    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /** isReplace is taken in the callers' form; a key given again always replaces its value. */
    public PostRequest params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(String key, int value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest params(String key, File file) {
        params.put(key, file);
        return this;
    }

    @Override
    public RequestBody generateRequestBody() {
        // With no files this is a plain url-encoded form; empty params still give an empty form
        // body.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        // Once any file is present, plain values and files all go into one multipart form.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : params.fileParamsMap.entrySet()) {
            File file = e.getValue();
            // Each file part carries its own file name and a generic binary type.
            multipart.addFormDataPart(e.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return multipart.build();
    }

    @Override
    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        // Headers come first, then POST with the body; the url is added later by Request.execute.
        return HttpUtils.appendHeaders(new okhttp3.Request.Builder(), headers).post(requestBody);
    }
}
