package app.wh.zzvhyx.com.tools;

import android.app.Activity;
import android.graphics.Color;

/**
 * The app's two status bar styles, built on utilcode's BarUtils.
 */
public class BarUtils {

    /**
     * Transparent status bar drawn over the content; these screens put a status-bar-high spacer at
     * the top of their layout.
     */
    public static void setTranslucentStatus2(Activity activity) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
    }

    /**
     * White status bar with dark icons above the content, for the screens with a white title bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        // The colour is set first. Light mode only turns the icons dark, which needs the light
        // background to stay readable.
        activity.getWindow().setStatusBarColor(Color.WHITE);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, true);
    }
}
