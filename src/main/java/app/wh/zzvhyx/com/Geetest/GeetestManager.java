/*
 * Holds app-wide state for a second verification step and reports its outcome through one stored
 * callback. startCheck stores the callback. When verification is switched on through setVerify, it
 * opens MCHChLanVerifyActivity; otherwise it reports 0 at once. verifyFinish stores the ticket and
 * randstr it is given and reports 0 if both are non-empty, else 1. All of this lives in one shared
 * instance, so setVerify has to be called before startCheck, and a later startCheck replaces the
 * callback that verifyFinish will use.
 */
package app.wh.zzvhyx.com.Geetest;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.wh.zzvhyx.com.ui.activity.MCHChLanVerifyActivity;

public class GeetestManager {

    /**
     * False by default, so startCheck reports 0 without opening any screen until setVerify(true)
     * is called.
     */
    private boolean isVerify = false;
    private String verifyUrl = "";

    private String ticket = "";
    private String randstr = "";

    private static final String TAG = "GeetestManager";

    private static GeetestManager instance;

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    public String getTicket() {
        return ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    /**
     * Both values are stored even when empty. The flag ends as 0 only when both are non-empty,
     * e.g. ticket "t" with randstr "" gives 1. Nothing is reported if startCheck never stored a
     * callback.
     */
    public void verifyFinish(String ticket, String randstr) {
        this.ticket = ticket;
        this.randstr = randstr;
        int flag = 1;
        if (TextUtils.isEmpty(ticket) || TextUtils.isEmpty(randstr)) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (result != null)
            result.success(flag);
    }

    private GeetestManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GeetestManager getInstance() {
        if (instance == null) {
            instance = new GeetestManager();
        }
        return instance;
    }

    //调起二次验证
    public void startCheck(GeetestResult result, Activity activity) {
        this.result = result;
        // Since the constructor is private, this is the same object as this.
        if (GeetestManager.getInstance().isVerify()) {
            // With no Activity nothing can be launched, so the check is reported as failed (1) at
            // once.
            if (activity == null) {
                if (result != null)
                    result.success(1);
                return;
            }
            // No result is sent here; the callback stays stored for verifyFinish.
            Intent intent = new Intent(activity, MCHChLanVerifyActivity.class);
            activity.startActivity(intent);
        } else {
            if (result != null)
                result.success(0);
        }

    }

    //设置二次验证回调
    private GeetestResult result;

    /**
     * Receives the outcome either at once from startCheck or later from verifyFinish.
     */
    public interface GeetestResult {
        void success(int flag);        // 0 不需要验证 or 验证成功   1 验证失败
    }
}
