package app.wh.zzvhyx.com;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.queue.DTaskQueue;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import app.wh.zzvhyx.com.db.DBUser;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.tools.AppStatus;
import app.wh.zzvhyx.com.tools.AppStatusManager;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.ui.fragment.HomeMyFragment;
import okhttp3.ResponseBody;
import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in for the whole run, started before any sandbox so
 * that HttpCom's URLs follow it (backend.url), and shared by every sandbox (its package is loaded
 * outside them).
 */
@RunWith(AppTestBase.Runner.class)
public abstract class AppTestBase {
    /**
     * Every sandbox's copy of this class gets the same server, because its lookup goes through the
     * system properties.
     */
    protected static final BackendServer server = sharedServer();

    /**
     * The one server of this JVM, kept in the system properties, which every sandbox's copy of
     * this class sees alike.
     */
    public static BackendServer sharedServer() {
        // System.class is loaded outside the sandboxes, so this lock is shared across them. A lock
        // on this class would be one per sandbox.
        synchronized (System.class) {
            Object running = System.getProperties().get(BackendServer.class.getName());
            if (running == null) {
                // Port 0 lets the system choose a free port.
                running = BackendServer.start(0);
                System.getProperties().put(BackendServer.class.getName(), running);
                // Set before any sandbox exists, so HttpCom reads the real address when it is
                // first loaded.
                System.setProperty("backend.url", ((BackendServer) running).url());
            }
            // The cast holds in every sandbox only because stub.server is loaded once, outside
            // them.
            return (BackendServer) running;
        }
    }

    public static class Runner extends RobolectricTestRunner {
        static {
            // Loading the runner starts the server before any sandbox is created.
            sharedServer();
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Without this, each sandbox would load its own copy of the server classes, and the
            // shared instance would not cast.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stub.server").build();
        }

        @Override
        protected Class<? extends TestLifecycle> getTestLifecycleClass() {
            return Device.class;
        }
    }

