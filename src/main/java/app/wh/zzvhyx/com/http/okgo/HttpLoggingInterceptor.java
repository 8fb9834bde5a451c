package app.wh.zzvhyx.com.http.okgo;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its reply through java.util.logging under the given tag, at the colour
 * level set. With print level BODY the headers and form bodies are logged too; without a print
 * level nothing is logged.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    private final Logger logger;
    /**
     * volatile so that a level set from one thread is seen by the threads running intercept.
     */
    private volatile Level printLevel;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no print level the request passes through untouched and nothing is logged.
        if (printLevel == null) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        // Only form bodies are written out. Other body types are not logged.
        if (request.body() instanceof FormBody) {
            // writeTo copies the form into a separate buffer, so the body can still be sent
            // afterwards.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        logger.log(colorLevel, sb.toString());
        // If proceed throws, the request has been logged but no reply line is.
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + ' ' + response.message() + ' ' + request.url()
                + '\n' + response.headers() + response.peekBody(1024 * 1024).string());
        return response;
    }
}
