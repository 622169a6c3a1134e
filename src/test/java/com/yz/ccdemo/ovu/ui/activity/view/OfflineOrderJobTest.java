/*
 * Follows work orders through offline mode. The download button opens a second OrderWorkAty that
 * holds a local copy of the user's open orders. An order is executed there and uploaded, and then
 * checked in the online detail screen. Other checks: an empty upload, an action that offline mode
 * refuses, saving a planned order with some steps unanswered, and matching a scanned code to the
 * order's equipment. Every offline test reaches the detail, execute and steps screens in the same
 * order: row click, wait for the action text to be shown, click, then follow the started activity
 * with OrderJobs.next.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download my orders, execute one offline, upload it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineOrderJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    @Test
    public void orderExecutedOfflineIsExecutedOnTheServerAfterUpload() {
        OrderWorkAty orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        click(orders.findViewById(R.id.id_order_down_img));
        // The download button starts another OrderWorkAty, and that instance is the offline list
        // used from here on.
        OrderWorkAty offline = OrderJobs.next(orders, OrderWorkAty.class);
        // the empty offline list downloads my open orders
        waitUntil(() -> OrderJobs.listed(offline, "W1004") && OrderJobs.listed(offline, "W1008"));

        OrderJobs.clickRow(offline, "W1004");
        MyOrderProgressAty detail = OrderJobs.next(offline, MyOrderProgressAty.class);
        TextView action = detail.findViewById(R.id.id_right_action_txt);
        // The right-hand action is filled in after the order loads; it must both read "执行" and be
        // shown before it can be clicked.
        waitUntil(() -> "执行".contentEquals(action.getText()) && action.isShown());
        click(action);
        EmergencyOrderExecuteAty execute = OrderJobs.next(detail, EmergencyOrderExecuteAty.class);
        ((EditText) execute.findViewById(R.id.id_order_edit)).setText("离线处理：门机调整");
        click(execute.findViewById(R.id.tv_ok));
        // The execute screen closes itself after a delay, so two seconds are run on the main
        // looper before finishing is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(execute.isFinishing());
        // The offline list must now show the order as finished, without any network round trip.
        OrderJobs.await(() -> OrderJobs.rows(offline).stream().anyMatch(r -> r.contains("W1004") && r.contains("已完成")));

        click(offline.findViewById(R.id.id_order_up_img));
        // after the upload the list is downloaded again: the executed order is no longer open
        OrderJobs.await(() -> !OrderJobs.listed(offline, "W1004") && OrderJobs.listed(offline, "W1003"));

        // The online list opened at the start is used to reopen the order, so what is checked
        // there is the server's state after the upload.
        OrderProgressActivity online = OrderHandleJobTest.openOrder(orders, "W1004");
        waitUntil(() -> OrderJobs.shows(online, "已处理"));
        // The description typed offline must reach the server with the upload.
        assertTrue(OrderJobs.shows(online, "应急工单执行描述:离线处理：门机调整"));
    }

    @Test
    public void nothingToUploadNoProcessingOfflineAndAPlannedOrderSaves() {
        OrderWorkAty orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        click(orders.findViewById(R.id.id_order_down_img));
        OrderWorkAty offline = OrderJobs.next(orders, OrderWorkAty.class);
        waitUntil(() -> OrderJobs.listed(offline, "W1003"));
        click(offline.findViewById(R.id.id_order_up_img));
        // With nothing executed offline the upload stops at once with a message, so the toast can
        // be checked without waiting.
        assertEquals("暂无离线工单上传", AppDriver.lastToast());

        OrderJobs.clickRow(offline, "W1003");
        MyOrderProgressAty detail = OrderJobs.next(offline, MyOrderProgressAty.class);
        TextView action = detail.findViewById(R.id.id_right_action_txt);
        waitUntil(() -> "处理".contentEquals(action.getText()) && action.isShown());
        click(action);
        // The refusal is drawn in the detail window, and no new screen is opened.
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("离线工单不可处理"));

        // a planned order whose steps are not all answered yet is saved offline
        OrderJobs.clickRow(offline, "W1008");
        MyOrderProgressAty planned = OrderJobs.next(offline, MyOrderProgressAty.class);
        TextView execute = planned.findViewById(R.id.id_right_action_txt);
        waitUntil(() -> "执行".contentEquals(execute.getText()) && execute.isShown());
        // two seconds after the last tap on 处理, so the screen takes this one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(execute);
        OrderExecuteAty steps = OrderJobs.next(planned, OrderExecuteAty.class);
        // with the steps open 保存 is still on the page; the choice step is answered 渗漏
        Spinner choice = openSteps(steps);
        View save = steps.findViewById(R.id.id_order_save_txt);
        // A height above zero shows that the save button is laid out on the page and not pushed
        // out of it by the open steps.
        assertTrue(save.isShown() && save.getHeight() > 0);
        // Item 1 of the choice spinner is the value that the reopened screen is expected to keep.
        choice.setSelection(1);
        click(save);
        // Two seconds pass so that the save finishes and its toast is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("保存成功", AppDriver.lastToast());
        // opened again, the saved answer is still chosen
        click(execute);
        assertEquals("渗漏", openSteps(OrderJobs.next(planned, OrderExecuteAty.class)).getSelectedItem());
    }

    /** Scans a code without an equipment id on the scan step: not matched; then the order's equipment: matched. */
    @Test
    public void scanWithoutAnEquipmentIdIsNotAMatch() {
        OrderWorkAty orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        click(orders.findViewById(R.id.id_order_down_img));
        OrderWorkAty offline = OrderJobs.next(orders, OrderWorkAty.class);
        waitUntil(() -> OrderJobs.listed(offline, "W1008"));
        OrderJobs.clickRow(offline, "W1008");
        MyOrderProgressAty planned = OrderJobs.next(offline, MyOrderProgressAty.class);
        TextView execute = planned.findViewById(R.id.id_right_action_txt);
        waitUntil(() -> "执行".contentEquals(execute.getText()) && execute.isShown());
        click(execute);
        OrderExecuteAty steps = OrderJobs.next(planned, OrderExecuteAty.class);
        openSteps(steps);
        ListView rows = steps.findViewById(R.id.id_order_listV);
        // Row 2 is the scan step, so at least three rows must be drawn before its scan icon can be
        // clicked.
        waitUntil(() -> rows.getChildCount() > 2);
        click(rows.getChildAt(2).findViewById(R.id.id_scan_img_4));
        // The code carries the equipment key with an empty id, and the row must report no match
        // rather than accept it.
        FieldJobSteps.answerScanner(steps, 1, "http://x?app=equipment:");
        waitUntil(() -> AppDriver.texts(rows.getChildAt(2)).contains("未匹配对应设备"));
        click(rows.getChildAt(2).findViewById(R.id.id_scan_img_4));
        // The same scan step is answered again, now with the id of the order's equipment, and the
        // row must switch to matched.
        FieldJobSteps.answerScanner(steps, 1, "http://x?app=equipment:1002");
        waitUntil(() -> AppDriver.texts(rows.getChildAt(2)).contains("工单设备已匹配"));
    }

    /** Opens 工单步骤 and returns the first step's (the choice's) spinner once the rows are drawn. */
    private static Spinner openSteps(OrderExecuteAty steps) {
        // Clicking the steps header draws the step rows; the rows are built asynchronously, so the
        // list is waited on before row 0 is read.
        click(steps.findViewById(R.id.id_order_step_rela));
        ListView rows = steps.findViewById(R.id.id_order_listV);
        waitUntil(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0).findViewById(R.id.id_execute_spinner_3);
    }
}
