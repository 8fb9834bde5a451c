/*
 * Static entry points for QQ and WeChat login and sharing, guest login, and Alipay and WeChat
 * payment. init must run first: it creates the shared Tencent and IWXAPI clients, and the other
 * methods use these static fields, so calling them earlier dereferences null. QQ shares report to
 * one shared share-type listener, and the host activity must pass its results through
 * onActivityResult. Each payment first posts price, code and game_id to the server with OkGo, then
 * hands the returned signed parameters to the payment SDK. The Alipay result travels back from a
 * worker thread through a main-looper handler that shows a toast.
 */
package app.wh.zzvhyx.com.third;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.wh.zzvhyx.com.bean.LoginBean;
import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.HttpHelper;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.third.pay.AliPayBean;
import app.wh.zzvhyx.com.third.pay.PayParamBean;
import app.wh.zzvhyx.com.third.pay.WeChatBean;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.ui.dialog.YKLoginDialog;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;

public class ThirdUtils {

    private static Application content;
    private static String TAG = "ThirdUtils";

    /**
     * Created by initQQ; QQLogin, QQShare and the instance checks all depend on it.
     */
    private static Tencent mTencent;
    /**
     * Created and registered in initWX; WXLogin, WXShare and WXPay all send requests through it.
     */
    private static IWXAPI wXapi;

    /**
     * One SHARE-type listener reused for every QQ share and for every result forwarded by
     * onActivityResult, so anything routed through it is handled as a share.
     */
    private static QQListener qqListener = new QQListener(QQListener.SHARE);

    /**
     * Bound to the main looper so that the Alipay result, produced on the worker thread started in
     * AliPay, is toasted on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, and msg.what is never checked.
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultInfo = result.get("result");// 同步返回需要验证的信息
            String resultStatus = result.get("resultStatus");

            // Only the status string "9000" takes the success branch; any other value, including a
            // missing key that reads as null, is reported as a failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                MCLog.e("支付结果", "支付宝->支付成功");
                MCUtils.TS("充值成功");
            } else {
                MCLog.e("支付结果", "支付宝->支付失败->状态码：" + resultStatus);
                MCUtils.TS("充值失败");
            }
        }
    };

    public static void init(Application content) {
        ThirdUtils.content = content;

        // Order matters only in that both clients must exist before any login, share or pay call.
        initQQ(content);
        initWX(content);
    }

    private static void initQQ(Application content) {
        mTencent = Tencent.createInstance(ThirdConfig.QQ_APP_ID, content);
    }

    private static void initWX(Application content) {
        wXapi = WXAPIFactory.createWXAPI(content, ThirdConfig.WX_APP_ID);
        // Registering right after creation puts the app ID in place before any sendReq call.
        wXapi.registerApp(ThirdConfig.WX_APP_ID);
    }

    /**
     * Login starts only when the Tencent session is invalid. With a valid session the listener is
     * never called here, and the caller just gets the shared Tencent back.
     */
    public static Tencent QQLogin(Activity activity, QQListener listener) {
        if (!mTencent.isSessionValid()) {
            mTencent.login(activity, "login", listener);
        }
        return mTencent;
    }

    public static void WXLogin(Activity context) {
        // Returns without any feedback when MCUtils reports that WeChat is unavailable.
        if (!MCUtils.isWeixinAvilible(context)) {
            // 如果系统没有安装微信
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk";
        // The auth response is not handled in this method; it comes back through the WeChat SDK.
        wXapi.sendReq(req);
    }

    public static void YKLogin(Activity context) {
        // The stored value is split on underscores and only the first piece is used as the
        // account, so "g01_pw" gives "g01". A value made only of underscores splits to an empty
        // array, which is why an empty account is the fallback.
        String[] split = SharedPreferencesUtils.getYKLoginInfo(context).split("_");
        final String account;
        if (split.length > 0) {
            account = split[0];
        } else {
            account = "";
        }
        MCLog.e(TAG, "account:" + account);
        new HttpHelper().thirdLogin(account, r -> {

            // The callback reads data without checking it and saves the user to SQLite. It then
            // overwrites the stored guest credentials with the returned account and password
            // before touching the UI.
            LoginBean data = r.body().data;
            DBUser dbUser = new DBUser();
            dbUser.token = data.getToken();
            dbUser.id = data.getUser_id();
            dbUser.account = data.getAccount();
            SQLiteDbHelper.addUser(dbUser);
            // 保存游客账号密码
            SharedPreferencesUtils.setYKLoginInfo(context, data.getAccount(), data.getPassword());

            MCUtils.DissLoadDialog();
            // With no previous account, the new credentials are shown in YKLoginDialog and the
            // activity stays open. Otherwise every registered LoginNotice is notified and the
            // activity finishes.
            if (TextUtils.isEmpty(account)) {
                // 游客登录成功
                new YKLoginDialog.Builder()
                        .setYKAccount(data.getAccount())
                        .setYKPasswd(data.getPassword())
                        .show(context, context.getFragmentManager());
            } else {
                // 刷新token或游戏登录成功
                ArrayList<LoginNotice> bus = BusManager.getInstance().getBus();
                for (int i = 0; i < bus.size(); i++) {
                    bus.get(i).LoginNotice();
                }
                context.finish();
            }
        });
    }

    /**
     * Both targets use req_type 1. A friend share passes imageUrl as a single string, while a
     * Qzone share passes it as a one-element list. Results reach qqListener.
     */
    public static void QQShare(Activity activity, String title, String description, String targetUrl, String imageUrl, boolean isQQ) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", targetUrl);
        if (isQQ) {
            // 分享到好友
            params.putInt("req_type", 1);
            params.putString("imageUrl", imageUrl);
            mTencent.shareToQQ(activity, params, qqListener);
        } else {
            // 分享到QQ空间
            params.putInt("req_type", 1);
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            mTencent.shareToQzone(activity, params, qqListener);
        }
    }

