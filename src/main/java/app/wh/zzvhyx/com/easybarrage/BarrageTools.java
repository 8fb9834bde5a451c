/*
 * Pixel helpers for the danmu view: converting dp to px, and reading the screen width.
 */
package app.wh.zzvhyx.com.easybarrage;

import android.content.Context;

import app.wh.zzvhyx.com.model.Utils;

/**
 * Size helpers of BarrageView and its animations.
 */
public class BarrageTools {

    public static int dp2px(Context context, float dpValue) {
        // This only delegates, so it rounds exactly as Utils.dip2px does.
        return Utils.dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        // widthPixels is the width for the current orientation, so it changes when the screen
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
