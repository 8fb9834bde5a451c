package app.wh.zzvhyx.com.webjs;

/**
 * What the JavaScript bridge asks of the screen that holds the web view.
 */
public interface WebJsCallback {

    void webReload();

    void webGoBack();

    /** Loads the given "javascript:..." url into the page. */
    void runJSCode(String url);

    /** The address of the page the web view shows now. */
    String pageUrl();
}
