/*
 * Drives the work-order handling flow against the stub server. Each test logs in, opens the 工单
 * tile and opens an order's progress detail, then acts on it through the detail's left and right
 * buttons or through the emergency execute screen. openOrder, press and returnWith are the shared
 * steps, and each one waits for visible text before it acts, because the screens fill in
 * asynchronously. After acting, a test opens the order again from the same list and asserts on
 * toasts and on what the new detail shows, so the checks reflect the server's updated record
 * rather than the screen that did the action.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.EmergencyOrderExecuteActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Handle a work order: accept, process, execute. */
@RunWith(RobolectricTestRunner.class)
public class OrderHandleJobTest {

    /**
     * Set before each test; only the trailing-comma test uses it, to change an order record before
     * the app loads it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /**
     * Clicks the row with this id and takes the next started activity as the detail. It then waits
     * until that detail shows the id, so callers always get a loaded order; tests call it again
     * after an action to read the order's new state.
     */
    static OrderProgressActivity openOrder(OrderWorkAty orders, String id) {
        OrderJobs.clickRow(orders, id);
        OrderProgressActivity detail = OrderJobs.next(orders, OrderProgressActivity.class);
        waitUntil(() -> OrderJobs.shows(detail, id));
        return detail;
    }

    static void press(OrderProgressActivity detail, String label) {
        TextView left = detail.findViewById(R.id.tv_left);
        // Both the label and visibility are awaited because the left button's text changes as the
        // order advances (接单, then 处理, then 执行). Clicking before the expected label appears would
        // press the button in its earlier role.
        waitUntil(() -> label.contentEquals(left.getText()) && left.isShown());
        click(left);
    }

    /** Opens the return dialog of the detail and confirms it with this reason. */
    private static void returnWith(OrderProgressActivity detail, String reason) {
        TextView right = detail.findViewById(R.id.tv_right);
        // The right button must read 退回 before it is clicked; the latest shadow dialog is then
        // taken to be the return dialog this click opened.
        waitUntil(() -> "退回".contentEquals(right.getText()) && right.isShown());
        click(right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_bz)).setText(reason);
        click(dialog.findViewById(R.id.tv_ok));
    }

    @Test
    public void returnNeedsAReasonAndShowsIt() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = openOrder(orders, "W1003");
        // An empty reason must be refused with the 请填写退回原因 toast.
        returnWith(detail, "");
        waitUntil(() -> "请填写退回原因".equals(AppDriver.lastToast()));
        // Reopening and waiting for 已接单 shows that the refused return left the order in its
        // accepted state.
        detail = openOrder(orders, "W1003");
        waitFor(detail, "已接单");
        returnWith(detail, "业主改期");
        waitUntil(() -> "退单成功".equals(AppDriver.lastToast()));
        OrderProgressActivity again = openOrder(orders, "W1003");
        // After a successful return, the reopened detail shows the reason after the 退回原因: prefix
        // and the 工单退回 status.
        waitFor(again, "退回原因:业主改期");
        assertTrue(OrderJobs.shows(again, "工单退回"));
    }

    private static void waitFor(OrderProgressActivity detail, String text) {
        AppDriver.waitUntil(() -> OrderJobs.shows(detail, text));
    }

    @Test
    public void acceptProcessAndExecuteAnEmergencyOrder() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = openOrder(orders, "W1002");
        // The three presses must run in this order: each one waits for the label that the previous
        // step leaves on the same button.
        press(detail, "接单");
        press(detail, "处理");
        press(detail, "执行");
        EmergencyOrderExecuteActivity execute = OrderJobs.next(detail, EmergencyOrderExecuteActivity.class);
        ((EditText) execute.findViewById(R.id.et_bz)).setText("更换了玻璃");
        click(execute.findViewById(R.id.tv_ok));
        // The execute screen finishing is the sign that the submission was accepted; the order is
        // then reopened to read the stored description.
        waitUntil(execute::isFinishing);
        OrderProgressActivity again = openOrder(orders, "W1002");
        waitUntil(() -> OrderJobs.shows(again, "已处理"));
        assertTrue(OrderJobs.shows(again, "应急工单执行描述:更换了玻璃"));
    }

    /** Opens W1002 as its executor and reaches the emergency execute screen through 接单, 处理 and 执行. */
    private static EmergencyOrderExecuteActivity executeW1002() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = openOrder(orders, "W1002");
        press(detail, "接单");
        press(detail, "处理");
        press(detail, "执行");
        return OrderJobs.next(detail, EmergencyOrderExecuteActivity.class);
    }

    /** Submits the execution without a description: told it failed, stays on the screen, and a retry with one finishes. */
    @Test
    public void refusedExecutionSaysSoAndCanBeRetried() {
        EmergencyOrderExecuteActivity execute = executeW1002();
        // Submitting with the description left empty must give the 工单执行失败 toast and keep the
        // screen open; the retry below with text must finish it.
        click(execute.findViewById(R.id.tv_ok));
        waitUntil(() -> "工单执行失败".equals(AppDriver.lastToast()));
        assertFalse(execute.isFinishing());
        ((EditText) execute.findViewById(R.id.et_bz)).setText("更换了玻璃");
        click(execute.findViewById(R.id.tv_ok));
        waitUntil(execute::isFinishing);
    }

    /** Scans a code whose equipment id is a lone "-": told it is not a system code, and the screen stays. */
    @Test
    public void scannedCodeWithALoneSignIsNotASystemCode() {
        EmergencyOrderExecuteActivity execute = executeW1002();
        click(execute.findViewById(R.id.id_scan_code_img));
        // Feeds a scanned string to the execute screen under request code 1; its equipment part is
        // a lone "-", which must be rejected with a toast.
        FieldJobSteps.answerScanner(execute, 1, "x?app=equipment:-");
        assertEquals("非系统设备二维码", AppDriver.lastToast());
        assertFalse(execute.isFinishing());
    }

    /** Opens an executed order whose photo list ends with a comma: its detail still shows the execution. */
    @Test
    public void photoListWithATrailingCommaStillShowsTheDetail() {
        // The PHOTO value ends with a comma, and it is set before login so the detail loads it;
        // the detail must still render the status and the execution description.
        server.find("orders", "ID", "W1005").addProperty("PHOTO", "a.jpg,b.jpg,");
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = openOrder(orders, "W1005");
        waitUntil(() -> OrderJobs.shows(detail, "已处理"));
        assertTrue(OrderJobs.shows(detail, "应急工单执行描述:更换插座，已恢复供电"));
    }
}
