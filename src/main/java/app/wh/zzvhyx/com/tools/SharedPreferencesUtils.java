package app.wh.zzvhyx.com.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: danmu switch, privacy-terms and guide first-run flags, the guest (YK)
 * account and the last logged-in account.
 */
public class SharedPreferencesUtils {

    /**
     * The file and key names are stored on devices, so renaming any of them loses the values
     * already saved.
     */
    private static final String NAME = "app_config";
    private static final String DANMU = "danmu";
    private static final String SHOW_AGREEMENT = "show_agreement";
    private static final String SHOW_GUILD = "show_guild";
    private static final String YK_LOGIN_INFO = "yk_login_info";
    private static final String LOGIN_ACCOUNT = "login_account";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Danmu is shown until the user turns it off. */
    public static boolean getDanmu(Context context) {
        return sp(context).getBoolean(DANMU, true);
    }

    public static void setDanmu(Context context, boolean show) {
        // apply writes to disk in the background; a read right after still sees the new value.
        sp(context).edit().putBoolean(DANMU, show).apply();
    }

    /** The privacy terms are shown until the user has answered them once. */
    public static boolean getShowAgreement(Context context) {
        return sp(context).getBoolean(SHOW_AGREEMENT, true);
    }

    public static void setShowAgreement(Context context, boolean show) {
        sp(context).edit().putBoolean(SHOW_AGREEMENT, show).apply();
    }

    /** The welcome guide is shown until it has been gone through once. */
    public static boolean getShowGuild(Context context) {
        return sp(context).getBoolean(SHOW_GUILD, true);
    }

    public static void setShowGuild(Context context, boolean show) {
        sp(context).edit().putBoolean(SHOW_GUILD, show).apply();
    }

    /** The guest account as "account_password"; empty before the first guest login. */
    public static String getYKLoginInfo(Context context) {
        return sp(context).getString(YK_LOGIN_INFO, "");
    }

    public static void setYKLoginInfo(Context context, String account, String password) {
        // Stored as one string joined by '_': account a1 with password p2 is saved as "a1_p2".
        sp(context).edit().putString(YK_LOGIN_INFO, account + "_" + password).apply();
    }

    public static void setLoginAccount(Context context, String account) {
        // A null account removes the key, as putString does with null.
        sp(context).edit().putString(LOGIN_ACCOUNT, account).apply();
    }
}
