/*
 * Shows one web page in a WebView, configured from the launching intent's "url", "title" and
 * "hide_title" extras. onCreate reads the extras, sets the title bar and calls webSeting, which
 * sets up the WebView and then loads the page. Both the on-screen back button and the hardware
 * back key step back through the WebView history and close the activity only when no history is
 * left. Payment-app links and downloads are passed to other apps through ACTION_VIEW intents.
 * Through the WebJsCallback methods, the "xgsdk" JavaScript bridge can reload the page, go back,
 * run script and read the current URL.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.webview.WebUploadFileManager;
import app.wh.zzvhyx.com.tools.webview.ZpWebChromeClient;
import app.wh.zzvhyx.com.ui.view.SharePopupWindow;
import app.wh.zzvhyx.com.webjs.WebJSInterface;
import app.wh.zzvhyx.com.webjs.WebJsCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WebViewActivity extends BaseActivity implements WebJsCallback {

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;

    private String TAG = WebViewActivity.class.getSimpleName();
    private SharePopupWindow sharePopupWindow;
    /**
     * These defaults are replaced in onCreate; getStringExtra gives null for a missing extra,
     * which the TextUtils.isEmpty checks accept.
     */
    private String url = "";
    private String title = "";
    private boolean hide_title = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        // The bar starts hidden and is shown unless hide_title is true; a missing extra reads as
        // false, so the bar shows by default.
        layoutTitle.setVisibility(View.GONE);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        hide_title = getIntent().getBooleanExtra("hide_title", false);
        if (hide_title == false) {
            layoutTitle.setVisibility(View.VISIBLE);
        }
        // With an empty or missing url, no clients or bridge are attached and nothing is loaded,
        // so the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webSeting(url);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before super releases its resources; setting the field to null
        // lets the null check in onKeyDown skip the destroyed view.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                // Same rule as the hardware back key: go back in the page history first and finish
                // only when none is left.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_share:

                break;
        }
    }

    /**
     * Every setting, client, bridge and listener is applied before the final loadUrl, so the first
     * page already runs with them.
     */
    private void webSeting(String url) {

        WebSettings setting = webview.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setUseWideViewPort(true);
        setting.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network and ignore cached copies, even with the
        // app cache turned on.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置js可用
        setting.setJavaScriptEnabled(true);
        // 设置浏览器可访问内容url
        setting.setAllowContentAccess(true);
        // 设置浏览器可访问本地文件
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);

        //设置适应Html5的一些方法
        setting.setDatabaseEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().toString());
        // 支持缩放
        setting.setSupportZoom(true);
        // 设置支持缩放按钮  设置内置的缩放控件
        setting.setBuiltInZoomControls(true);
        // 隐藏原声缩放控件
        setting.setDisplayZoomControls(false);
        // 混合内容使用兼容模式
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MCLog.w("当前加载链接", "shouldOverrideUrlLoading-url=" + url);
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        Log.e("吊起微信客户端支付异常：", e.toString());
                    }
                    return true;
                }
                // Alipay links are matched with contains, not a prefix check, and the activity
                // stays open after the external app starts.
                if (url.contains("alipays://platformapi")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("吊起支付宝客户端支付异常：", e.toString());
                    }
                    return true;
                }
                // Any other URL gets the default handling, so the WebView loads it in place.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webview.setWebChromeClient(new ZpWebChromeClient(this));
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setScrollbarFadingEnabled(true);

        // JavaScript sees the bridge as window.xgsdk. This activity is passed in as the callback,
        // which is how page script reaches webReload, webGoBack, runJSCode and pageUrl.
        webview.addJavascriptInterface(new WebJSInterface(this, rlMain, this, true), "xgsdk");//注册通信

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setting.setLoadsImagesAutomatically(true);  //支持自动加载图片
        } else {
            setting.setLoadsImagesAutomatically(false);
        }
        //下载链接交给外部应用打开
        webview.setDownloadListener(new MWebViewDownLoadListener());

        webview.loadUrl(url);
    }

    @Override
    public void webReload() {
        webview.reload();
    }

    @Override
    public void webGoBack() {
        if (webview.canGoBack()) {
            webview.goBack();
        }
    }

    @Override
    public void runJSCode(String url) {
        // The string is loaded as a URL, so it runs as script only when it uses the javascript:
        // scheme, for example "javascript:refresh()".
        webview.loadUrl(url);
    }

    @Override
    public String pageUrl() {
        return webview.getUrl();
    }

    public static ValueCallback<Uri> mUploadMsg;
    public static ValueCallback<Uri[]> mUploadMsgs;
    public static final int REQUEST_FILE_CHOOSER_CODE = 101;
    public static final int REQUEST_SELECT_FILE_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded whatever its request code, so the upload manager decides which
        // results belong to a file chooser.
        WebUploadFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检测到返回健事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                WebViewActivity.this.finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The download is not saved here; its URL is sent to whichever app handles
            // ACTION_VIEW, and the other download details are ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
