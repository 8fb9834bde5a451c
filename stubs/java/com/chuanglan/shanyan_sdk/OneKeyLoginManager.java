// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// a phone whose operator offers no one-key login, so every step reports a failure and the app falls back to its phone login screen.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** Any code but 1022, which the app takes as success. */
    private static final int UNAVAILABLE = -1;
    private static final String NO_ONE_KEY_LOGIN = "one-key login is not available on this phone";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(UNAVAILABLE, NO_ONE_KEY_LOGIN);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(UNAVAILABLE, NO_ONE_KEY_LOGIN);
    }

    /** No authorisation page is ever opened, so there is no action to report. */
    public void setActionListener(ActionListener listener) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(UNAVAILABLE, NO_ONE_KEY_LOGIN);
    }

    public void finishAuthActivity() {
    }
}
