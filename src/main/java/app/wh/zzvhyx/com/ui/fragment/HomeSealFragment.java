/*
 * Loads a server-authenticated web page into a WebView and routes that page's script callbacks and
 * back navigation. On first lazy load the fragment registers on the bus, shows a loading dialog
 * and asks the server for an auth code. On success, initdata configures the WebView and loads a
 * check_auth_code URL that carries the Base64-encoded code and the trade address as path segments.
 * On failure, the stored login user is deleted and the login flow starts. A login notice repeats
 * the request, and the WebJsCallback methods let page script reload, go back, run code or read the
 * current URL.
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

public class HomeSealFragment extends BaseBackFragment implements LoginNotice, WebJsCallback {

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_seal_main)
    LinearLayout llSealMain;

    /**
     * Time in milliseconds of the last exit prompt; it starts at zero, so the first qualifying
     * back press always prompts instead of exiting.
     */
    private long exitTime;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_seal;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        //获取状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Sizing this view to the status bar height pushes the content below it clear of the
        // status bar.
        imgLine.getLayoutParams().height = statusBarHeight;
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
    }

    @Override
    protected void lazyLoad() {
        // Paired with RemoveBus in onDestroy so the fragment stays registered for its whole
        // lifetime.
        BusManager.getInstance().addBus(this);
        MCUtils.ShowLoadDialog(getActivity());
        getAuthCode();
    }

    public void getAuthCode() {
        OkGo.<McResponse<String>>post(HttpCom.GET_AUTH_CODE)
                .tag(this)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // TextUtils.isEmpty covers both a null and an empty code; either one only
                        // shows a toast and keeps the stored login.
                        String auth_code = response.body().data;
                        if (!TextUtils.isEmpty(auth_code)) {
                            String tempUrl = HttpCom.TRADE;

                            //校验码.
                            auth_code = Base64.encodeToString(auth_code.getBytes(), Base64.DEFAULT);
                            //跳转链接

                            tempUrl = Base64.encodeToString(tempUrl.getBytes(), Base64.DEFAULT);

                            String url = HttpCom.domainUrl
                                    + "/mobile/user/check_auth_code"
                                    + "/auth_code/" + auth_code
                                    + "/request_source/app"
                                    + "/redirect_url/" + tempUrl;
                            initdata(url);
                        } else {
                            MCUtils.TS("校验码为空，加载失败！");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // When the failure has no exception the toast is skipped, but the stored
                        // login is still deleted and the login screen is launched.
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
     * Settings are applied on every call, so a repeat request after a login notice reconfigures
     * the same WebView before loading the new URL.
     */
    private void initdata(String url) {
        if (TextUtils.isEmpty(url)) {
            Log.e("LazyLoadFragment", "url is Empty!");
            return;
        } else {
            Log.w("LazyLoadFragment", "url  = " + url);
        }

        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each page load go to the network, even though the app cache is
        // enabled.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //取消水平滚动条
        webview.setHorizontalScrollBarEnabled(false);
        //取消垂直滚动条
        webview.setVerticalScrollBarEnabled(false);
        //设置scrollbar fade
        webview.setScrollbarFadingEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        //列表JS变量
        webview.addJavascriptInterface(new WebJSInterface(getActivity(), llSealMain, this, false), "mengchuang");
        WebSettings webSettings = webview.getSettings();
        //关闭webview中缩放按钮
        webSettings.setSupportZoom(false);
        //设置以webview比例显示
        webSettings.setLoadWithOverviewMode(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置是否使用文件访问权限
        webSettings.setAllowFileAccess(true);

        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cap.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MCLog.w("LazyLoadFragment", "加载的链接：" + url);
                //判断页面加载过程中是否需要执行特定操作
                if (url.startsWith("weixin://")) {
                    try {
                        Intent weChatintent = new Intent();
                        weChatintent.setAction(Intent.ACTION_VIEW);
                        weChatintent.setData(Uri.parse(url));
                        startActivity(weChatintent);
                    } catch (Exception e) {
                        MCLog.e("LazyLoadFragment", "吊起微信客户端支付异常：" + e.toString());
                    }
                    return true;
                }
                if (url.contains("alipays://platformapi")) {
                    try {
                        Intent alipayintent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(alipayintent);
                    } catch (Exception e) {
                        Log.e("LazyLoadFragment", "吊起支付宝客户端支付异常：" + e.toString());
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
                //页面加载开始时执行
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成时执行
            }
        };
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(new ZpWebChromeClient(getActivity()));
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
    public void runJSCode(String jsCode) {
        // The string goes straight to loadUrl, so callers must pass it with a javascript: prefix
        // for it to run as script.
        webview.loadUrl(jsCode);
    }

    @Override
    public String pageUrl() {
        // WebView returns null here until a page has been loaded.
        return webview.getUrl();
    }

    @Override
    public void LoginNotice() {
        // After a login, a fresh auth code is fetched and the page is loaded again with it.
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
        // Returning true tells the host the press was consumed. History navigation inside the page
        // comes first, before any exit logic.
        if (webview.canGoBack()) {
            webview.goBack();// 返回上一页面
            return true;
        } else {
            // Running services are detected by a class name built from the package name. While a
            // download or update service runs, the app is sent to the home screen instead of
            // exiting.
            if (MCUtils.isServiceRunning(getActivity().getPackageName() + ".service.DownLoadService", getActivity())) {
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
            // For example, a press at 10,000 ms prompts and stores that time. A second press at
            // 11,500 ms is only 1,500 ms later, so the process is killed. A press at 12,500 ms
            // instead would be 2,500 ms later and prompt again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MCUtils.TS("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                return super.onBackPressed();
            }
            return true;
        }
    }
}
