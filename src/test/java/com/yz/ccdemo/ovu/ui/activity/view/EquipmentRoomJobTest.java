/*
 * Covers the 设备房 module, which the home page's bottom grid reaches through the all-modules screen.
 * openRooms and openRoomList walk that path and return the screen they reach. scan answers the
 * scanner that 设备房扫码 starts with a given code and returns the room screen it opens. The tests
 * check the room list and its type filter, a room's readings and its day and week charts, and
 * which scanned codes are accepted or refused.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The equipment rooms of the project, a room's live sensor values and their history charts. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentRoomJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    /** Logs in and opens 设备房 from the "全部" screen of the home page. */
    static EquipmentRoomAty openRooms() {
        MainAty main = FieldJobSteps.home();
        AdapterView<?> bottom = main.findViewById(R.id.id_bottom_gridv);
        // The bottom grid fills in after data arrives; its fourth item, position 3, opens the
        // all-modules screen.
        waitUntil(() -> bottom.getAdapter().getCount() == 4);
        shadowOf(bottom).performItemClick(3);
        AllTypeAty all = AppDriver.start(AllTypeAty.class, HomeSteps.started(main, AllTypeAty.class));
        RecyclerView modules = all.findViewById(R.id.id_all_type_rv);
        // measure(0, 0) gives unspecified specs, and the 480 by 800 layout makes the RecyclerView
        // bind rows, so getChildAt can find them.
        modules.measure(0, 0);
        modules.layout(0, 0, 480, 800);
        // Only laid-out children are searched, so the module must fit within the 800-pixel height.
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (texts(modules.getChildAt(i)).contains("设备房")) {
                click(modules.getChildAt(i));
                return AppDriver.next(all, EquipmentRoomAty.class);
            }
        }
        throw new AssertionError("no module 设备房");
    }

    static EquipmentListAty openRoomList() {
        EquipmentRoomAty rooms = openRooms();
        GridView grid = rooms.findViewById(R.id.id_weekly_gridv);
        // This order fixes the positions used later: 0 opens the list and 2 opens the scanner.
        assertEquals(Arrays.asList("设备房列表", "设备房工单", "设备房扫码"), texts(grid));
        shadowOf(grid).performItemClick(0);
        return AppDriver.next(rooms, EquipmentListAty.class);
    }

    private static int points(LineChart chart) {
        // A chart with no data counts 0 points, so the wait can poll before the history arrives;
        // only the first data set is counted.
        return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void roomShowsLiveValuesAndTheHistoryOfDayAndWeek() {
        EquipmentListAty list = openRoomList();
        waitUntil(() -> OrderJobs.listed(list, "1栋高压配电房") && OrderJobs.listed(list, "地下生活水泵房"));
        // the other project's room is not listed; each row shows the room's latest readings
        assertFalse(OrderJobs.listed(list, "A座空调机房"));

        OrderJobs.clickRow(list, "1栋高压配电房");
        EquipmentListItemAty room = AppDriver.next(list, EquipmentListItemAty.class);
        waitUntil(() -> texts(room.getWindow().getDecorView()).contains("℃"));
        // Checks a reading's label and its value, for both temperature and humidity.
        assertTrue(texts(room.getWindow().getDecorView()).containsAll(Arrays.asList("温度", "24", "湿度", "59")));

        click(room.findViewById(R.id.id_open_mp));
        EquipmentMpAty charts = AppDriver.next(room, EquipmentMpAty.class);
        LineChart temperature = charts.findViewById(R.id.lineChart);
        LineChart humidity = charts.findViewById(R.id.lineChart2);
        // The day view gives both charts 24 points each.
        waitUntil(() -> points(temperature) == 24 && points(humidity) == 24);
        click(charts.findViewById(R.id.tv_mp_week));
        // tv_mp_week changes only the temperature chart, to 7 points; humidity keeps its 24, as
        // checked next.
        waitUntil(() -> points(temperature) == 7);
        assertEquals(24, points(humidity));
    }

    @Test
    public void typeFilterNarrowsTheListAndAForeignCodeIsRefused() {
        EquipmentListAty list = openRoomList();
        waitUntil(() -> OrderJobs.listed(list, "1栋高压配电房"));
        click(list.findViewById(R.id.id_choose_equipment_type_txt));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_comment_list);
        // The popup offers three room types.
        assertEquals(3, types.getAdapter().getCount());
        // HomeSteps.position finds the row of 水泵房 in the popup list, which is then clicked.
        shadowOf(types).performItemClick(HomeSteps.position(types, "水泵房"));
        waitUntil(() -> OrderJobs.listed(list, "地下生活水泵房") && !OrderJobs.listed(list, "1栋高压配电房"));

        // a scanned code that is not an equipment room's closes the room screen
        EquipmentRoomAty rooms = openRooms();
        // An unrelated code is refused: the room screen is finishing and shows 非系统设备二维码.
        EquipmentListItemAty room = scan(rooms, "https://example.invalid/x");
        assertTrue(room.isFinishing());
        assertEquals("非系统设备二维码", AppDriver.lastToast());
        // a room's own code opens that room and lists the equipment inside it (the screen's first load goes out
        // before the room is known and may answer last: the list is loaded again once it is)
        EquipmentListItemAty pumps = scan(rooms, "http://ovu.example/qr?app=equipment:1511419421558");
        waitUntil(() -> texts(pumps.getWindow().getDecorView()).contains("水泵房"));
        // The search button loads the room's equipment, so the pump shows up and the room row no
        // longer does.
        click(pumps.findViewById(R.id.id_search_equipment_img));
        waitUntil(() -> OrderJobs.listed(pumps, "生活水泵") && !OrderJobs.listed(pumps, "地下生活水泵房"));
    }

    /** Scans an equipment code without a number at 设备房扫码: the room screen closes with 非系统设备二维码. */
    @Test
    public void malformedEquipmentCodeClosesTheRoomScreen() {
        EquipmentRoomAty rooms = openRooms();
        // An equipment code with an empty number is refused in the same way as a code with
        // letters.
        EquipmentListItemAty empty = scan(rooms, "http://ovu.example/qr?app=equipment:");
        assertTrue(empty.isFinishing());
        assertEquals("非系统设备二维码", AppDriver.lastToast());
        EquipmentListItemAty letters = scan(rooms, "http://ovu.example/qr?app=equipment:abc");
        assertTrue(letters.isFinishing());
        assertEquals("非系统设备二维码", AppDriver.lastToast());
    }

    /** Taps 设备房扫码 and answers the scanner with the code; returns the screen the scan opens. */
    private static EquipmentListItemAty scan(EquipmentRoomAty rooms, String code) {
        // Position 2 of the grid is 设备房扫码, which starts the scanner for a result.
        shadowOf((GridView) rooms.findViewById(R.id.id_weekly_gridv)).performItemClick(2);
        ShadowActivity.IntentForResult scan = shadowOf(rooms).getNextStartedActivityForResult();
        // Answered as result_type 1, a code that was read, with the given text as result_string.
        shadowOf(rooms).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
        return AppDriver.next(rooms, EquipmentListItemAty.class);
    }
}
