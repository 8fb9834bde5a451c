/*
 * Builds the sliding animation for a barrage label, with a duration scaled by distance, tan-based
 * easing, and the end offset kept once it finishes.
 */
package app.wh.zzvhyx.com.easybarrage;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * 用于x轴平移动画的TranslateAnimation
     * 耗时按移动距离占屏幕宽度的比例乘以 speed（毫秒）计算
     */

    public static Animation createTranslateAnim(Context context, int fromX, int toX, int speed) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        //计算耗时
        long duration = (long) (Math.abs(toX - fromX)*1.0f/BarrageTools.getScreenWidth(context)*speed);
        translateAnimation.setDuration(duration);
         translateAnimation.setInterpolator(new DecelerateAccelerateInterpolator());
        translateAnimation.setFillAfter(true);

        return translateAnimation;
    }

}
