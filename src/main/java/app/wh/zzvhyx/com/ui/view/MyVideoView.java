/*
 * Makes a VideoView fill the space its parent offers instead of shrinking to the video's aspect
 * ratio.
 */
package app.wh.zzvhyx.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With 0 as the default, getDefaultSize returns the spec size under EXACTLY or AT_MOST and
     * returns 0 under UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /** 设置为获取默认尺寸，不按视频比例测量**/
        int width = getDefaultSize(0, widthMeasureSpec);//考虑测量模式
        int height = getDefaultSize(0, heightMeasureSpec);//考虑测量模式
        setMeasuredDimension(width, height);
    }
}
