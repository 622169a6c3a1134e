/*
 * Drives the delay flow of a work order. An executor at 工程部 asks for a delay on order W1003, and a
 * 客服部 user reviews the delay on W1012. statusButton waits until the order screen's status button
 * shows the expected label before it is tapped. The first test changes the stored order between
 * two submits, so one submit gets the server's refusal and the other succeeds. It then reopens the
 * order to read back what was stored.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.DelayActivity;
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

/** The executor asks for a delay, the manager approves or refuses it. */
@RunWith(RobolectricTestRunner.class)
public class DelayJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /**
     * The label and visibility are set only after the order detail loads, so the button is
     * returned once both match; tapping earlier could trigger another action.
     */
    private static TextView statusButton(OrderProgressActivity detail, String label) {
        TextView button = detail.findViewById(R.id.id_order_status);
        waitUntil(() -> label.contentEquals(button.getText()) && button.isShown());
        return button;
    }

    @Test
    public void requestedDelayAwaitsApproval() {
        OrderWorkAty orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1003");
        click(statusButton(detail, "延期"));
        DelayActivity delay = OrderJobs.next(detail, DelayActivity.class);
        // the reasons come from the server: tap until they have arrived and the picker shows
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            // Before the reasons arrive the tap shows no picker, so it is repeated inside the
            // polled condition until a new dialog appears.
            click(delay.findViewById(R.id.id_delay_reason_txt));
            return ShadowDialog.getLatestDialog() != before;
        });
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first reason; the readback below expects it to be 等待配件.
        reasons.performItemClick(null, 0, 0);
        // the date picker's result
        ((TextView) delay.findViewById(R.id.id_delay_time_txt)).setText("2030-01-10");
        ((EditText) delay.findViewById(R.id.id_delay_remark_edit)).setText("配件周五到货");
        // the order is returned meanwhile: the server's refusal shows and the form stays
        server.find("orders", "ID", "W1003").addProperty("UNIT_STATUS", 4);
        click(delay.findViewById(R.id.id_delay_submit_txt));
        waitUntil(() -> OrderJobs.shows(delay, "该工单当前不能申请延期"));
        assertFalse(delay.isFinishing());
        // With UNIT_STATUS 5 the same filled form is accepted, so no field needs to be entered
        // again.
        server.find("orders", "ID", "W1003").addProperty("UNIT_STATUS", 5);
        click(delay.findViewById(R.id.id_delay_submit_txt));
        waitUntil(() -> "提交成功".equals(AppDriver.lastToast()));
        assertTrue(delay.isFinishing());

        // Opened again from the list so that the detail is loaded fresh from the server.
        OrderProgressActivity again = OrderHandleJobTest.openOrder(orders, "W1003");
        waitUntil(() -> OrderJobs.shows(again, "延期原因：等待配件"));
        assertTrue(OrderJobs.shows(again, "延期审批状态：待审批"));
        assertTrue(OrderJobs.shows(again, "延期时间：2030-01-10"));
    }

    @Test
    public void managerRefusesOnlyWithACommentAndApproves() {
        OrderWorkAty orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "客服部"), "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1012");
        click(statusButton(detail, "审核"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the comment empty, cancel is refused with a toast and the dialog stays for the next
        // step.
        click(dialog.findViewById(R.id.tv_cancel));
        assertEquals("请填写审核意见", AppDriver.lastToast());
        ((EditText) dialog.findViewById(R.id.et_bz)).setText("同意");
        // Once a comment is filled in, tv_ok approves, and the dialog closes when the server has
        // answered.
        click(dialog.findViewById(R.id.tv_ok));
        waitUntil(() -> !dialog.isShowing());

        OrderProgressActivity again = OrderHandleJobTest.openOrder(orders, "W1012");
        waitUntil(() -> OrderJobs.shows(again, "延期审批状态：已通过"));
        assertTrue(OrderJobs.shows(again, "延期审批描述：同意"));
        assertTrue(OrderJobs.shows(again, "延期审批人：张三"));
    }
}
