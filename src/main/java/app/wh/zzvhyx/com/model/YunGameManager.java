/*
 * Opens a game page in a web view after getting an auth code from the server. openYnGame posts for
 * the code, Base64-encodes it and the target URL, and puts both into the path of a check-auth-code
 * address under HttpCom.domainUrl. If the request fails, the stored login user is deleted and the
 * login screen is launched. A single lazily created instance is shared through getInstance.
 */
package app.wh.zzvhyx.com.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;

public class YunGameManager {


    public void openYnGame(final Activity activity, final String url) {
        OkGo.<McResponse<String>>post(HttpCom.GET_AUTH_CODE)//请求地址
                .tag(this)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        String finalCode = response.body().data;
                        // An empty or null code never reaches the web view, and the user sees a
                        // toast instead.
                        if (!TextUtils.isEmpty(finalCode)) {
                            String auth_code = Base64.encodeToString(finalCode.getBytes(), Base64.DEFAULT);
                            String redirect_url = Base64.encodeToString(url.getBytes(), Base64.DEFAULT);

                            // Example: a code "ab" becomes "YWI=" plus the trailing newline that
                            // Base64.DEFAULT adds, and that text sits between auth_code/ and
                            // /request_source.
                            String finalUrl = HttpCom.domainUrl
                                    + "/mobile/user/check_auth_code/auth_code/" + auth_code + "/request_source/app/redirect_url/" + redirect_url;
                            WebViewUtil.openWebView(activity, "", finalUrl);
                        } else {
                            MCUtils.TS("校验码为空，加载失败！");
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        //失败的时候，清除登录用户并重新登录
                        SQLiteDbHelper.deleteLoginUser();
                        CHLLoginManager.getInstance().launcherLogin(activity);
                    }
                });

    }

    private static YunGameManager yunGameManager;

    public static YunGameManager getInstance() {
        if (yunGameManager == null) {
            yunGameManager = new YunGameManager();
        }
        return yunGameManager;
    }

    private YunGameManager() {
    }
}
