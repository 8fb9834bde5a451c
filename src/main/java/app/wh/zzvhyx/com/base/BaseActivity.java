/*
 * Common base for the app's activities. It adapts resources to a 1080-unit design width via
 * AdaptScreenUtils and locks portrait orientation. When AppStatusManager reports status -1 it
 * restarts from SplashActivity. Back presses reach HandleBackUtil first.
 */
package app.wh.zzvhyx.com.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.wh.zzvhyx.com.tools.AppStatusManager;
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.ui.activity.SplashActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adapted before super.onCreate so that anything inflated during creation already sees the
        // adjusted metrics.
        AdaptScreenUtils.adaptWidth(getResources(), 1080);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // -1: the app process was killed and restored, restart from the splash screen
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public Resources getResources() {
        // Overridden so every later resource lookup, not only those made in onCreate, gets the
        // same 1080-width metrics.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when HandleBackUtil reports that it did not consume
        // the press.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

}
