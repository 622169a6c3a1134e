/*
 * Opens doors from 门禁 in three ways. On the QR page a door shows its code, and scanning a door
 * code reports an opening to the stub server. The Bluetooth and dynamic-password pages list the
 * locks a search finds. doors sets those locks through the system property ovu.ble.locks, binds a
 * BleService built by Robolectric, logs in, opens the screen and records the LockHelper search
 * threads already running. searched joins those threads and settles the app before rows are read.
 * tearDown joins any threads left over, so their answers don't reach the next test. list, rows and
 * row read a page's ListView as the user would see it.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.fragment.view.BlueOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DycodeOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.QrCodeOpenDoorFrg;
import com.yz.ccdemo.ovu.utils.LockHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.reformer.rfBleService.BleService;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;
import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open a door by QR code, over Bluetooth, with a dynamic password (module 门禁). */
@RunWith(RobolectricTestRunner.class)
public class DoorJobTest {

    private StubServer server;

    /**
     * The screen's lock searches still to come: LockHelper searches once per Bluetooth page, on a plain thread that
     * first sleeps 3 s of real time (no clock a test can advance), and each search makes both pages ask for their list.
     */
    private static List<Thread> searches = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** A search still asleep would land in the next test: let it end in this one. */
    @After
    public void tearDown() throws InterruptedException {
        // Each join is bounded at 10 s, so a stuck search fails slowly instead of hanging the run.
        for (Thread search : searches) {
            search.join(10000);
        }
        // Runs the main-thread work that the finished searches posted, while this test's screen
        // still exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Replaced so that the next test starts with no searches recorded.
        searches = new ArrayList<>();
    }

