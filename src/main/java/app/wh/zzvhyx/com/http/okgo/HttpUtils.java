/*
 * Builds request URLs and headers for the network layer. Query parameters are appended to a URL
 * with UTF-8 encoding of the values, and common headers are copied onto an okhttp request builder.
 */
package app.wh.zzvhyx.com.http.okgo;

import app.wh.zzvhyx.com.http.okgo.model.HttpHeaders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Request;

public class HttpUtils {

    /** Appends the params to the url as an encoded query string. */
    public static String createUrlFromParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        // The first separator depends on whether the url already has a query. For "a?x=1" with
        // {y:"b c"} the result is "a?x=1&y=b+c". For "a" it becomes "a?y=b+c".
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Only values are encoded, and keys are appended raw. A null value makes
                // URLEncoder.encode throw.
                sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static Request.Builder appendHeaders(Request.Builder builder, HttpHeaders headers) {
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            // header() replaces any earlier header of the same name, so a map entry overrides a
            // value already on the builder.
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }
}
