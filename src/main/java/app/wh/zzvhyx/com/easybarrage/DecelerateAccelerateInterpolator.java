/*
 * Easing curve that starts fast, slows through the middle and speeds up again; inputs 0, 0.5 and 1
 * give 0, 0.5 and 1.
 */
package app.wh.zzvhyx.com.easybarrage;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float result;
        // 利用 Tan 曲线做先减速后加速的处理
        double tanX = (input * 2 - 1) / 4f * Math.PI; // 输入映射到 (-π/4 ~ π/4)
        result = (float) Math.tan(tanX) / 2 + 0.5f; // 转化范围到 (0 ~ 1)
        return result;
    }
}
