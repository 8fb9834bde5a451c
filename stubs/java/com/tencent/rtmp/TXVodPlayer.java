// Stand-in for the Tencent cloud video player SDK (com.tencent.rtmp: short-video playback), not served by any registry:
// a player that decodes nothing; it keeps the view, URL and play state it is given and reports the start of playback.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    /** The event the app's listener takes as "playback started". */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** Nothing is drawn, so render mode and rotation change nothing. */
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void startPlay(String url) {
        this.url = url;
        playing = true;
        main.post(() -> {
            // The SDK passes a Bundle with each event; this stub passes null and never sends
            // progress or end events.
            if (listener != null) listener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, null);
        });
    }

    public void stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Nothing is ever buffered. */
    public float getPlayableDuration() {
        return 0;
    }
}
