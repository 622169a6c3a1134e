/*
 * Robolectric tests that use AppDriver and its StubServer to reach a house through the house
 * search list and open its service tiles. Rows are found by their shown texts. A RecyclerView is
 * measured and laid out by hand so its children exist. A ListView is read through its adapter, one
 * row at a time. Each wait polls until the screen has loaded data from the stub server.
 */
package com.yz.ccdemo.ovu.house;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.stage.AddRecordActivity;
import com.yz.ccdemo.ovu.house.stage.RecordActivity;
import com.yz.ccdemo.ovu.ui.activity.view.FieldJobSteps;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An owner's service records from the house search: charges, memos (added and shown again). */
@RunWith(RobolectricTestRunner.class)
public class OwnerRecordsJobTest {

    /**
     * These are the stub server's data: a test can change them between steps, as
     * deletingAMemoTheServerNoLongerHasFails does.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** Logs in, opens the house search list and the details of the house whose owner is shown. */
    static HouseSearchDetailsActivity openHouse(String owner) {
        MainAty main = FieldJobSteps.home();
        HouseListActivity houses = AppDriver.start(HouseListActivity.class, new Intent(main, HouseListActivity.class));
        RecyclerView list = houses.findViewById(R.id.recyclerView);
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // found row out of it.
        View[] row = new View[1];
        waitUntil(() -> (row[0] = rowShowing(list, "业主名称：" + owner)) != null);
        click(row[0]);
        return AppDriver.next(houses, HouseSearchDetailsActivity.class);
    }

    static View rowShowing(RecyclerView list, String text) {
        // The measure and layout at a fixed 480 x 4000 make the list create its row views; only
        // rows that fit in those 4000 px are searched.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes its texts joined by "|", for example
            // "周期：2025-04|360|物业管理费|缴费日期：2025-04-05 10:00:00".
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** True when a shown ListView of the screen has a row showing this text. */
    static boolean listed(Activity activity, String text) {
        return listed(activity.getWindow().getDecorView(), text);
    }

    private static boolean listed(View view, String text) {
        // A view that is not VISIBLE is skipped with all its children, so a list on a hidden page
        // never counts.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Each row is built from the adapter, so rows scrolled out of view are checked as well.
        if (view instanceof android.widget.ListView && ((android.widget.ListView) view).getAdapter() != null) {
            android.widget.ListView list = (android.widget.ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (listed(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the service tile with this name. */
    static <T extends Activity> T tile(HouseSearchDetailsActivity house, String name, Class<T> expected) {
        RecyclerView tiles = house.findViewById(R.id.rv_service_type);
        View[] cell = new View[1];
        waitUntil(() -> (cell[0] = rowShowing(tiles, name)) != null);
        click(cell[0].findViewById(R.id.tv_service));
        return AppDriver.next(house, expected);
    }

    @Test
    public void memoAddedForTheHouseShowsInItsList() {
        HouseSearchDetailsActivity house = openHouse("陈一");
        // The owner's phone number appearing is taken as the sign that the house details have
        // loaded.
        waitUntil(() -> texts(house.getWindow().getDecorView()).contains("13900000001"));
        assertTrue(texts(house.getWindow().getDecorView()).containsAll(Arrays.asList("101", "陈一")));

        RecordActivity memos = tile(house, "备忘录", RecordActivity.class);
        waitUntil(() -> listed(memos, "业主周末在家，上门前电话联系"));
        // id_base_right_txt is the title-bar action: on the memo list it opens the add screen, and
        // on the add screen it saves.
        click(memos.findViewById(R.id.id_base_right_txt));
        AddRecordActivity add = AppDriver.next(memos, AddRecordActivity.class);
        ((EditText) add.findViewById(R.id.et_ms)).setText("空调外机噪音，已约周六检修");
        click(add.findViewById(R.id.id_base_right_txt));
        // The add screen closes only after its save went through.
        waitUntil(add::isFinishing);
        assertEquals("保存成功", AppDriver.lastToast());
        // onResume is called directly so that the list reloads as it would when the user returns
        // to it, and the new memo must then be listed.
        memos.onResume();
        waitUntil(() -> listed(memos, "空调外机噪音，已约周六检修"));
    }

    /** The texts of the charge page (0 unpaid, 1 paid) of the charges screen. */
    private static List<String> chargePage(ChargeActivity charges, int index) {
        android.support.v4.app.Fragment page = charges.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>(rows(list));
        // The total line of the page is added as the last entry after its rows.
        out.add(((android.widget.TextView) page.getView().findViewById(R.id.id_order_total_txt)).getText().toString());
        return out;
    }

    @Test
    public void chargesSplitIntoUnpaidWithTheirTotalAndPaid() {
        HouseSearchDetailsActivity house = openHouse("陈一");
        ChargeActivity charges = tile(house, "缴费", ChargeActivity.class);
        // the default item is 物业管理费: the unpaid month with its total, the paid month with its date (three answers)
        waitUntil(() -> charges.getSupportFragmentManager().getFragments().size() >= 2
                && chargePage(charges, 0).containsAll(Arrays.asList("物业管理费未缴费合计(元)：360.00", "周期：2025-05|360|物业管理费"))
                && chargePage(charges, 1).contains("周期：2025-04|360|物业管理费|缴费日期：2025-04-05 10:00:00"));
        // The paid page must not hold the unpaid month at all.
        assertFalse(chargePage(charges, 1).toString().contains("2025-05"));
    }

    @Test
    public void anEmptyMemoIsRefusedAndAHouseWithoutMemosShowsNone() {
        HouseSearchDetailsActivity house = openHouse("刘二");
        RecordActivity memos = tile(house, "备忘录", RecordActivity.class);
        // id_order_refresh_ll going GONE is the state this test takes as a house with no memos.
        waitUntil(() -> memos.findViewById(R.id.id_order_refresh_ll).getVisibility() == View.GONE);
        click(memos.findViewById(R.id.id_base_right_txt));
        AddRecordActivity add = AppDriver.next(memos, AddRecordActivity.class);
        // Saving with the text left empty.
        click(add.findViewById(R.id.id_base_right_txt));
        assertEquals("请填写内容", AppDriver.lastToast());
        // After the refusal the add screen stays open.
        assertFalse(add.isFinishing());
    }

    /** Deleting a memo that another user has already removed says 删除失败. */
    @Test
    public void deletingAMemoTheServerNoLongerHasFails() {
        HouseSearchDetailsActivity house = openHouse("陈一");
        RecordActivity memos = tile(house, "备忘录", RecordActivity.class);
        waitUntil(() -> listed(memos, "业主周末在家，上门前电话联系"));
        // The memo is removed from the stub data only, so the list on screen still shows it.
        server.list("ownerMemos").remove(server.find("ownerMemos", "id", "m1"));
        android.widget.ListView list = memos.findViewById(R.id.id_order_listv);
        // Row 0 is expected to be memo m1, the one just removed from the server.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.record_delete));
        // tv_qd on the latest dialog confirms the delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd));
        // The wait ends on any toast starting with 删除, success or failure, so the assertion after
        // it can tell the two apart.
        waitUntil(() -> AppDriver.lastToast() != null && AppDriver.lastToast().startsWith("删除"));
        assertEquals("删除失败", AppDriver.lastToast());
    }
}
