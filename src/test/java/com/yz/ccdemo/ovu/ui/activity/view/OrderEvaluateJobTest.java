/*
 * Evaluates a finished work order as its manager. The order is opened from SourceEvAty, the list
 * of orders awaiting evaluation, and rated on WorkOrderRvaluateActivity. openEvaluation stores the
 * home screen and that list in fields, so the test can then open the order through the work order
 * tile and pull the list down again. A rating with no stars must be refused and must leave the
 * screen open.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderRvaluateActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluate a finished work order from the list of orders awaiting evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /**
     * Set by openEvaluation; the home screen is used after the evaluation to open the work order
     * tile.
     */
    private MainAty main;
    /**
     * Set by openEvaluation; kept so the test can refresh the same list after the evaluation.
     */
    private SourceEvAty awaiting;

    private WorkOrderRvaluateActivity openEvaluation() {
        main = OrderJobs.home("zhangsan", "123456", "工程部");
        // The list of orders awaiting evaluation is started directly by intent rather than through
        // a tile click.
        awaiting = AppDriver.start(SourceEvAty.class, new Intent(main, SourceEvAty.class));
        OrderJobs.clickRow(awaiting, "W1005");
        OrderProgressActivity detail = OrderJobs.next(awaiting, OrderProgressActivity.class);
        OrderHandleJobTest.press(detail, "管理人评价");
        return OrderJobs.next(detail, WorkOrderRvaluateActivity.class);
    }

    /** Touches the rating bar at its right end: five stars. */
    private static void rateFull(View bar) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at x = width - 1, y = 1 with no meta state; the test relies on this
        // one up event to set the full rating.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
    }

    @Test
    public void managerEvaluationClosesTheOrder() {
        // Adds a second order awaiting evaluation, a copy of W1005 under a new id, so that the
        // refreshed list shows one order leaving while another stays.
        com.google.gson.JsonObject other = server.find("orders", "ID", "W1005").deepCopy();
        other.addProperty("ID", "W1013");
        server.list("orders").add(other);
        WorkOrderRvaluateActivity evaluate = openEvaluation();
        rateFull(evaluate.findViewById(R.id.ratingbar));
        ((EditText) evaluate.findViewById(R.id.et_ms)).setText("处理及时");
        click(evaluate.findViewById(R.id.tv_ok));
        waitUntil(() -> "评价工单成功".equals(AppDriver.lastToast()));
        // the screen closes a second after the save
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(evaluate.isFinishing());
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1005");
        waitUntil(() -> OrderJobs.shows(detail, "已评价"));
        assertTrue(OrderJobs.shows(detail, "管理人评价："));
        assertTrue(OrderJobs.shows(detail, "处理及时"));
        // the list of orders awaiting evaluation, pulled down, shows only the other one
        awaiting.onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitUntil(() -> !AppDriver.texts(awaiting.getWindow().getDecorView()).contains("W1005"));
        assertTrue(AppDriver.texts(awaiting.getWindow().getDecorView()).contains("W1013"));
    }

    @Test
    public void evaluationWithoutStarsIsRefused() {
        WorkOrderRvaluateActivity evaluate = openEvaluation();
        click(evaluate.findViewById(R.id.tv_ok));
        // With no rating touched, the save is refused with a range message and the screen stays
        // open.
        waitUntil(() -> "评分应为1到5".equals(AppDriver.lastToast()));
        assertFalse(evaluate.isFinishing());
    }
}
