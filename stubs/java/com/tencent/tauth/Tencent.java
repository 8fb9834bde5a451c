// Stand-in for the QQ open SDK (com.tencent.tauth: QQ sign-in and share), not served by any registry:
// a sign-in service that answers every login as approved by the user and every share as sent (it
// keeps the last share's params).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The params of the last share to QQ or QZone. */
    public static Bundle lastShare;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** No session is kept, so every QQ login signs in anew. */
    public boolean isSessionValid() {
        return false;
    }

    /** Replies later on the main thread, as QQ does, with the signed-in user's openid and access_token. */
    public void login(Activity activity, String scope, IUiListener listener) {
        JSONObject user = new JSONObject();
        try {
            // QQ's login reply also carries fields such as expires_in, which this reply lacks.
            user.put("openid", "qq_user_openid").put("access_token", "qq_user_token");
        } catch (JSONException ignored) {
            // string values cannot fail
        }
        MAIN.post(() -> listener.onComplete(user));
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        MAIN.post(() -> listener.onComplete(new JSONObject()));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        MAIN.post(() -> listener.onComplete(new JSONObject()));
    }

    /** Login and share answer their listener directly, so an activity result brings nothing more. */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