    /** The device as a phone has it: the INTERNET grant of the install and free storage (Aria checks both). */
    public static class Device extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            // Granted again per test, because each test gets a new application.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
            ShadowStatFs.registerStats("/", 1 << 18, 1 << 18, 1 << 18); // 1 GiB in 4 KiB blocks
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        server.clear();
        // A test that opens a screen directly runs in a process whose splash has already run.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        // This host keeps the process between tests, but gives each test new app files: open them.
        SQLiteDbHelper.sqLiteOpenHelper = null;
        SQLiteDbHelper.initDatabase(RuntimeEnvironment.getApplication());
        // FileProvider caches the first test's app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, reached by reflection.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Edits the stand-in's replies on pathEnd for this test (the app's client is made anew with
     * each test's application), for branches that its one fixed reply per path doesn't reach.
     */
    protected static void rewrite(String pathEnd, UnaryOperator<String> edit) {
        // Each call adds one more interceptor. If two rewrites match a path, the later one edits
        // the server's reply first and the earlier one edits its result.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okhttp3.Response reply = chain.proceed(chain.request());
            // Only the encoded path is matched, not the query.
            if (!chain.request().url().encodedPath().endsWith(pathEnd)) {
                return reply;
            }
            // string() uses up the body, so a new one is built from the edited text with the same
            // content type.
            String body = edit.apply(reply.body().string());
            return reply.newBuilder().body(ResponseBody.create(reply.body().contentType(), body)).build();
        }).build());
    }

    /**
     * Ends the test quiet. This host keeps the process between tests and empties the main looper
     * after each, so work still out (an HTTP reply, a running download, an image load) would post
     * its result into the next test: let the app's calls and downloads finish and be handled here,
     * and stop the image loads. Screens of the finished test also stay registered on the app's
     * process-wide buses, where later tests' posts would reach them: drop them.
     */
    @After
    public void endQuietly() throws ReflectiveOperationException {
        // Quiet means no HTTP call is running and no download is executing or waiting in the cache
        // pool.
        BooleanSupplier done = () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && DTaskQueue.getInstance().getCurrentExePoolNum() == 0
                && DTaskQueue.getInstance().getCurrentCachePoolNum() == 0;
        do {
            waitFor(done); // its last idle may handle a reply by sending the next call
        } while (!done.getAsBoolean());
        // Stops pending image loads and drops Glide's instance, so the next test builds a new one.
        Glide.tearDown();
        BusManager.getInstance().getBus().clear();
        // BusUtils keeps its registrations in a private map on its singleton. Screens unregister
        // only in onDestroy, which a test may never reach.
        Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        Field buses = BusUtils.class.getDeclaredField("mClassName_BusesMap");
        buses.setAccessible(true);
        ((Map<?, ?>) buses.get(getInstance.invoke(null))).clear();
    }

    /**
     * Does the host's part of startActivity: waits for the activity that {@code from} starts and
     * creates, starts and resumes it.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so next and started never both see
        // the same start.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // Loaded in the current sandbox. An unknown class fails the test.
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (the backend answers on other threads); the
     * looper's clock moves on with the wait, so delayed messages come due.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The 10 s limit counts real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // Each round moves the looper clock 50 ms and sleeps 20 ms of real time. Over the 10 s
            // limit that is at most about 500 rounds, or up to about 25 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Handles whatever the last round posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that {@code from} starts, once it has started it. */
    protected static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Stores user 1 as a login does. */
    protected static void login() {
        login("1", "token");
    }

    /** Stores that user (account test001) as a login does. */
    protected static void login(String id, String token) {
        DBUser user = new DBUser();
        user.id = id;
        user.account = "test001";
        user.token = token;
        SQLiteDbHelper.addUser(user);
    }

    /** Downloads start once the user grants storage (PermissionUtils). */
    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The fragment in a bare host, as its pager shows it. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view before returning.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** HomeMyFragment in a bare host, as MainActivity's pager shows it. */
    protected static FragmentActivity myTab() {
        return host(new HomeMyFragment());
    }

    /** The shown fragment of that class. */
    protected static <T extends Fragment> T fragment(FragmentActivity act, Class<T> type) {
        // The first fragment of that class, in the manager's order, is the one returned.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The view of the pager's fragment at pos (null until created). */
    protected static View page(ViewPager pager, int pos) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pos).getView();
    }

    /** Lays the list out tall enough for every row. */
    protected static <V extends View> V tall(V list) {
        // Rows below 5000 px are not laid out, and no holder exists for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** Lays the list out tall enough for every row and returns the row at pos. */
    protected static View row(RecyclerView list, int pos) {
        // Throws if the row at pos is not laid out.
        return tall(list).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of the TextView of that id under parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView of that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's EditText of that id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view; ButterKnife's debounced clicks are enabled again by a post to the main
     * looper, so it runs the looper (else the next click is dropped).
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the activity's view of that id, as {@link #click(View)}. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Whether a TextView under the view shows text containing the given text. */
    protected static boolean hasText(View view, String text) {
        return shows(view, shown -> shown.toString().contains(text));
    }

    /** Whether a TextView under the view shows exactly the given text. */
    protected static boolean hasExact(View view, String text) {
        // Exact and case-sensitive over the whole text.
        return shows(view, text::contentEquals);
    }

    /** Whether a TextView under the view (or the view itself) shows a text that passes the test. */
    private static boolean shows(View view, Predicate<CharSequence> test) {
        // The view itself is checked first, then its children depth-first, stopping at the first
        // match.
        if (view instanceof TextView && test.test(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), test)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a toast is shown with text containing the given text. */
    protected static boolean toast(String text) {
        // Only the latest toast is checked. Earlier toasts never match.
        return ShadowToast.getLatestToast() != null && hasText(ShadowToast.getLatestToast().getView(), text);
    }

    /** Whether the stand-in got a call on a path ending in path with that parameter value. */
    protected static boolean called(String path, String key, String value) {
        for (BackendServer.Call call : server.requests()) {
            // value.equals makes a call without that parameter count as no match.
            if (call.path.endsWith(path) && value.equals(call.params.get(key))) {
                return true;
            }
        }
        return false;
    }

    /** How many calls on a path ending in path the stand-in got. */
    protected static int count(String path) {
        int n = 0;
        for (BackendServer.Call call : server.requests()) {
            if (call.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }
}
