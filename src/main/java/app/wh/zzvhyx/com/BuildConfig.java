package app.wh.zzvhyx.com;

public final class BuildConfig {
    public static final String APPLICATION_ID = "app.wh.zzvhyx.com";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 9781;
    public static final String VERSION_NAME = "9.7.8.1";
}
