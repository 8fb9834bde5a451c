/*
 * Opens the in-app web screen and routes customer-service requests. openWebView passes the URL and
 * either a title or a hide-title flag to WebViewActivity. openService picks between the service
 * web page and a QQ chat depending on a configured switch.
 */
package app.wh.zzvhyx.com.tools.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.WebViewActivity;

/**
 * 跳转H5帮助类
 */
public class WebViewUtil {

    /**
     * @param act 要跳转的activity
     */
    public static void openWebView(Activity act, String title, String url) {
        MCLog.e("WebViewUtil", "webview_url:" + url);
        Intent intent = new Intent(act, WebViewActivity.class);
        intent.putExtra("url", url);
        // With a null or empty title, no title extra is sent and hide_title is set instead, so
        // WebViewActivity receives exactly one of the two.
        if (TextUtils.isEmpty(title)) {
            intent.putExtra("hide_title", true);
        } else {
            intent.putExtra("title", title);
        }
        act.startActivity(intent);
    }

    /**
     * 打开客服
     */
    public static void openService(Activity act) {
        // Only the exact string "1" selects the web page; any other value, including null, falls
        // back to the QQ chat.
        if ("1".equals(Constant.SERVICE_SWITCH)) {
            openWebView(act, "", Constant.SERVICE_URL);
        } else {
            MCUtils.toQQChat(act,Constant.serverQQ);
        }
    }
}
