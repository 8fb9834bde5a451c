/*
 * Receives QQ SDK callbacks for either a login or a share, decided by the type given at
 * construction. A completed login with a non-empty JSON response is turned into a ThirdLoginBean
 * by MCUtils.getThirdLoginBean and posted on the BusUtils event bus. A null or empty response, or
 * a bean that fails to parse, is only logged. Errors are logged and shown as a toast, and cancels
 * are logged, in both modes.
 */
package app.wh.zzvhyx.com.third;

import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQListener implements IUiListener {

    /**
     * Fixed at construction: LOGIN selects login handling, and any other value, not only SHARE, is
     * handled as a share.
     */
    private int type;

    public static final int SHARE = 2;
    public static final int LOGIN = 1;

    private static final String TAG = "QQListener";

    public QQListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Object o) {
        if (type == LOGIN) {
            if (o == null) {
                MCLog.e(TAG, "QQ 授权失败\n");
            } else {
                JSONObject jsonResponse = (JSONObject) o;
                // An empty JSON object counts as a failed authorization, the same as a null
                // response.
                if (jsonResponse.length() == 0) {
                    MCLog.e(TAG, "QQ授权失败");
                } else {
                    MCLog.e(TAG, "QQ授权成功");
                    ThirdLoginBean thirdLoginBean = MCUtils.getThirdLoginBean("QQ", jsonResponse);
                    if (thirdLoginBean != null) {
                        // The same bean is posted under two tags so that subscribers to either tag
                        // receive it.
                        BusUtils.post("Login_qq_ok_for_PHONE", thirdLoginBean);
                        BusUtils.post("Login_qq_ok_for_ACCOUNT", thirdLoginBean);
                    } else {
                        MCLog.e(TAG, "qq解析出错");
                    }
                }
            }
        } else {
            MCLog.e(TAG, "QQ--分享成功\n");
        }
    }

    @Override
    public void onError(UiError uiError) {
        if (type == LOGIN) {
            MCLog.e(TAG, "QQ登录失败：\n错误码：" + uiError.errorCode
                    + "\n" + "错误信息：" + uiError.errorMessage
                    + "\n" + "错误详情：" + uiError.errorDetail + "\n");
            MCUtils.TS("登录失败:" + uiError.errorMessage);
        } else {
            MCLog.e(TAG, "QQ分享失败：\n错误码：" + uiError.errorCode
                    + "\n" + "错误信息：" + uiError.errorMessage
                    + "\n" + "错误详情：" + uiError.errorDetail + "\n");
            MCUtils.TS("分享失败:" + uiError.errorMessage);
        }
    }

    @Override
    public void onCancel() {
        if (type == LOGIN) {
            MCLog.e(TAG, "QQ--取消登录\n");
        } else {
            MCLog.e(TAG, "QQ--取消分享\n");
        }
    }
}
