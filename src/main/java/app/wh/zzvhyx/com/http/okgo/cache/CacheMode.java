package app.wh.zzvhyx.com.http.okgo.cache;

/**
 * NO_CACHE is the only mode, so no other can be requested.
 */
public enum CacheMode {
    /** Every request goes to the network; nothing is cached. */
    NO_CACHE
}
