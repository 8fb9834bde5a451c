package app.wh.zzvhyx.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.tools.AppStatus;
import app.wh.zzvhyx.com.tools.AppStatusManager;
import app.wh.zzvhyx.com.tools.BusManager;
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
    protected static final BackendServer server = sharedServer();

    /**
     * The one server of this JVM, kept in the system properties, which every sandbox's copy of
     * this class sees alike.
     */
    public static BackendServer sharedServer() {
        synchronized (System.class) {
            Object running = System.getProperties().get(BackendServer.class.getName());
            if (running == null) {
                running = BackendServer.start(0);
                System.getProperties().put(BackendServer.class.getName(), running);
                System.setProperty("backend.url", ((BackendServer) running).url());
            }
            return (BackendServer) running;
        }
    }

    public static class Runner extends RobolectricTestRunner {
        static {
            sharedServer();
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stub.server").build();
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
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Edits the stand-in's replies on pathEnd for this test (the app's client is made anew with
     * each test's application), for branches that its one fixed reply per path doesn't reach.
     */
    protected static void rewrite(String pathEnd, UnaryOperator<String> edit) {
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okhttp3.Response reply = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith(pathEnd)) {
                return reply;
            }
            String body = edit.apply(reply.body().string());
            return reply.newBuilder().body(ResponseBody.create(reply.body().contentType(), body)).build();
        }).build());
    }

    /**
     * Screens of a finished test stay registered on the app's process-wide buses (this host keeps
     * the process between tests), where later tests' posts would reach them: drop them.
     */
    @After
    public void forgetScreens() throws ReflectiveOperationException {
        BusManager.getInstance().getBus().clear();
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
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
