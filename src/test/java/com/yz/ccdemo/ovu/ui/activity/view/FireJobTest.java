/*
 * Robolectric tests of the fire platform, each starting from a fresh login against the server
 * returned by AppDriver.server(). The seeded alarms and orders on that server decide the marker
 * and drawer counts the tests wait for. fireMap() opens the fire map, map() waits for its two
 * alarm markers, tapAlarm() opens an alarm's popup and drawer() reads the summary labels. Screens
 * opened for results are driven by hand: AppDriver.next takes the started screen, and
 * receiveResult feeds its result back to the opener. Nothing is drawn, so lists and pages are
 * measured and laid out explicitly before their rows are read.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.maps.MapView;
import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import counterview.yz.com.commonlib.view.adapter.HeaderAndFooterRecyclerViewAdapter;
import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Handle a fire alarm on the fire map; review fire work orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class FireJobTest {

    /**
     * Kept so a test can look up the records the app sent to the server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
        // my position lies next to the alarms of 阳光花园, so the map shows them apart
        System.setProperty("ovu.location.lat", "30.5230");
        System.setProperty("ovu.location.lng", "114.3530");
    }

    /** Lets the screen's clock run on (animations, delayed steps). */
    static void later(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs everything that falls due
        // in that window; idle() would run only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Logs in and picks the fire platform, which opens the fire map. */
    static ActivityController<FireMapAty> fireMap() {
        // Both clears undo any login left in the shared settings by an earlier test in the same
        // sandbox.
        Session.clearMust();
        Session.clearExit();
        HomeSteps.grantPermissions();
        // Location permissions are granted before login, so no permission prompt sits between the
        // platform tap and the map screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = LoginJobTest.openLogin();
        LoginJobTest.typeAndLogin(login, "zhangsan", "123456");
        ChoosePlatformAty platforms = AppDriver.next(login, ChoosePlatformAty.class);
        // The platform grid fills from the server; tapping before the fire tile is listed would
        // make position() fail.
        waitUntil(() -> texts(platforms.getWindow().getDecorView()).contains("消防平台"));
        AdapterView<?> grid = platforms.findViewById(R.id.id_platform_gird);
        shadowOf(grid).performItemClick(HomeSteps.position(grid, "消防平台"));
        // Unlike HomeSteps.pickPlatform, this launches the fire map instead of MainAty and answers
        // no department picker. started() skips other starts until it finds the map's intent.
        return HomeSteps.launch(FireMapAty.class, HomeSteps.started(platforms, FireMapAty.class));
    }

    static MapView map(FireMapAty aty) {
        MapView map = aty.findViewById(R.id.id_fire_map);
        // Blocks until both seeded alarms are titled markers; the position marker is not counted
        // because alarms() drops untitled markers.
        waitUntil(() -> alarms(map).size() == 2);
        return map;
    }

    /** The titles of the alarms on the map (the position marker has none). */
    static List<String> alarms(MapView map) {
        try {
            // The marker list is read from the private markers field of AMap by reflection; if
            // that field is missing or unreadable, the caller gets an IllegalStateException.
            java.lang.reflect.Field field = com.amap.api.maps.AMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            List<String> out = new java.util.ArrayList<>();
            for (Object marker : (List<?>) field.get(map.getMap())) {
                String title = ((com.amap.api.maps.model.Marker) marker).getTitle();
                // Markers without a title are skipped, and that is how the own-position marker is
                // left out.
                if (title != null) {
                    out.add(title);
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int orderCount(RecyclerView list) {
        // The recycler's adapter wraps the real one for headers and footers; counting the inner
        // adapter's data means headers and footers never add to the count.
        return ((BaseQuickAdapter<?, ?>) ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData().size();
    }

    /** Taps the alarm on the map; returns the popup with its execution states. */
    static PopupWindow tapAlarm(MapView map, double lat, double lng) {
        // The tap must land near an alarm marker for the popup to open.
        PatrolSteps.tapMap(map, lat, lng);
        // A one-slot array lets the lambda keep the popup it found, because a lambda cannot assign
        // a local variable.
        PopupWindow[] popup = new PopupWindow[1];
        // An older popup that is no longer showing does not satisfy the wait.
        waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        return popup[0];
    }

    /** The texts of the drawer (nothing is drawn under Robolectric, so the sliding drawer is read where it lies). */
    static List<String> drawer(FireMapAty aty) {
        List<String> out = new java.util.ArrayList<>();
        // The four labels are read in a fixed order; tests match a whole label-plus-number text
        // such as 参与总单量：2.
        for (int id : new int[]{R.id.id_fire_name_txt, R.id.id_fire_total_txt, R.id.id_fire_fire_txt, R.id.id_fire_misinfo_txt}) {
            out.add(((android.widget.TextView) aty.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void alarmHandledFromTheMapLeavesItAndCountsTheOrder() throws IOException {
        ActivityController<FireMapAty> controller = fireMap();
        FireMapAty aty = controller.get();
        MapView map = map(aty);
        // The drawer counts two orders before the alarm is handled and must count three
        // afterwards.
        waitUntil(() -> drawer(aty).contains("参与总单量：2"));

        // These coordinates select the smoke-detector alarm, which the popup text check confirms.
        PopupWindow popup = tapAlarm(map, 30.5212, 114.3512);
        assertTrue(String.join("|", texts(popup.getContentView())).contains("烟感探测器报警"));
        // The popup's status button opens the execution screen for this alarm.
        click(popup.getContentView().findViewById(R.id.id_fire_status_btn));
        FireEexcuteAty execute = AppDriver.next(aty, FireEexcuteAty.class);
        waitUntil(() -> texts(execute.getWindow().getDecorView()).contains("放弃执行"));
        assertTrue(String.join("|", OrderJobs.rows(execute)).contains("张三 前往执行"));

        click(execute.findViewById(R.id.id_fire_execute_feedback_txt));
        FireFeedBackAty feedback = AppDriver.next(execute, FireFeedBackAty.class);
        click(feedback.findViewById(R.id.id_handler_txt));
        SelectPeopleActivity people = AppDriver.next(feedback, SelectPeopleActivity.class);
        OrderJobs.clickInRow(people, "张三", R.id.checkbox);
        click(people.findViewById(R.id.tv_ok));
        // The cooperator picker is a second SelectPeopleActivity, reached from the match image
        // rather than the handler text.
        click(feedback.findViewById(R.id.id_match_img));
        SelectPeopleActivity coop = AppDriver.next(feedback, SelectPeopleActivity.class);
        OrderJobs.clickInRow(coop, "王五", R.id.checkbox);
        click(coop.findViewById(R.id.tv_ok));
        ((EditText) feedback.findViewById(R.id.id_detail_edit)).setText("烟头引燃垃圾桶，已扑灭");
        // The save is refused without a photo (see feedbackNeedsExecutorReasonAndPhoto), so a
        // photo is added first.
        addPhoto(feedback);
        click(feedback.findViewById(R.id.id_fire_save_btn));
        // the success note shows for a moment, then the screen closes with its result
        waitUntil(() -> {
            // Each poll moves the main looper's clock forward by 200 ms, which lets the delayed
            // close come due.
            later(200);
            return feedback.isFinishing();
        });
        // The feedback screen finishes with code 1001, and the execution screen is then given that
        // same code.
        assertEquals(1001, shadowOf(feedback).getResultCode());
        // The saved order must reach the server with the chosen cooperator.
        assertNotNull(server.find("fireOrders", "coopPersonName", "王五"));

        // The feedback screen's own intent is passed as the request; on code 1001 the execution
        // screen must finish.
        shadowOf(execute).receiveResult(feedback.getIntent(), 1001, null);
        assertTrue(execute.isFinishing());
        // back on the map: the alarm is gone and the new order is counted
        click(aty.findViewById(R.id.id_refresh_map_txt));
        waitUntil(() -> alarms(map).equals(java.util.Collections.singletonList("2栋配电房温感")));
        // After the screen is cycled through pause and resume, the drawer must reach three orders,
        // two of them fire orders.
        controller.pause().resume();
        waitUntil(() -> drawer(aty).contains("参与总单量：3"));
        assertTrue(drawer(aty).contains("火警单：2"));
    }

    /** Picks one photo for the feedback through the app's photo dialog and the gallery picker. */
    private static void addPhoto(FireFeedBackAty feedback) throws IOException {
        // Camera and storage permissions are granted first, so the add-photo flow does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping item 0 of the photo grid opens the add-photo dialog, which pickFromAlbum expects
        // to be the latest dialog.
        shadowOf((AdapterView<?>) feedback.findViewById(R.id.id_fire_zm_gridv)).performItemClick(0);
        FieldJobSteps.pickFromAlbum(feedback, "fire.jpg");
        waitUntil(() -> true);
    }

    @Test
    public void ordersOfTheDrawerListAndOpenTheirDetail() {
        FireMapAty aty = fireMap().get();
        // The false-alarm count of 1 shows the drawer has loaded before its total label is tapped.
        waitUntil(() -> drawer(aty).contains("误报单：1"));
        click(aty.findViewById(R.id.id_fire_total_txt));
        FireOrderAty orders = AppDriver.next(aty, FireOrderAty.class);
        RecyclerView list = orders.findViewById(R.id.id_fire_recycle);
        // Two orders in all: one fire order and one false alarm.
        waitUntil(() -> orderCount(list) == 2);
        list.measure(0, 0);
        // Without a measure and a layout at 480 by 1600, no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 480, 1600);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView)
                .containsAll(java.util.Arrays.asList("火警单", "2025-05-18 21:10:00", "滨江大厦A座B1车库")));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_fire_detail_txt));
        FireOrderDetailAty detail = AppDriver.next(orders, FireOrderDetailAty.class);
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("孙七"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("张三"));
        assertTrue(shown.contains("电动车充电起火"));

        // the header's wheel: turned two items on to 误报单, the list keeps only the false alarm
        click(orders.findViewById(R.id.id_fire_all_linear));
        // The header tap opens a dialog holding the wheel, so the wheel is found through the
        // latest dialog.
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.loopView);
        // Each triple is action, y and event time: down at y 400 at time 0, move to 300 at 1000
        // ms, up at 300 at 2000 ms. That is a slow 100-pixel drag upward at x 100.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400, 0}, {MotionEvent.ACTION_MOVE, 300, 1000}, {MotionEvent.ACTION_UP, 300, 2000}}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, e[2], e[0], 100, e[1], 0));
        }
        // One second on the clock lets the wheel settle before the choice is confirmed.
        later(1000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Filtered to false alarms, the list drops from 2 orders to 1.
        waitUntil(() -> orderCount(list) == 1);
    }

    @Test
    public void falseAlarmListHasOnlyFalseAlarms() {
        FireMapAty aty = fireMap().get();
        waitUntil(() -> drawer(aty).contains("误报单：1"));
        click(aty.findViewById(R.id.id_fire_misinfo_txt));
        FireOrderAty orders = AppDriver.next(aty, FireOrderAty.class);
        RecyclerView list = orders.findViewById(R.id.id_fire_recycle);
        // Opened from the false-alarm label, the list must hold just the one false alarm.
        waitUntil(() -> orderCount(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("误报单"));
    }

    /** Picks a cooperator, switches to 误报 and back to 火警: no cooperator is left or shown. */
    @Test
    public void falseAlarmEmptiesTheCooperatorsShown() {
        FireMapAty aty = fireMap().get();
        // These coordinates select the other alarm, answered straight from the popup's feedback
        // link instead of the status button.
        PopupWindow popup = tapAlarm(map(aty), 30.5207, 114.3498);
        click(popup.getContentView().findViewById(R.id.id_execute_feedback_txt));
        FireFeedBackAty feedback = AppDriver.next(aty, FireFeedBackAty.class);
        click(feedback.findViewById(R.id.id_match_img));
        SelectPeopleActivity coop = AppDriver.next(feedback, SelectPeopleActivity.class);
        OrderJobs.clickInRow(coop, "王五", R.id.checkbox);
        click(coop.findViewById(R.id.tv_ok));
        AdapterView<?> grid = feedback.findViewById(R.id.id_match_gridv);
        // One chosen cooperator gives one item in the match grid.
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        assertTrue(shown(feedback).contains("王五"));

        click(feedback.findViewById(R.id.id_fire_fail_linear));
        // Switching to the false-alarm option and back to fire must empty the cooperators: both
        // the grid count and the visible text are checked.
        click(feedback.findViewById(R.id.id_fire_solve_linear));
        assertEquals(0, grid.getAdapter().getCount());
        assertFalse(shown(feedback).contains("王五"));
        // The cooperator image row is hidden, not just emptied.
        assertEquals(View.GONE, feedback.findViewById(R.id.id_linear_img_match).getVisibility());
    }

    /** The texts of the screen once laid out (nothing is drawn under Robolectric). */
    private static List<String> shown(FireFeedBackAty feedback) {
        View page = feedback.getWindow().getDecorView();
        // The exact 480 by 800 specs match the test's screen qualifiers, so only texts of a
        // laid-out page are read.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 800);
        return texts(page);
    }

    @Test
    public void feedbackNeedsExecutorReasonAndPhoto() {
        FireMapAty aty = fireMap().get();
        PopupWindow popup = tapAlarm(map(aty), 30.5207, 114.3498);
        click(popup.getContentView().findViewById(R.id.id_execute_feedback_txt));
        FireFeedBackAty feedback = AppDriver.next(aty, FireFeedBackAty.class);
        // Saved with nothing filled in: the executor check comes first, then the reason, then the
        // photo.
        click(feedback.findViewById(R.id.id_fire_save_btn));
        assertEquals("请选择执行人", AppDriver.lastToast());
        click(feedback.findViewById(R.id.id_handler_txt));
        SelectPeopleActivity people = AppDriver.next(feedback, SelectPeopleActivity.class);
        OrderJobs.clickInRow(people, "张三", R.id.checkbox);
        click(people.findViewById(R.id.tv_ok));
        click(feedback.findViewById(R.id.id_fire_save_btn));
        assertEquals("请输入原因", AppDriver.lastToast());
        ((EditText) feedback.findViewById(R.id.id_detail_edit)).setText("线路老化冒烟");
        click(feedback.findViewById(R.id.id_fire_save_btn));
        // The missing-photo notice is checked as text on the screen, not as a toast.
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("请上传图片"));
        // Failed validation leaves the screen open.
        assertFalse(feedback.isFinishing());
    }
}
