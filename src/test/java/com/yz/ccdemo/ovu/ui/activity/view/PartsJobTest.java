/*
 * Tests the spare-parts picker PartsAty by starting it directly with PARK_ID and, on later visits,
 * the chosen parts under "pjBean". Its pager holds two pages. Page 0 lists all parts, each row
 * with a checkbox and a count field, plus a confirm button tv_qbxz; page 1 lists the chosen parts.
 * The tests tick rows, type counts and confirm, then check the chosen page, the list returned when
 * the screen finishes, and how new picks merge with ones passed back in.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pick spare parts for a plan work order. The parts screen is opened as the order's execute screen
 * (OrderExecuteActivity, "配件") opens it: PARK_ID and, from the second visit on, the parts chosen so far
 * as "pjBean". That screen itself can't be driven yet: its view binding is missing (see the report).
 */
@RunWith(RobolectricTestRunner.class)
public class PartsJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
        FieldJobSteps.home();
    }

    private static PartsAty openParts(List<PartsList.ListBean> chosen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartsAty.class).putExtra("PARK_ID", "k1");
        // null means a first visit with no pjBean extra. The cast selects the Serializable
        // overload of putExtra for the list.
        if (chosen != null) {
            intent.putExtra("pjBean", (Serializable) chosen);
        }
        return AppDriver.start(PartsAty.class, intent);
    }

    /** The page of the parts screen: 0 all parts, 1 chosen parts. */
    private static View page(PartsAty parts, int index) {
        ViewPager pager = parts.findViewById(R.id.id_comm_viewpager);
        // Switches the pager, lets pending work run, and takes the fragment at the same index.
        // This assumes the fragment manager lists the pages in pager order.
        pager.setCurrentItem(index);
        AppDriver.waitUntil(() -> true);
        return parts.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The row of the list that shows the part's name. */
    private static View row(View page, String name) {
        ViewGroup list = page.findViewById(R.id.rv_allparts);
        // Only the list's current child views are searched, so a part whose row is not laid out is
        // reported missing, with the list's texts in the error.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + AppDriver.texts(list));
    }

    @Test
    public void chosenPartsGoBackToTheOrderAndShowWhenReopened() {
        PartsAty parts = openParts(null);
        View all = page(parts, 0);
        AppDriver.waitUntil(() -> AppDriver.texts(all).containsAll(Arrays.asList("电梯按钮", "水泵密封圈", "LED灯管", "门机皮带")));
        // another project's parts are not offered
        assertFalse(AppDriver.texts(all).contains("空调滤网"));
        // Ticking the checkbox and typing a count are both needed before a row counts as chosen on
        // confirm.
        AppDriver.click(row(all, "门机皮带").findViewById(R.id.checkbox));
        ((EditText) row(all, "门机皮带").findViewById(R.id.et_parts_count)).setText("2");
        AppDriver.click(all.findViewById(R.id.tv_qbxz));
        assertEquals("已确认选择的配件", AppDriver.lastToast());
        View chosen = page(parts, 1);
        assertTrue(AppDriver.texts(row(chosen, "门机皮带")).contains("2"));

        AppDriver.click(parts.findViewById(R.id.id_base_right_txt));
        assertTrue(parts.isFinishing());
        // Pressing the title's right text finishes with result code 111. The "lstBean" extra must
        // hold exactly the one chosen part, and that list is passed back in as pjBean for the
        // second visit.
        assertEquals(111, shadowOf(parts).getResultCode());
        List<PartsList.ListBean> returned = (List<PartsList.ListBean>) shadowOf(parts).getResultIntent().getSerializableExtra("lstBean");
        assertEquals(1, returned.size());

        // opened again for the order, the screen shows the part already chosen
        PartsAty again = openParts(returned);
        assertTrue(AppDriver.texts(row(page(again, 1), "门机皮带")).contains("2"));
        // the same part picked again adds to its count
        View allAgain = page(again, 0);
        AppDriver.waitUntil(() -> AppDriver.texts(allAgain).contains("门机皮带"));
        // Picking 门机皮带 again with count 3 must add to the 2 carried in, giving 5 on a single row
        // rather than a second row.
        AppDriver.click(row(allAgain, "门机皮带").findViewById(R.id.checkbox));
        ((EditText) row(allAgain, "门机皮带").findViewById(R.id.et_parts_count)).setText("3");
        AppDriver.click(allAgain.findViewById(R.id.tv_qbxz));
        View chosenAgain = page(again, 1);
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(chosenAgain), "门机皮带"));
        assertTrue(AppDriver.texts(row(chosenAgain, "门机皮带")).contains("5"));
        // a second confirm in the same visit adds to the first (once the list has reloaded)
        AppDriver.waitUntil(() -> !((CheckBox) row(allAgain, "门机皮带").findViewById(R.id.checkbox)).isChecked());
        AppDriver.click(row(allAgain, "LED灯管").findViewById(R.id.checkbox));
        ((EditText) row(allAgain, "LED灯管").findViewById(R.id.et_parts_count)).setText("4");
        AppDriver.click(allAgain.findViewById(R.id.tv_qbxz));
        // After LED灯管 ×4 is confirmed, 门机皮带 must still read 5: the earlier pick is not added a
        // second time.
        assertTrue(AppDriver.texts(row(page(again, 1), "门机皮带")).contains("5"));
    }

    @Test
    public void confirmingNeedsATickedPartWithACountAndSearchCanFindNothing() {
        PartsAty parts = openParts(null);
        View all = page(parts, 0);
        AppDriver.waitUntil(() -> AppDriver.texts(all).contains("电梯按钮"));
        // Confirming with nothing ticked, and again with a tick but no count, must both give the
        // 请选择配件 toast.
        AppDriver.click(all.findViewById(R.id.tv_qbxz));
        assertEquals("请选择配件", AppDriver.lastToast());
        // ticked, but no count typed
        AppDriver.click(row(all, "电梯按钮").findViewById(R.id.checkbox));
        AppDriver.click(all.findViewById(R.id.tv_qbxz));
        assertEquals("请选择配件", AppDriver.lastToast());

        EditText key = all.findViewById(R.id.search_key_edit);
        key.setText("灯管");
        // The search runs on the IME search action, not on typing, so each key is followed by
        // onEditorAction.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> !AppDriver.texts(all).contains("电梯按钮"));
        assertTrue(AppDriver.texts(all).contains("LED灯管"));
        key.setText("轮胎");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 轮胎 matches no part, so the list empties; LED灯管 disappearing is the sign of that.
        AppDriver.waitUntil(() -> !AppDriver.texts(all).contains("LED灯管"));
    }
}