    /**
     * Must be called from the host activity's onActivityResult, or the Tencent SDK cannot deliver
     * QQ results to qqListener.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        // Only request code 10100 with result code 10103, 10104 or 11103 also passes the data to
        // handleResultData.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    public static void WXShare(Activity context, String title, String description, String targetUrl, String imageUrl, boolean isFriends) {
        try {
            // Glide loads the image asynchronously using MCUtils.con rather than the passed
            // activity, and the share is sent later from onResourceReady. The try therefore only
            // covers starting the load; exceptions thrown inside the callback are not caught by
            // it.
            Glide.with(MCUtils.con)
                    .load(imageUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                            if (resource != null) {
                                Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                                // Scaled to 150x150 before PNG encoding so that the thumbnail
                                // bytes stay small.
                                bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = targetUrl;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = title;
                                msg.description = description;
                                // needRecycle is true, so the scaled bitmap is recycled after
                                // encoding and must not be used after this line.
                                msg.thumbData = bmpToByteArray(bitmap, true);//设置缩略图

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The transaction is "Req" followed by System.currentTimeMillis(),
                                // so two shares in the same millisecond get the same value.
                                req.transaction = buildTransaction("Req");//唯一表示
                                req.message = msg;
                                // isFriends true sends to a chat session; false sends to the
                                // timeline.
                                if (isFriends) {
                                    //好友
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                } else {
                                    //朋友圈
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                }
                                wXapi.sendReq(req);
                            } else {
                                MCLog.e("微信分享", "获取分享图片失败");
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            MCLog.e("微信分享异常", e.toString());
        }
    }

    /**
     * Checks that Alipay is installed, shows the loading dialog, then fetches the order info from
     * PAY_ALIPAY. payV2 runs on a new thread, and its result map is handed to the main-thread
     * handler.
     */
    public static void AliPay(Activity activity, PayParamBean payParamBean) {
        if (!MCUtils.isAliPayAvilible(activity)) {
            // 如果系统没有安装支付宝
            return;
        }

        MCUtils.ShowLoadDialog(activity);
        OkGo.<McResponse<AliPayBean>>post(HttpCom.PAY_ALIPAY)
                .params("price", payParamBean.price)
                .params("code", payParamBean.code)
                .params("game_id", payParamBean.code.equals("3") ? payParamBean.game_id : "")
                .execute(new JsonCallback<McResponse<AliPayBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AliPayBean>> response) {
                        // Uses data without checking it; a success response with no data fails
                        // inside the runnable.
                        AliPayBean data = response.body().data;
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(data.getOrderInfo(), true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        // Dismissed as soon as the thread starts, not when the payment finishes.
                        MCUtils.DissLoadDialog();
                    }

                    @Override
                    public void onError(Response<McResponse<AliPayBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Logged only when the response carries an exception; no toast is shown
                        // for a failed parameter request.
                        if (response.getException() != null) {
                            MCLog.e("获取支付参数失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Same request flow as AliPay, but the response is mapped into a WeChat PayReq and sent
     * directly from the callback.
     */
    public static void WXPay(Activity activity, PayParamBean payParamBean) {
        if (!MCUtils.isWeixinAvilible(activity)) {
            // 如果系统没有安装微信
            return;
        }
        MCUtils.ShowLoadDialog(activity);
        OkGo.<McResponse<WeChatBean>>post(HttpCom.PAY_WXPAY)
                .params("price", payParamBean.price)
                .params("code", payParamBean.code)
                .params("game_id", payParamBean.code.equals("3") ? payParamBean.game_id : "")
                .execute(new JsonCallback<McResponse<WeChatBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<WeChatBean>> response) {
                        WeChatBean data = response.body().data;
                        PayReq req = new PayReq();
                        req.appId = data.getAppid();
                        req.partnerId = data.getPartnerid();
                        // prepayId is filled from the server's out_trade_no field.
                        req.prepayId = data.getOut_trade_no();
                        req.nonceStr = data.getNoncestr();
                        // The numeric timestamp becomes a String through concatenation with "".
                        req.timeStamp = data.getTimestamp() + "";
                        req.packageValue = data.getPackageX();
                        req.sign = data.getSign();

                        // sendReq only opens WeChat; the payment outcome is not handled here.
                        wXapi.sendReq(req);
                        MCUtils.DissLoadDialog();
                    }

                    @Override
                    public void onError(Response<McResponse<WeChatBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("获取支付参数失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type 标识前缀
     * @return 唯一字符串
     */
    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond count as a string.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encodes as PNG, which is lossless, so the quality value of 100 has no effect on the
        // output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect, so
        // the catch exists only because close declares IOException.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
