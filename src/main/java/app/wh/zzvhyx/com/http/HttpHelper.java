/*
 * Wraps the app's verification-code and third-party login POST calls over the bundled OkGo client.
 * Each code method shows a loading dialog through MCUtils, posts form parameters to an endpoint
 * from HttpCom, and in the callback dismisses the dialog, then reports failures through MCUtils
 * and success through a BooleanResultEvent. The login path instead hands the whole parsed
 * McResponse<LoginBean> to an HttpDataResultEvent and opens no dialog of its own. Callers hear
 * nothing back on failure; only success reaches their event.
 */
package app.wh.zzvhyx.com.http;

import android.content.Context;

import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

public class HttpHelper {

    /**
     * Overload for requests without an image code, so an empty img_verify_code is posted.
     */
    public void sendMailCode(Context context, String reg, String email, final BooleanResultEvent event) {
        sendMailCode(context, reg, email, "", event);
    }

    /**
     * The reg value is posted unchanged as the reg field; the dialog opened here is closed only by
     * one of the two callbacks, each of which calls DissLoadDialog first.
     */
    public void sendMailCode(Context context, String reg, String email, String pic_code, final BooleanResultEvent event) {
        MCUtils.ShowLoadDialog(context);
        OkGo.<McResponse<Object>>post(HttpCom.GET_MAIL_CODE)
                .tag(this)
                .params("email", email)
                .params("img_verify_code", pic_code)
                .params("reg", reg)
                .execute(new JsonCallback<McResponse<Object>>() {
                    // Runs once JsonCallback has parsed the body into an McResponse; the event is
                    // optional, so with a null event only the fixed message is passed to
                    // MCUtils.TS.
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("验证码发放成功，请注意查收");
                        if (event != null)
                            event.finishQuery();
                    }

                    // Only failures that carry an exception are logged and passed on to
                    // MCUtils.TS; the event is never called here, so a caller waiting on
                    // finishQuery gets no signal on failure.
                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("发送邮箱验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    /**
     * Same shortcut as the mail overload: an empty image code is posted.
     */
    public void sendPhoneCode(Context context, String reg, String phone, String account, final BooleanResultEvent event) {
        sendPhoneCode(context, reg, phone, account, "", event);
    }

    /**
     * Posts both phone and account; unlike sendMailCode, the event fires before the message is
     * passed to MCUtils.TS.
     */
    public void sendPhoneCode(Context context, String reg, String phone, String account, String pic_code, final BooleanResultEvent event) {
        MCUtils.ShowLoadDialog(context);
        OkGo.<McResponse<Object>>post(HttpCom.GET_MESSAGE_CODE)
                .tag(this)
                .params("phone", phone)
                .params("account", account)
                .params("img_verify_code", pic_code)
                .params("reg", reg)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (event != null)
                            event.finishQuery();
                        MCUtils.TS("发送成功");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    /**
     * Checks an SMS code for a phone number; the event means the server accepted it, since only
     * onSuccess calls it.
     */
    public void checkCode(Context context, String phone, String code, final BooleanResultEvent event) {
        MCUtils.ShowLoadDialog(context);
        OkGo.<McResponse<Object>>post(HttpCom.CHSEC_PHONE_CODE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (event != null)
                            event.finishQuery();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("验证短信码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    public void checkDrawCode(Context context, String verif_type, String account, String code, final BooleanResultEvent event) {
        // Picks the field name the account is sent under: verif_type "verify_phone" posts it as
        // phone, while any other value, null included, posts it as email, so verif_type
        // "verify_email" with account x sends email=x.
        String did = "verify_phone".equals(verif_type) ? "phone" : "email";
        MCUtils.ShowLoadDialog(context);
        OkGo.<McResponse<Object>>post(HttpCom.DRAW_CHECK_CODE)
                .tag(this).params("verif_type", verif_type)
                .params(did, account)
                .params("code", code)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (event != null)
                            event.finishQuery();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("验证短信码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    /**
     * Shortcut that posts login_type "yk" with only the account filled and openid, code and
     * accessToken empty.
     */
    public void thirdLogin(String account, final HttpDataResultEvent<McResponse<LoginBean>> event) {
        thirdLogin("yk", "", "", "", account, event);
    }

    /**
     * Third-party form of the call, which sends account as an empty string.
     */
    public void thirdLogin(String type, String openid, String code, String accessToken, final HttpDataResultEvent<McResponse<LoginBean>> event) {
        thirdLogin(type, openid, code, accessToken, "", event);
    }

    /**
     * Also posts the ticket and randstr held by the GeetestManager singleton, read at the moment
     * the request is built. The event is called without a null check, so it must be non-null.
     */
    private void thirdLogin(String type, String openid, String code, String accessToken, String account, final HttpDataResultEvent<McResponse<LoginBean>> event) {
        OkGo.<McResponse<LoginBean>>post(HttpCom.USER_THIRDLOGIN)
                .tag(this)
                .params("openid", openid)
                .params("code", code)
                .params("login_type", type)
                .params("accessToken", accessToken)
                .params("account", account)
                .params("_ticket", GeetestManager.getInstance().getTicket())
                .params("_randstr", GeetestManager.getInstance().getRandstr())
                .execute(new JsonCallback<McResponse<LoginBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<LoginBean>> response) {
                        // The caller gets the raw response and must inspect it itself; no dialog
                        // is dismissed on this path.
                        event.finishQuery(response);
                    }

                    // Dismisses the loading dialog and prefixes the error text with a fixed
                    // login-failure message; the event is not called.
                    @Override
                    public void onError(Response<McResponse<LoginBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCUtils.TS("登录失败,"+MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    /**
     * Success-only callback for the code methods; it carries no data.
     */
    public interface BooleanResultEvent {
        void finishQuery();
    }

    /**
     * Receives the full parsed Response so callers can read the LoginBean payload.
     */
    public interface HttpDataResultEvent<T> {
        void finishQuery(Response<T> response);
    }

}
