/*
 * Tests supervision from the 督办 tile. The to-supervise page lists orders, and pressing tv_db in
 * W1003's row supervises it. The row then leaves that page and appears with 已督办 on the supervised
 * tab. Pages are found by fragment class among the support fragment manager's fragments and
 * compared as lists of their texts.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.fragment.view.AleadyOverseeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ToOverseeFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supervise work orders: the to-supervise list, supervising one, the supervised list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OverseeJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    /** The texts the tab's page shows. */
    private static List<String> page(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Returns the texts of the first fragment of the given class. If none is attached, it
        // throws AssertionError naming the class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return texts(f.getView());
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private static void showTab(MyOverseeActivity oversee, int tab) {
        ((TabLayout) oversee.findViewById(R.id.sliding_tabs)).getTabAt(tab).select();
        // Idles the main looper for a second so the tab switch and the page's loading run before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void supervisedOrderMovesToTheSupervisedTab() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        MyOverseeActivity oversee = OrderJobs.tile(main, "督办", MyOverseeActivity.class);
        waitUntil(() -> page(oversee, ToOverseeFragment.class).containsAll(Arrays.asList("W1001", "W1003")));
        OrderJobs.clickInRow(oversee, "W1003", R.id.tv_db);
        waitUntil(() -> "督办成功".equals(AppDriver.lastToast()));
        // the removed row leaves with the list's animation
        waitUntil(() -> {
            // Each poll advances the main looper by 100 ms, so the row-removal animation makes
            // progress; without this the removed row would stay in the view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !page(oversee, ToOverseeFragment.class).contains("W1003");
        });
        assertTrue(page(oversee, ToOverseeFragment.class).contains("W1001"));

        // Tab index 1 is the supervised page, AleadyOverseeFragment.
        showTab(oversee, 1);
        waitUntil(() -> page(oversee, AleadyOverseeFragment.class).containsAll(Arrays.asList("W1003", "已督办")));
    }
}
