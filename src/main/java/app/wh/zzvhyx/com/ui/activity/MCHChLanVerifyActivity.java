/*
 * Shows a full-screen WebView that loads the verification page URL supplied by GeetestManager. The
 * page reports its result through a JavaScript bridge. When the page calls newYzmData, the ticket
 * and random string are handed back to GeetestManager and the activity closes itself.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.MCLog;

public class MCHChLanVerifyActivity extends Activity{
	private static final String TAG = "MCHChLanVerifyActivity";
	
	private WebView webview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.mch_dialog_chlanverify);

		// The mch_dialog_chlanverify layout must contain this id, or the settings call below fails
		// on a null view.
		webview = findViewById(R.id.mch_chlan_webview);
		WebViewSetting();
	}
	
	private void WebViewSetting() {
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setAppCacheEnabled(true);
		// LOAD_NO_CACHE makes the page always come from the network, even though the app cache is
		// enabled on the line above.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		
		webview.setWebChromeClient(new WebChromeClient());
		//设置滚动条
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);
        //设置可以与js交互
        webview.addJavascriptInterface(new JsInterface(), "xgsdk");
        //设置是否自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        
	    // The URL is read once when the activity is created.
	    webview.loadUrl(GeetestManager.getInstance().getVerifyUrl());
	}
	
	
	class JsInterface {
        @JavascriptInterface
        public void newYzmData(String ticket, String randstr) {
            MCLog.e(TAG, "ticket-->" + ticket + ", randstr:" + randstr);
            GeetestManager.getInstance().verifyFinish(ticket, randstr);
            // Closes the verification screen after the result has been passed on.
            MCHChLanVerifyActivity.this.finish();
        }
    }
}
