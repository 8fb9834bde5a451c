package app.wh.zzvhyx.com.http.okgo;

import app.wh.zzvhyx.com.http.okgo.callback.Callback;
import app.wh.zzvhyx.com.http.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts the reply into the type argument of the anonymous subclass (new JsonCallback<X>() {}).
 * String gets the raw text. For the envelope, only code 200 reaches onSuccess; any other code ends
 * in onError with an exception whose message ends with "：" and the server's msg, which
 * MCUtils.getErrorString keeps.
 */
public abstract class JsonCallback<T> implements Callback<T> {
    /**
     * Reads T from the generic superclass. A subclass without a type argument fails this cast with
     * ClassCastException at construction.
     */
    private final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // string() consumes the body, so it can be read only once.
        String json = response.body().string();
        // String replies skip the envelope check, so a non-200 code still reaches onSuccess as raw
        // text.
        if (type == String.class) {
            return (T) json;
        }
        // Parsed first only to check the code, then parsed again below into the full type.
        McResponse<?> envelope = Convert.fromJson(json, McResponse.class);
        if (envelope.code != 200) {
            // For example, code 500 with msg "busy" gives "错误代码：500，错误信息：busy".
            throw new IllegalStateException("错误代码：" + envelope.code + "，错误信息：" + envelope.msg);
        }
        return Convert.fromJson(json, type);
    }

    @Override
    public abstract void onSuccess(Response<T> response);

    @Override
    public void onError(Response<T> response) {
    }
}
