/*
 * Stores cookies in a map keyed by host, in memory only, so they are lost when the process ends.
 * Saving replaces same-name cookies, and loading filters out expired or non-matching ones.
 */
package app.wh.zzvhyx.com.http.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies per host in memory only; a cookie with the same name replaces the old one. */
public class MemoryCookieStore {
    private final Map<String, List<Cookie>> memoryCookies = new HashMap<>();

    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        // The key is the request host, not the cookie's domain attribute. A cookie set by
        // a.example.com is looked up only under that exact host.
        List<Cookie> list = memoryCookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            memoryCookies.put(url.host(), list);
        }
        for (Cookie cookie : cookies) {
            // This walks backward so that removing an element does not skip the next one. If "sid"
            // is saved twice, only the newer one is kept.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).name().equals(cookie.name())) list.remove(i);
            }
            list.add(cookie);
        }
    }

    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> list = memoryCookies.get(url.host());
        if (list != null) {
            for (Cookie cookie : list) {
                // Expired cookies are skipped but never removed, so they stay in the list. matches
                // checks the cookie's domain, path and secure rules against the url.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) result.add(cookie);
            }
        }
        return result;
    }
}
