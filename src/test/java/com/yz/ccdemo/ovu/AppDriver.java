package com.yz.ccdemo.ovu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.SysSharePres;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, against the server stand-in (one per test sandbox, reset per test). */
public class AppDriver {

    private static StubServer server;

    /**
     * Starts (once) or resets the server stand-in and points the app at it, and makes the app's process-wide
     * singletons (settings, event bus, click guards, file roots) start afresh as in a new process. Call before the app's first request.
     */
    public static StubServer server() {
        try {
            Field prefs = SysSharePres.class.getDeclaredField("mSharePres");
            prefs.setAccessible(true);
            prefs.set(SysSharePres.getInstance(), App.getgAppContext().getSharedPreferences("user_count", 0));
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // no earlier tap: the fast-click guard's time is per process, while the clock starts again for each test
            Field lastClick = CountDownTimer.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1L);
            // a click that threw leaves ButterKnife's guard off, which would drop the next test's first click
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            // FileProvider keeps the roots it read, with an earlier test's storage folder in them
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            if (server == null) {
                server = new StubServer().start(0);
            } else {
                server.reset();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("ovu.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads); a loaded machine is slow. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting; last toast: " + lastToast());
    }

    /**
     * Waits until the app has no request in flight (its Retrofit client and Http's) and their answers have reached
     * the screen, so that a late answer can't overwrite what a test does next.
     */
    public static void settled() {
        waitUntil(() -> calls(App.getAppComponent()) + calls(null) == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Running and queued calls of the component's OkHttpClient, or of Http's when null. */
    private static int calls(Object component) {
        try {
            Field field = component == null ? Http.class.getDeclaredField("client")
                    : component.getClass().getDeclaredField("provideOkHttpClientProvider");
            field.setAccessible(true);
            Object client = field.get(component);
            client = client instanceof Provider ? ((Provider<?>) client).get() : client;
            return client == null ? 0 : ((OkHttpClient) client).dispatcher().runningCallsCount()
                    + ((OkHttpClient) client).dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the activity to start another one, checks its class and starts it as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return start(expected, started[0]);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Clicks a view once the screen has its answers, as a user does, and lets ButterKnife's debouncing re-arm. */
    public static void click(View view) {
        settled();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
