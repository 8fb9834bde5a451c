/*
 * Funnels all JSON parsing and serialization through one shared Gson with default settings,
 * created lazily by a nested holder class on first use.
 */
package app.wh.zzvhyx.com.http.okgo;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * Holder idiom: the JVM initializes GsonHolder, and so builds the Gson, only when create()
     * first touches it, and class initialization makes that step thread-safe.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * The Type overloads serve generic targets such as McResponse<LoginBean>, whose type arguments
     * a Class object cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader json, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader reader, Class<T> typeOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * Passing typeOfSrc lets Gson serialize by the declared generic type rather than the runtime
     * class of src.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }
}
