/*
 * Wraps Log.e and Log.w so they write only when HttpCom.isDebug is true, adding a fixed prefix to
 * each tag.
 */
package app.wh.zzvhyx.com.tools;

import android.util.Log;

import app.wh.zzvhyx.com.http.HttpCom;

public class MCLog {

    private static String TAG = "旗舰App9.5.8---";

    public static void e(String tag, String msg) {
        if (HttpCom.isDebug) {
            Log.e(TAG + tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (HttpCom.isDebug) {
            Log.w(TAG + tag, msg);
        }
    }
}