    /**
     * The phone has BLE and these locks in range (the lock SDK's stand-in reads them); logs in with
     * 工程部 (阳光花园) and opens 门禁 from the home grid.
     */
    static StopDoorAty doors(String... locks) {
        // The search reads this property when it runs; called with no locks, it is set empty, so
        // no lock is in range.
        System.setProperty("ovu.ble.locks", String.join(",", locks));
        Application app = RuntimeEnvironment.getApplication();
        // Declares the BLE feature on the package manager that the app queries.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BleService service = Robolectric.buildService(BleService.class).create().get();
        // Binding to BleService then hands back this service's binder, since bindService here does
        // not start the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.onBind(null));
        MainAty main = FieldJobSteps.home();
        FieldJobSteps.tapModule(main, "门禁");
        StopDoorAty aty = HomeSteps.launch(StopDoorAty.class, HomeSteps.started(main, StopDoorAty.class)).get();
        // Reset before scanning so that only this screen's searches are waited for.
        searches = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // LockHelper's nested and anonymous classes have names that start with its own name
            // and "$"; only live threads are kept, since finished ones leave nothing to join.
            if (t.isAlive() && t.getClass().getName().startsWith(LockHelper.class.getName() + "$")) {
                searches.add(t);
            }
        }
        return aty;
    }

    /**
     * Waits until every search has run and both Bluetooth pages have their answer for each, as a user waits for the
     * search to end: a later answer would redraw the rows and dismiss the message of a tap made before it.
     */
    static void searched() {
        for (Thread search : searches) {
            try {
                // Same bounded join as tearDown; the interruption is rethrown unchecked so callers
                // need no throws clause.
                search.join(10000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // After the threads end, their answers still wait on the main looper, and settled lets
        // both pages apply them.
        AppDriver.settled();
    }

    static <T extends Fragment> ListView list(StopDoorAty aty, Class<T> page) {
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // Each page has its own id_blue_list, so the list is looked up inside that
                // fragment's view rather than the activity's.
                return f.getView().findViewById(R.id.id_blue_list);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The rows of the page's list as the user sees them. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // The adapter may not be set yet; a null adapter gives an empty list, so waitUntil can
        // poll this before the first load.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by the adapter, with no view to reuse, and its texts are
            // joined by "|", for example "1栋单元门|开门".
            out.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** The row's laid-out view, so its button's listener is the one the list set. */
    static View row(ListView list, int position) {
        // A fixed 480 by 1600 layout makes the list create its child views; getChildAt counts from
        // the first visible row, hence the subtraction.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static void later(long ms) {
        // Advances the main looper's clock by ms milliseconds and runs the delayed posts that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String page(Activity aty) {
        return String.join("|", texts(aty.getWindow().getDecorView()));
    }

    @Test
    public void qrDoorShowsItsCodeAndScanningTheDoorOpensIt() {
        StopDoorAty aty = doors();
        ListView list = list(aty, QrCodeOpenDoorFrg.class);
        // Called with no locks in range, the QR page still lists its two doors.
        waitUntil(() -> rows(list).equals(Arrays.asList("1栋单元门", "东门人行闸")));
        shadowOf(list).performItemClick(0);
        LookQrCodeAty look = AppDriver.next(aty, LookQrCodeAty.class);
        waitUntil(() -> ((android.widget.ImageView) look.findViewById(R.id.id_qr_code_img)).getDrawable() != null);

        click(look.findViewById(R.id.id_base_right_img));
        Intent scan = shadowOf(look).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's answer is given directly: result_type 1 with result_string carries the
        // code read.
        shadowOf(look).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "QR0001"));
        waitUntil(() -> page(look).contains("开门成功"));
        // The successful QR opening is stored on the server as exactly one doorOpenings record.
        assertEquals(1, server.list("doorOpenings").size());
    }

    @Test
    public void authorisedLocksInRangeAreListedAndOneOpens() {
        // Four locks are in range, yet only the two the user is authorised for become rows.
        StopDoorAty aty = doors("C8FD19000000000001", "C8FD19000000000003", "C8FD19000000000004", "C8FD19000000000005");
        ListView list = list(aty, BlueOpenDoorFrg.class);
        searched();
        waitUntil(() -> rows(list).equals(Arrays.asList("1栋单元门|开门", "地下车库人行门|开门")));
        // The laid-out child from row() is used, not a fresh adapter view, because only that child
        // holds the list's button listener.
        click(row(list, 0).findViewById(R.id.id_blue_btn_txt));
        waitUntil(() -> "开门成功".equals(AppDriver.lastToast()));
        // Only the tapped row's button changes to 已开门; the other keeps 开门.
        assertEquals(Arrays.asList("1栋单元门|已开门", "地下车库人行门|开门"), rows(list));
    }

    @Test
    public void dynamicPasswordOpensTheCodeScreen() {
        StopDoorAty aty = doors("C8FD19000000000003");
        ListView list = list(aty, DycodeOpenDoorFrg.class);
        searched();
        waitUntil(() -> rows(list).equals(Arrays.asList("地下车库人行门|动态密码")));
        click(row(list, 0).findViewById(R.id.id_blue_btn_txt));
        waitUntil(() -> page(aty).contains("动态密码获取成功"));
        // Advancing the clock 2 s lets the delayed start of the code screen run before it is
        // looked up.
        later(2000);
        ShowChangeCodeAty code = AppDriver.next(aty, ShowChangeCodeAty.class);
        StringBuilder digits = new StringBuilder();
        for (int id : new int[]{R.id.id_num_1_txt, R.id.id_num_2_txt, R.id.id_num_3_txt, R.id.id_num_4_txt}) {
            digits.append(((TextView) code.findViewById(id)).getText());
        }
        // The message carries the digits read, so a failure shows what the screen displayed.
        assertTrue(digits.toString(), digits.toString().matches("\\d{4}"));
        assertEquals(Arrays.asList("地下车库人行门|已开门"), rows(list));
    }

    @Test
    public void locksWithoutRightOrNoneInRangeListNoDoor() {
        StopDoorAty aty = doors("C8FD19000000000005");
        ListView blue = list(aty, BlueOpenDoorFrg.class);
        searched();
        waitUntil(() -> String.join("|", texts(list(aty, DycodeOpenDoorFrg.class).getRootView())).contains("您还没有授权此类设备!")
                && rows(blue).isEmpty());
        // With the property empty, the next search finds no lock in range.
        System.setProperty("ovu.ble.locks", "");
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlueOpenDoorFrg) {
                // pulled down to search again
                ((BlueOpenDoorFrg) f).onRefresh(com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection.TOP);
            }
        }
        waitUntil(() -> String.join("|", texts(blue.getRootView())).contains("没有扫描到任何门禁设备"));
    }

    @Test
    public void qrRefusalsAreShown() {
        StopDoorAty aty = doors();
        // a door of the project the user has no right to
        click(aty.findViewById(R.id.id_base_right_img));
        // The scanner's request is taken from the shadow and answered directly, here with the code
        // QR0005.
        Intent scan = shadowOf(aty).getNextStartedActivityForResult().intent;
        shadowOf(aty).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "QR0005"));
        waitUntil(() -> page(aty).contains("开门失败"));
        // the scanner could not read a code
        click(aty.findViewById(R.id.id_base_right_img));
        scan = shadowOf(aty).getNextStartedActivityForResult().intent;
        // result_type 2 with no string is a failed read, answered by a toast without any request.
        shadowOf(aty).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertEquals("扫描二维码失败", AppDriver.lastToast());
        // Neither the refused scan nor the unread one stored an opening on the server.
        assertTrue(server.list("doorOpenings").size() == 0);
        // the code of a door whose reader is offline still shows, with a note
        ListView list = list(aty, QrCodeOpenDoorFrg.class);
        waitUntil(() -> rows(list).size() == 2);
        // The second door is the one whose reader is offline.
        shadowOf(list).performItemClick(1);
        LookQrCodeAty look = AppDriver.next(aty, LookQrCodeAty.class);
        waitUntil(() -> "设备未连接".equals(AppDriver.lastToast()));
        assertNotNull(((android.widget.ImageView) look.findViewById(R.id.id_qr_code_img)).getDrawable());
    }
}
