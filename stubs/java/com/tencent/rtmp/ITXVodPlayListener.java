// Stand-in for the Tencent cloud video player SDK (com.tencent.rtmp: short-video playback), not served by any registry:
// the events a TXVodPlayer reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
