package app.wh.zzvhyx.com.webjs;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.third.ThirdUtils;
import app.wh.zzvhyx.com.ui.view.SharePopupWindow;

/**
 * The JavaScript bridge of the app's web pages (registered as "xgsdk" or "mengchuang"). Calls come
 * in on the web view's bridge thread and are carried out on the UI thread, only while the page
 * shown is one of the app's own site (HttpCom.domainUrl); a page from anywhere else gets no answer.
 */
public class WebJSInterface {

    private final Activity activity;
    private final View parent;
    private final WebJsCallback callback;
    private final boolean canFinish;

    /**
     * @param parent    the page's root view, the share sheet opens at its bottom
     * @param canFinish true when the page has its own activity (WebViewActivity), which closePage
     *                  may then finish; the main screen's tab pages pass false
     */
    public WebJSInterface(Activity activity, View parent, WebJsCallback callback, boolean canFinish) {
        this.activity = activity;
        this.parent = parent;
        this.callback = callback;
        this.canFinish = canFinish;
    }

    @JavascriptInterface
    public void reload() {
        onAppPage(callback::webReload);
    }

    @JavascriptInterface
    public void goBack() {
        onAppPage(callback::webGoBack);
    }

    @JavascriptInterface
    public void closePage() {
        if (canFinish) {
            onAppPage(activity::finish);
        }
    }

    /**
     * Hands the logged-in user's id to the page's function jsFunction; with no user the login screen
     * opens instead.
     */
    @JavascriptInterface
    public void getUserId(String jsFunction) {
        onAppPage(() -> {
            DBUser user = SQLiteDbHelper.getUser();
            if (user == null) {
                CHLLoginManager.getInstance().launcherLogin(activity);
            } else {
                callback.runJSCode("javascript:" + jsFunction + "('" + user.id + "')");
            }
        });
    }

    /**
     * Opens the share sheet for a link; the chosen target shares it through QQ or WeChat.
     */
    @JavascriptInterface
    public void share(String title, String description, String url, String imageUrl) {
        onAppPage(() -> new SharePopupWindow(activity, v -> {
            int id = v.getId();
            if (id == R.id.btn_qq || id == R.id.btn_kongjian) {
                ThirdUtils.QQShare(activity, title, description, url, imageUrl, id == R.id.btn_qq);
            } else {
                ThirdUtils.WXShare(activity, title, description, url, imageUrl, id == R.id.btn_weixin);
            }
        }).showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0));
    }

    private void onAppPage(Runnable call) {
        activity.runOnUiThread(() -> {
            Uri page = Uri.parse(String.valueOf(callback.pageUrl()));
            Uri site = Uri.parse(HttpCom.domainUrl);
            if (site.getScheme().equals(page.getScheme()) && site.getAuthority().equals(page.getAuthority())) {
                call.run();
            }
        });
    }
}
