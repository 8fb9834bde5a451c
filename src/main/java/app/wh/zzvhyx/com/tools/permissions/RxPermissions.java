/*
 * Each call runs one permission request: request attaches a new RequestFragment that carries the
 * callback and asks through it. The fragment's result handler sorts the answers, detaches itself
 * and reports to the callback once. PermissionUtils calls request only when at least one
 * permission is still missing.
 */
package app.wh.zzvhyx.com.tools.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for runtime permissions through a headless fragment of the activity and reports
 * the answer to a PermissionUtils.RequestPermission.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    void request(String[] permissions, PermissionUtils.RequestPermission callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment at once; Fragment.requestPermissions throws on a
        // fragment that is not yet attached, so a deferred commit would fail on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    public static class RequestFragment extends Fragment {
        /**
         * A plain field, not saved state. If the system recreates the fragment, this is null, and
         * the result below is dropped without a report.
         */
        PermissionUtils.RequestPermission callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // noPermissions: refused this time; forbidPermissions: refused with "don't ask again".
            List<String> noPermissions = new ArrayList<>();
            List<String> forbidPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // The rationale flag is true after an ordinary refusal and false once the user
                    // has chosen not to be asked again, and that is what splits the two lists.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        noPermissions.add(permissions[i]);
                    } else {
                        forbidPermissions.add(permissions[i]);
                    }
                }
            }
            // The result can arrive after the activity has saved its state, and a normal commit
            // would throw there.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            if (noPermissions.isEmpty() && forbidPermissions.isEmpty()) {
                callback.onSuccess();
            } else {
                callback.onFailure(noPermissions, forbidPermissions);
            }
        }
    }
}
