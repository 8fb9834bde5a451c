/*
 * Holds two int status codes, 1 and -1, for callers to compare the current app state against.
 */
package app.wh.zzvhyx.com.tools;

public class AppStatus {

    public final static int STATUS_NORMAL = 1;      // app状态正常
    public final static int STATUS_RECYCLE = -1;    // app状态非正常，引发情况：app触发系统回收
}
