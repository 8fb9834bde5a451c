package app.wh.zzvhyx.com.tools.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * The runtime permissions the app needs: storage for downloads, updates and the album, the camera
 * for the avatar photo. Already granted permissions answer at once; otherwise RxPermissions asks.
 */
public class PermissionUtils {

    /**
     * Callback for a request; onSuccess runs directly, with no dialog, when everything is already
     * granted.
     */
    public interface RequestPermission {
        void onSuccess();

        void onFailure(List<String> noPermissions, List<String> forbidPermissions);
    }

    public static void requestExternalStorage(Activity activity, RxPermissions rxPermissions, RequestPermission callback) {
        request(activity, rxPermissions, callback,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestLaunchCamera(Activity activity, RxPermissions rxPermissions, RequestPermission callback) {
        request(activity, rxPermissions, callback, Manifest.permission.CAMERA);
    }

    private static void request(Activity activity, RxPermissions rxPermissions, RequestPermission callback, String... permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole set, so granted ones are
            // requested again too.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                rxPermissions.request(permissions, callback);
                return;
            }
        }
        // Reached only when every permission was already granted.
        callback.onSuccess();
    }
}
