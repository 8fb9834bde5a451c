/*
 * Shows a mall page in a WebView after fetching an auth code from the server. lazyLoad registers
 * the fragment on the bus, shows a load dialog and requests the code. A non-empty code is
 * Base64-encoded together with the redirect URL into a check_auth_code address, and initdata
 * configures the WebView and loads it. A failed request clears the stored login user and opens
 * login; a later LoginNotice repeats the request. Back presses walk web history first, then send
 * the app home while a download runs, and otherwise need two presses within two seconds to kill
 * the process.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseBackFragment;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.StatusBarUtil;
import app.wh.zzvhyx.com.tools.webview.ZpWebChromeClient;
import app.wh.zzvhyx.com.webjs.WebJSInterface;
import app.wh.zzvhyx.com.webjs.WebJsCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;

public class HomeMallFragment extends BaseBackFragment implements LoginNotice, WebJsCallback {

    /**
     * Log tag used by both the Log and MCLog calls in this class.
     */
    private static final String TAG = "LazyLoadFragment";

    @BindView(R.id.ll_seal_main)
    LinearLayout llSealMain;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Time in ms of the last back press that showed the exit prompt. It starts at 0, so the first
     * qualifying press always shows the prompt.
     */
    private long exitTime;
    @BindView(R.id.img_line)
    ImageView imgLine;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_seal;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Sets the line image's height to the status bar height before StatusBarUtil is applied to
        // it.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
    }

    @Override
    protected void lazyLoad() {
        // Registers on the bus before the request, so a login notice can later reach LoginNotice.
        // onDestroy removes the registration.
        BusManager.getInstance().addBus(this);
        MCUtils.ShowLoadDialog(getActivity());
        getAuthCode();
    }

    /*
     * 获取认证码
     */
    public void getAuthCode() {
        // Only a non-empty data string leads to initdata. An empty one shows a toast and leaves
        // the WebView unloaded.
        OkGo.<McResponse<String>>post(HttpCom.GET_AUTH_CODE)
                .tag(this)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        String auth_code = response.body().data;
                        if (!TextUtils.isEmpty(auth_code)) {
                            String url = HttpCom.POINT_URL;
                            // The auth code and the redirect URL are both Base64-encoded and
                            // placed as path segments after auth_code and redirect_url in the
                            // check address.
                            String code = Base64.encodeToString(auth_code.getBytes(), Base64.DEFAULT);
                            String redirect_url = Base64.encodeToString(url.getBytes(), Base64.DEFAULT);
                            String date = HttpCom.domainUrl + "/mobile/user/check_auth_code/auth_code/" + code +
                                    "/request_source/app/redirect_url/" + redirect_url;
                            initdata(date);
                        } else {
                            MCUtils.TS("校验码为空，加载失败！");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // Dismisses the load dialog. A toast appears only when an exception is
                        // attached, but every error deletes the stored login user and launches
                        // login.
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        SQLiteDbHelper.deleteLoginUser();
                        CHLLoginManager.getInstance().launcherLogin(getActivity());
                    }
                });
    }

    /**
     * Logs and returns on an empty url. Otherwise it applies all settings, the JS bridge and both
     * clients, then calls loadUrl last.
     */
    private void initdata(String url) {
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "url is Empty!");
            return;
        } else {
            Log.w(TAG, "url  = " + url);
        }
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches each load from the network, even though the app cache is enabled
        // and capped below at 1024 * 1024 * 8 = 8,388,608 bytes.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        //注入js接口方法
        webview.addJavascriptInterface(new WebJSInterface(getActivity(), llSealMain, this, false),
                "xgsdk");

        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(false);//不起用缩放
        webSettings.setLoadWithOverviewMode(true); //允许浏览模式
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, http subresources on an https page are blocked. Older versions keep
            // their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MCLog.w(TAG, "加载的链接：" + url);
                // Payment scheme URLs go to an external app through ACTION_VIEW and return true,
                // so the WebView never loads them. This holds even when startActivity throws
                // because no app handles the scheme. Other URLs get the default handling.
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        //启动微信客户端支付异常，可能未安装微信
                        MCLog.e(TAG, "吊起微信客户端支付异常：" + e.toString());
                    }
                    return true;
                } else if (url.contains("alipays://platformapi")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        //启动支付宝客户端支付异常，可能未安装支付宝
                        Log.e(TAG, "吊起支付宝客户端支付异常：" + e.toString());
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        ZpWebChromeClient zpWebChromeClient = new ZpWebChromeClient(getActivity());
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(zpWebChromeClient);
        webview.loadUrl(url);
    }

    @Override
    public void LoginNotice() {
        // Requests a fresh code after login. Each success runs initdata again, which reapplies the
        // settings, adds the xgsdk interface and reloads.
        getAuthCode();
    }

    @Override
    public void LogOutNotice() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the press is handled here. Web history comes first, so a page with
        // history only goes back.
        if (webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        // The service name is built from the app's package name, so the check depends on the
        // services living under that package.
        if (MCUtils.isServiceRunning(getActivity().getPackageName() + ".service.DownLoadService", getActivity())) {
            // Moves the app to the home screen instead of exiting while the download service runs,
            // leaving the process alive. The update service check below does the same.
            MCUtils.TS("后台下载游戏中...");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        if (MCUtils.isServiceRunning(getActivity().getPackageName() + ".service.UpDataAppService", getActivity())) {
            MCUtils.TS("后台下载更新中...");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }

        // exitTime starts at 0, so the first press exceeds 2000 ms. A second press 1,500 ms after
        // the prompt reaches the else branch and kills the process. A press 2,500 ms after shows
        // the prompt again and resets exitTime.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MCUtils.TS("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            //结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid());
            return super.onBackPressed();
        }
        return true;
    }

    /*
     * WebJsCallback 类中得接口
     */
    @Override
    public void webReload() {
        webview.reload();
    }

    @Override
    public void webGoBack() {
        // Does nothing when there is no history, unlike onBackPressed, which moves on to its other
        // checks.
        if (webview.canGoBack()) {
            webview.goBack();
        }
    }

    @Override
    public void runJSCode(String url) {
        // Passes the string straight to loadUrl. A javascript: URL runs script in the current
        // page, and any other URL navigates the WebView.
        webview.loadUrl(url);
    }

    @Override
    public String pageUrl() {
        // Gives the WebView's current URL, which is null before any page has started loading.
        return webview.getUrl();
    }
}
