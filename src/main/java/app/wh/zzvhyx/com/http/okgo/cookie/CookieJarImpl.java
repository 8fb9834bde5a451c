/*
 * Bridges okhttp's cookie callbacks to an in-memory store. Cookies from a response are saved per
 * host, and the matching ones are read back for the next request.
 */
package app.wh.zzvhyx.com.http.okgo.cookie;

import app.wh.zzvhyx.com.http.okgo.cookie.store.MemoryCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Hands okhttp's cookies to the store and back. */
public class CookieJarImpl implements CookieJar {
    private final MemoryCookieStore cookieStore;

    public CookieJarImpl(MemoryCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * Both methods lock the same jar instance. Concurrent requests that reach the store only
     * through this jar cannot interleave with its unsynchronized map.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}
