/*
 * Shared steps for logging in and opening a module. home clears two Session flags, logs in through
 * HomeSteps and waits for the bottom grid to fill. module searches both home grids by each Modules
 * item's name; if no grid has it, it taps the last bottom tile and searches the list on the
 * AllTypeAty screen. shows and frame wait on the main looper, which is paused.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.Modules;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps the log, report, mail, step and push tests share: log in, open a module from the home grid or the "全部" screen. */
final class StaffJobSteps {

    private StaffJobSteps() {
    }

    /** Logs in as the user, takes the platform and the department the home page asks for. */
    static HomeSteps.Home home(String user, String password, String platform, String dept) {
        // Session.clearMust and clearExit run before HomeSteps.home, so the login starts with both
        // cleared.
        Session.clearMust();
        Session.clearExit();
        HomeSteps.Home home = HomeSteps.home(user, password, platform, dept);
        AdapterView<?> grid = (AdapterView<?>) home.view(R.id.id_bottom_gridv);
        // module reads this grid's adapter, so the adapter must be set and non-empty before
        // returning.
        AppDriver.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return home;
    }

    /** Taps the module in the home grids, or else in the "全部" screen, and starts the screen it opens. */
    static <T extends Activity> T module(HomeSteps.Home home, String name, Class<T> expected) {
        // The top grid is searched before the bottom one; the first item whose module name equals
        // name wins.
        for (int id : new int[]{R.id.id_top_gridv, R.id.id_bottom_gridv}) {
            AdapterView<?> grid = (AdapterView<?>) home.view(id);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (name.equals(((Modules) grid.getAdapter().getItem(i)).getAPP_MODULE_NAME())) {
                    shadowOf(grid).performItemClick(i);
                    // The new screen is followed from the intents that main started.
                    return AppDriver.start(expected, HomeSteps.started(home.main, expected));
                }
            }
        }
        AdapterView<?> bottom = (AdapterView<?>) home.view(R.id.id_bottom_gridv);
        // The last bottom tile is tapped as the way into the "全部" screen.
        shadowOf(bottom).performItemClick(bottom.getAdapter().getCount() - 1);
        AllTypeAty all = AppDriver.start(AllTypeAty.class, HomeSteps.started(home.main, AllTypeAty.class));
        RecyclerView rv = all.findViewById(R.id.id_all_type_rv);
        // Measuring and laying out at 480x1600 makes the RecyclerView bind view holders; only
        // positions that fit in that area get one.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (AppDriver.texts(holder.itemView).contains(name)) {
                AppDriver.click(holder.itemView);
                // This screen is started from AllTypeAty, not from main.
                return AppDriver.start(expected, HomeSteps.started(all, expected));
            }
        }
        // fail throws; the return is there only for the compiler.
        fail("no module " + name);
        return null;
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity screen, String text) {
        try {
            AppDriver.waitUntil(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Rethrows with the screen's texts and the last toast, so a failure shows what was
            // there instead.
            throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(screen.getWindow().getDecorView()) + " toast " + AppDriver.lastToast());
        }
    }

    /** Lets a frame pass, so lists changed by a tap are laid out again (the main looper is paused). */
    static void frame() {
        // Advances the paused main looper by 50 ms, running the tasks that fall due in that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * Same lookup as HomeSteps.started.
     */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        return HomeSteps.started(from, cls);
    }
}
