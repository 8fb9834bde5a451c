package app.wh.zzvhyx.com.http.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Request parameters: plain values go to urlParamsMap, files to fileParamsMap. A key set again
 * replaces its earlier value.
 */
public class HttpParams {
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /**
     * Files are kept apart so that PostRequest switches to multipart as soon as one is present.
     */
    public LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }
}
