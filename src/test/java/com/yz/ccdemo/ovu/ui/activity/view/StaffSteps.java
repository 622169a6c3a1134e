/*
 * Shared steps for the sign-in, address book and training tests. home grants permissions, logs in,
 * takes grid position 0 on the platform screen and, when a department is given, picks it. tile,
 * started and clickRow then move between screens. rows and clickRow both rest on collect, which
 * walks the view tree and flattens each list row to its texts joined by "|". clickRow can also
 * stop at the first row showing the wanted text.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.yz.ccdemo.ovu.AppDriver.next;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/** Steps the sign-in, address book and training tests share: log in to the home page, open a home tile, read and tap list rows. */
public final class StaffSteps {

    private StaffSteps() {
    }

    /** Logs in from the launcher as a fresh install would, takes the first platform and, when asked, the department. */
    public static MainAty home(String user, String password, String dept) {
        // Permissions are granted before the login screen starts, so login runs with them already
        // in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(App.PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = LoginJobTest.openLogin();
        LoginJobTest.typeAndLogin(login, user, password);
        ChoosePlatformAty platforms = next(login, ChoosePlatformAty.class);
        // Waits for the platform names to load, then taps position 0 whatever platform it is.
        waitUntil(() -> texts(platforms.getWindow().getDecorView()).contains("智慧物业"));
        shadowOf((GridView) platforms.findViewById(R.id.id_platform_gird)).performItemClick(0);
        MainAty main = next(platforms, MainAty.class);
        // With a null department no picker is handled.
        if (dept != null) {
            ChooseDepAty depts = AppDriver.start(ChooseDepAty.class, started(main, ChooseDepAty.class));
            clickRow(depts, dept);
            AppDriver.click(depts.findViewById(R.id.id_base_right_txt));
        }
        // 工单 appearing on the home page marks it as loaded.
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("工单"));
        return main;
    }

    /** Taps the home grid tile with this name and follows the screen it starts. */
    public static <T extends Activity> T tile(MainAty main, String name, Class<T> expected) {
        for (int id : new int[]{R.id.id_top_gridv, R.id.id_bottom_gridv}) {
            AdapterView<?> grid = main.findViewById(id);
            // Only the grid's laid-out children are searched, not every adapter item; the child
            // index is passed as both position and id.
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (texts(grid.getChildAt(i)).contains(name)) {
                    grid.performItemClick(grid.getChildAt(i), i, i);
                    return AppDriver.start(expected, started(main, expected));
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Waits until the activity has started one of the class; other starts before it are skipped. */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        // A one-slot array lets the lambda hand out the intent it found.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next;
            // Each poll drains the started-activity queue, so intents of other classes are
            // consumed and cannot be read later.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents without a component are skipped.
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view under root whose own text is the given one. */
    public static View withText(View root, String text) {
        // Searches depth-first in child order, and the first match wins; any TextView subclass,
        // such as a Button or an EditText, matches on its text.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view under root has exactly this text.
        return null;
    }

    /** The rows of every shown list (AdapterView or RecyclerView), each as its texts joined by "|". */
    public static List<String> rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    /** The rows of the shown lists under root. */
    public static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        // wanted is null, so collect gathers every row and never stops early.
        collect(root, out, null, new Object[2]);
        return out;
    }

    /** Waits for a row showing the text and taps it. */
    public static void clickRow(Activity activity, String text) {
        Object[] hit = new Object[3];
        // Each poll collects from scratch into a throwaway list and ends once collect reports a
        // hit. The hit array then holds the list, the row and, for an AdapterView, the position.
        waitUntil(() -> collect(activity.getWindow().getDecorView(), new ArrayList<>(), text, hit));
        View row = (View) hit[1];
        // AdapterView rows go through performItemClick so the list's item listener fires;
        // RecyclerView rows get a plain click.
        if (hit[0] instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) hit[0];
            int position = (Integer) hit[2];
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        // Runs the main looper's pending tasks, so the tap's effects happen before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lists' rows: an AdapterView's rows are all its adapter's items, as the user sees them when scrolling. */
    private static boolean collect(View view, List<String> out, String wanted, Object[] hit) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // An AdapterView without an adapter falls through and is walked as a plain ViewGroup.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built fresh from the adapter with no recycled view, so rows off
                // screen are included; on a hit, this fresh view is the row that gets clicked.
                View row = list.getAdapter().getView(i, null, (ViewGroup) list);
                out.add(String.join("|", texts(row)));
                if (wanted != null && texts(row).contains(wanted)) {
                    hit[0] = list;
                    hit[1] = row;
                    hit[2] = i;
                    return true;
                }
            }
            // The AdapterView's laid-out children are never walked, so lists nested in its rows
            // are not searched.
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A RecyclerView's rows are only its laid-out children; each child counts as one row
            // and is not searched any deeper.
            boolean list = view instanceof android.support.v7.widget.RecyclerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (list) {
                    out.add(String.join("|", texts(child)));
                    if (wanted != null && texts(child).contains(wanted)) {
                        hit[0] = view;
                        hit[1] = child;
                        // hit[2] stays unset for RecyclerView rows, which clickRow clicks
                        // directly.
                        return true;
                    }
                } else if (collect(child, out, wanted, hit)) {
                    return true;
                }
            }
        }
        return false;
    }
}
