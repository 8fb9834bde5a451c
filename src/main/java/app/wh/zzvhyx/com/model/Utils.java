package app.wh.zzvhyx.com.model;

import android.content.Context;

/**
 * Unit conversion for sizes set from code.
 */
public class Utils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
