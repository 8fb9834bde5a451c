package app.wh.zzvhyx.com.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The promoter (channel) id this package was built for, read once from the manifest meta-data
 * PROMOTE_ID; "0" (the platform itself) when the package names none.
 */
public class PromoteTools {

    private static PromoteTools promoteTools;
    private String promoteId;

    public static PromoteTools getInstance() {
        if (promoteTools == null) {
            promoteTools = new PromoteTools();
        }
        return promoteTools;
    }

    public String getPromoteId() {
        if (promoteId == null) {
            // "0" is set before the lookup, so a failed lookup or missing meta-data still leaves
            // "0" and the manifest is read only once.
            promoteId = "0";
            try {
                // MCUtils.con must be set before the first call.
                ApplicationInfo info = MCUtils.con.getPackageManager()
                        .getApplicationInfo(MCUtils.con.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get("PROMOTE_ID") != null) {
                    // A numeric meta-data value arrives as an Integer, so String.valueOf covers
                    // both numbers and strings.
                    promoteId = String.valueOf(info.metaData.get("PROMOTE_ID"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                MCLog.e("PromoteTools", e.toString());
            }
        }
        return promoteId;
    }
}
