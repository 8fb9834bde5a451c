/*
 * Checks the third-party login path on the phone login screen. A package with that package name is
 * registered with the shadow package manager so the app finds it installed. The test then ticks
 * img_btn_check, taps btn_qq and waits for the screen to finish. Last, it checks the oauth_login
 * request and the user stored in the local database.
 */
package app.wh.zzvhyx.com.third;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.wh.zzvhyx.com.AppTestBase;
import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ThirdPartyTest extends AppTestBase {

    @Test
    public void qqLoginSignsInThroughTheBackendAndStoresTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        // A bare PackageInfo with a matching ApplicationInfo is enough for Robolectric's package
        // manager to list the package as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(app.getPackageManager()).installPackage(qq);

        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The check box is ticked before the login button is tapped.
        login.findViewById(R.id.img_btn_check).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        login.findViewById(R.id.btn_qq).performClick();

        // The screen finishing marks the end of the sign-in; the request must carry the login
        // type, openid and access token, and the stored user gets id 10002 from the backend's
        // answer.
        waitFor(() -> login.isFinishing());
        BackendServer.Call call = server.last("user/oauth_login");
        assertEquals("qq", call.params.get("login_type"));
        assertEquals("qq_user_openid", call.params.get("openid"));
        assertEquals("qq_user_token", call.params.get("accessToken"));
        assertEquals("10002", SQLiteDbHelper.getUser().id);
    }
}
