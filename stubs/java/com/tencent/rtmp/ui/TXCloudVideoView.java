// Stand-in for the Tencent cloud video player SDK (com.tencent.rtmp: short-video playback), not served by any registry:
// the view a TXVodPlayer renders into; it shows a plain black background.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Does nothing here, unlike the SDK's view, which releases its renderer.
     */
    public void onDestroy() {
    }
}
