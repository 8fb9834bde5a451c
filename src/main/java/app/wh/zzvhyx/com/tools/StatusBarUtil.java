package app.wh.zzvhyx.com.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon colour and the status bar spacer of the full-screen pages.
 */
public class StatusBarUtil {

    /**
     * @param dark        true for dark icons (light pages), false for light icons (the video tab)
     * @param translucent true keeps the bar transparent over the content
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean translucent) {
        // Only a translucent bar is made transparent; the icon mode below is set in both cases.
        if (translucent) {
            com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
        }
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, dark);
    }

    /**
     * Huawei's EMUI before Android 6 keeps its status bar out of the content area, so there the
     * status-bar-high spacer is collapsed.
     */
    public static void setIsHuaWei(View spacer, Context context) {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The new height takes effect only because of the requestLayout call after it.
            spacer.getLayoutParams().height = 0;
            spacer.requestLayout();
        }
    }
}
