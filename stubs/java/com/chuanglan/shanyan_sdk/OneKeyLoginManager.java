// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// a phone whose operator offers one-key login: init and the number pre-fetch report it ready, and the
// authorisation page opens and the user approves it, with a token made for that login (it keeps the last one).
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneKeyLoginManager {

    /** The SDK's code for a successful init and number pre-fetch. */
    private static final int READY = 1022;
    /** The SDK's code for an opened authorisation page and an approved login. */
    private static final int DONE = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    /** The token of the last approved login. */
    public static String lastToken;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(READY, "init ready");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(READY, "phone number fetched");
    }

    /** The user's taps on the authorisation page are not reported. */
    public void setActionListener(ActionListener listener) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** Opens the page, then replies later on the main thread, as the user's tap does, with a new token. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(DONE, "authorisation page opened");
        lastToken = UUID.randomUUID().toString();
        JSONObject result = new JSONObject();
        try {
            result.put("token", lastToken);
        } catch (JSONException ignored) {
            // a string value cannot fail
        }
        MAIN.post(() -> loginListener.getOneKeyLoginStatus(DONE, result.toString()));
    }

    /** The page is no screen of its own here, so closing it leaves nothing to do. */
    public void finishAuthActivity() {
    }
}
