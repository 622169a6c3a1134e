/*
 * Drives the app from the log-in screen to the home screen under Robolectric and wraps the result
 * in Home. home() grants the home page's permissions and opens log-in. login() then types the
 * credentials and hands on to pickPlatform(), which taps the platform tile and launches MainAty
 * from the intent the platform screen started. When a department is given, pickPlatform() also
 * answers the department picker. Every transition waits with started() for the next intent rather
 * than assuming the order of starts, and each built screen is idled on the main looper before the
 * next check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the home page tests: log in through the app's screens up to the home page. */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** The home screen with its controller, so a test can bring it back to the front. */
    public static final class Home {
        /**
         * The controller is kept so resume() can cycle this same instance instead of building a
         * new one.
         */
        public final ActivityController<MainAty> controller;
        public final MainAty main;

        Home(ActivityController<MainAty> controller) {
            this.controller = controller;
            this.main = controller.get();
        }

        /** The screen comes back to the front after another one closed. */
        public void resume() {
            // Pause then resume runs the screen's onResume work again, as happens after another
            // screen has closed.
            controller.pause().resume();
            // Idling lets the work posted by onResume finish before the caller reads the screen.
            shadowOf(Looper.getMainLooper()).idle();
        }

        public View view(int id) {
            return main.findViewById(id);
        }

        public java.util.List<String> texts() {
            return AppDriver.texts(main.getWindow().getDecorView());
        }

        /** Taps the "我的" tab in the bar. */
        public void mine() {
            // Depends on the tab order: the tab is taken as index 2 of the tab widget.
            AppDriver.click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2));
        }

        /** Logs out from the "我的" tab and confirms; returns the log-in screen the app opens. */
        public LoginActivity logout() {
            mine();
            AppDriver.click(view(R.id.rl_dc));
            // tv_qd is the confirm button of the dialog that the rl_dc tap opened.
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd));
            // the server's answer toasts too: let it come before the next toast a test waits for
            AppDriver.waitUntil(() -> ShadowToast.showedToast("已经退出登录"));
            // The log-in screen is built from the intent MainAty started, after any other starts
            // are skipped.
            return AppDriver.start(LoginActivity.class, started(main, LoginActivity.class));
        }
    }

    /** Grants what the home page asks for, so no permission screen comes in between. */
    public static void grantPermissions() {
        // Grants App.PERMISSIONS and then two further permissions by name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(App.PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Logs in, picks the platform by name and, when the app asks, the department by name. */
    public static Home home(String user, String password, String platform, String dept) {
        grantPermissions();
        return login(LoginJobTest.openLogin(), user, password, platform, dept);
    }

    /** Logs in on the log-in screen, then as home(). */
    public static Home login(LoginActivity login, String user, String password, String platform, String dept) {
        LoginJobTest.typeAndLogin(login, user, password);
        ChoosePlatformAty platforms = AppDriver.next(login, ChoosePlatformAty.class);
        return pickPlatform(platforms, platform, dept);
    }

    /** Taps the platform tile with that name; answers the department picker if the home page opens it. */
    public static Home pickPlatform(ChoosePlatformAty platforms, String platform, String dept) {
        // The tile appears only after the platform list loads; position() fails on a grid without
        // it.
        AppDriver.waitUntil(() -> AppDriver.texts(platforms.getWindow().getDecorView()).contains(platform));
        AdapterView<?> grid = platforms.findViewById(R.id.id_platform_gird);
        shadowOf(grid).performItemClick(position(grid, platform));
        // MainAty is built from the exact intent the platform screen started, so whatever extras
        // it set are kept.
        Home home = new Home(launch(MainAty.class, started(platforms, MainAty.class)));
        // A null dept skips the picker. A non-null one needs the home page to open ChooseDepAty,
        // or the wait in started() never succeeds.
        if (dept != null) {
            ChooseDepAty picker = AppDriver.start(ChooseDepAty.class, started(home.main, ChooseDepAty.class));
            pickDept(picker, dept);
            // Confirming must close the picker; the home screen is then resumed as it would be
            // after the picker closed.
            assertTrue(picker.isFinishing());
            home.resume();
        }
        return home;
    }

    /** Taps the department in the picker's first column and confirms. */
    public static void pickDept(ChooseDepAty picker, String dept) {
        LinearLayout columns = picker.findViewById(R.id.id_dept_linear);
        // Columns are added once the departments load; only the first column is searched.
        AppDriver.waitUntil(() -> columns.getChildCount() > 0);
        ListView column = (ListView) columns.getChildAt(0);
        shadowOf(column).performItemClick(position(column, dept));
        // The right-hand title text confirms the choice.
        AppDriver.click(picker.findViewById(R.id.id_base_right_txt));
    }

    /** The adapter position whose item's text (toString or shown text) is the given one. */
    static int position(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter with no recycled view, so its texts
            // can be read even when the list has no laid-out children.
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            if (AppDriver.texts(row).contains(text)) {
                return i;
            }
        }
        // fail() throws, so the return of -1 is never reached.
        fail("no row " + text);
        return -1;
    }

    /** Waits until the activity has started one of the class; earlier other starts are skipped. */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        AppDriver.waitUntil(() -> {
            Intent next;
            // Each poll drains the queue of started activities. Intents of other classes are
            // dropped for good, so a later call can no longer find them.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents without a component are skipped as well.
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle then runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
