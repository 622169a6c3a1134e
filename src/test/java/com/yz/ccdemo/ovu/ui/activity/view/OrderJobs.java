package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/** Steps the work-order job tests share: log in, choose the department, open a home tile, pick a row. */
final class OrderJobs {

    private OrderJobs() {
    }

    /** Logs in from the launcher, takes the first platform and, when asked for, the named department. */
    static MainAty home(String user, String password, String dept) {
        // Grants the app's permissions up front, so its checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(App.PERMISSIONS);
        // The session store is a process-wide singleton: start each test as a fresh install would.
        Session.setDeptId("");
        Session.setDeptName("");
        Session.setProjectId("");
        LoginActivity login = LoginJobTest.openLogin();
        LoginJobTest.typeAndLogin(login, user, password);
        ChoosePlatformAty platforms = AppDriver.next(login, ChoosePlatformAty.class);
        waitUntil(() -> texts(platforms.getWindow().getDecorView()).contains("智慧物业"));
        // Waits for 智慧物业 first so the grid has items, then takes the item at position 0.
        shadowOf((android.widget.GridView) platforms.findViewById(R.id.id_platform_gird)).performItemClick(0);
        MainAty main = next(platforms, MainAty.class);
        // A null department skips the chooser; the home screen must then come up without it.
        if (dept != null) {
            ChooseDepAty depts = next(main, ChooseDepAty.class);
            waitUntil(() -> texts(depts.getWindow().getDecorView()).contains(dept));
            clickRow(depts, dept);
            // Clicking the right title text confirms the department choice.
            AppDriver.click(depts.findViewById(R.id.id_base_right_txt));
        }
        // The 工单 tile showing is taken as the sign that the home grid is built.
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("工单"));
        return main;
    }

    /** AppDriver.next, passing over the system's permission dialogs (intents without a component). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Intents without a component are consumed and skipped. The first intent with a component
        // is handed to AppDriver.next and must start the expected class.
        while (true) {
            waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            if (shadowOf(from).peekNextStartedActivity().getComponent() != null) {
                return AppDriver.next(from, expected);
            }
            shadowOf(from).getNextStartedActivity();
        }
    }

    /** Taps the home grid tile with this name and follows the screen it starts. */
    static <T extends Activity> T tile(MainAty main, String name, Class<T> expected) {
        tileIntent(main, name);
        return next(main, expected);
    }

    /** Taps the home grid tile with this name. */
    static void tileIntent(MainAty main, String name) {
        // The top grid is searched before the bottom one, and only laid-out tiles are searched.
        // texts gives whole texts, so 工单 does not match 工单查询.
        for (int id : new int[]{R.id.id_top_gridv, R.id.id_bottom_gridv}) {
            AdapterView<?> grid = main.findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (texts(grid.getChildAt(i)).contains(name)) {
                    grid.performItemClick(grid.getChildAt(i), i, i);
                    return;
                }
            }
        }
        // Fails the test when neither grid has the tile.
        throw new AssertionError("no tile " + name);
    }

    /** Clicks the first list row (of any shown ListView) whose rendered item shows this text. */
    static void clickRow(Activity activity, String text) {
        // An array holds the hit, since the lambda can't assign a local. It holds the list at
        // index 0 and the position at index 1.
        Object[] hit = new Object[2];
        waitUntil(() -> find(activity.getWindow().getDecorView(), text, hit));
        ListView list = (ListView) hit[0];
        int position = (Integer) hit[1];
        // The row is built fresh from the adapter rather than taken from the screen, so rows
        // scrolled out of view can be clicked too. Idling then runs the work the click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of every row of the shown lists, as the user sees them when scrolling. */
    static List<String> rows(Activity activity) {
        List<String> out = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Skips any view that is not VISIBLE, together with its subtree. Every adapter item of a list
     * is read, not only the laid-out ones, and its texts are joined with "|". Lists nested inside
     * a list's rows are not searched.
     */
    private static void collectRows(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Depth-first search. The first matching row wins and its list and position go into hit. An
     * item matches only when one of its texts equals the text in full. When nothing matches, hit
     * is left unchanged.
     */
    private static boolean find(View view, String text, Object[] hit) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                    hit[0] = list;
                    hit[1] = i;
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text, hit)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when some shown list has a row showing this text. */
    static boolean listed(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, new Object[2]);
    }

    /** Clicks the view with this id inside the (recycler) row that shows the text. */
    static void clickInRow(Activity activity, String text, int id) {
        View[] hit = new View[1];
        // The assignment inside the lambda keeps the row found on the last poll.
        waitUntil(() -> (hit[0] = rowOf(activity.getWindow().getDecorView(), text, id)) != null);
        AppDriver.click(hit[0].findViewById(id));
    }

    /**
     * A row is a group holding the id, whose parent is a RecyclerView. Its texts are joined with
     * "|" and matched as a substring, not as a whole text as elsewhere. Visibility is not checked,
     * and only laid-out rows are seen.
     */
    private static View rowOf(View view, String text, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.findViewById(id) != null && String.join("|", texts(group)).contains(text) && group.getParent() instanceof android.support.v7.widget.RecyclerView) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the tag showing this name in the tag layout with this id, once the tags are there. */
    static void tag(Activity activity, int layout, String name) {
        ViewGroup tags = activity.findViewById(layout);
        View[] hit = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < tags.getChildCount(); i++) {
                // The tag's texts must include the name as a whole text.
                if (texts(tags.getChildAt(i)).contains(name)) {
                    hit[0] = tags.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        AppDriver.click(hit[0]);
    }

    /**
     * Like AppDriver.waitUntil, but a slow first run of the looper (a database opened, a screen built)
     * may use up its time: the condition gets one more look once the looper is idle.
     */
    static void await(java.util.function.BooleanSupplier condition) {
        // If the first wait runs out, the looper is idled once and the condition gets one more
        // look. When it still fails, the original error is rethrown.
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                throw e;
            }
        }
    }

    static boolean shows(Activity activity, String text) {
        // Matches a whole shown text anywhere on the screen, not a part of one.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }
}
