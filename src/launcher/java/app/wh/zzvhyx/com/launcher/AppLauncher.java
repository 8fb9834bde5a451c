/*
 * Runs the app's launch inside a Robolectric test and is started from a plain main method. main
 * runs the launch test through JUnit and turns its outcome into the exit status. launch follows
 * the chain of activities the app starts, using start to build each one and texts to collect what
 * the final screen shows. Robolectric's main looper advances only when launch idles it.
 */
package app.wh.zzvhyx.com.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.wh.zzvhyx.com.AppTestBase;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program in its host here, Robolectric, as a phone would: the host creates the
 * application from the manifest (with the backend stand-in started by AppTestBase.Runner), launches
 * the launcher activity, starts each activity the app asks for, runs the main looper until the app
 * is quiet, then prints the foreground activity with the text on its screen and saves it as
 * target/screen.png. Run with `mvn -q test-compile exec:exec@start`.
 */
@RunWith(AppTestBase.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Prints each failure's stack trace, then exits with 1 if any test failed and 0 otherwise, so
     * a calling script can check the result.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // There are two deadlines: the loop stops after 20 s in total, or once 4 s pass with no
        // new activity. Each new activity resets the quiet timer.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 4_000) {
            // Runs the tasks queued on the main looper so that posted work and callbacks take
            // effect before the check for a new activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only explicit intents that name a component are followed; an implicit one, such as a
            // view-in-browser intent, is left unstarted.
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                quietSince = System.currentTimeMillis();
            }
            // Gives work on other threads real time to finish and post back to the main looper.
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        // This is the latest dialog Robolectric saw created. If it is still showing, its window is
        // read and drawn instead of the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Foreground activity: " + activity.getClass().getName());
        System.out.println("Screen text: " + texts(screen, new ArrayList<>()));
        if (dialog != null && dialog.isShowing()) {
            screen = dialog.getWindow().getDecorView();
            System.out.println("Dialog text: " + texts(screen, new ArrayList<>()));
        }
        File png = new File("target/screen.png");
        // A view not yet laid out measures 0, and createBitmap rejects a zero size, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Loads the intent's target class by name and drives it through create, start, resume and
     * visible with setup(). A class that is not an Activity fails in asSubclass.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Collects the non-empty text of every visible TextView, Buttons and EditTexts included, in
     * depth-first order and returns out. It skips a whole subtree once a view is not VISIBLE, so a
     * layout holding TextView A and a GONE frame with TextView B yields [A].
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
