package app.wh.zzvhyx.com.tools;

/**
 * Holds the app status for the life of the process. A new process starts as AppStatus.STATUS_RECYCLE,
 * so an activity restored after the system killed the process sends the user back to the splash
 * screen; SplashActivity sets STATUS_NORMAL once the start-up data is loaded.
 */
public class AppStatusManager {

    /**
     * Created with the class, so every caller shares one instance without lazy setup.
     */
    private static final AppStatusManager instance = new AppStatusManager();

    /**
     * This initial value is what makes a fresh or restored process count as recycled.
     */
    private int appStatus = AppStatus.STATUS_RECYCLE;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
