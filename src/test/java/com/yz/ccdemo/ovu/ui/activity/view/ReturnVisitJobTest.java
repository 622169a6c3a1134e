/*
 * Records a return visit on emergency order W1002, reads it back, and checks that a visit without
 * a type is held back. openVisit logs in to 工程部, opens the order from the 工单 tile and taps its
 * return-visit entry. The order list it reaches is kept in a field, so the first test can reopen
 * the same order afterwards.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ReturnAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Record a return visit of an emergency order and see it in the visit history. */
@RunWith(RobolectricTestRunner.class)
public class ReturnVisitJobTest {

    /**
     * Set by openVisit and read again after the visit screen has closed.
     */
    private OrderWorkAty orders;

    @Before
    public void setUp() {
        AppDriver.server();
    }

    private ReturnAddActivity openVisit() {
        orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1002");
        click(detail.findViewById(R.id.tv_hfjl));
        return OrderJobs.next(detail, ReturnAddActivity.class);
    }

    @Test
    public void recordedVisitIsListedInTheHistory() {
        ReturnAddActivity visit = openVisit();
        // The visit type is picked from the tags in id_flowlayout.
        OrderJobs.tag(visit, R.id.id_flowlayout, "上门回访");
        ((EditText) visit.findViewById(R.id.et_back_name)).setText("王业主");
        ((EditText) visit.findViewById(R.id.et_bz)).setText("窗户已修好，满意");
        // The top bar's right text submits the visit.
        click(visit.findViewById(R.id.id_base_right_txt));
        waitUntil(() -> "回访成功".equals(AppDriver.lastToast()));
        assertTrue(visit.isFinishing());

        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1002");
        // The history entry is looked up under ll_parent of the freshly opened detail.
        View history = detail.findViewById(R.id.ll_parent).findViewById(R.id.tv_hfxq);
        click(history);
        ReturnVisitToRecordActivity records = OrderJobs.next(detail, ReturnVisitToRecordActivity.class);
        // A row matches when it starts with the visitor's name and ends with the remark, so other
        // fields may sit between them.
        waitUntil(() -> OrderJobs.rows(records).stream().anyMatch(r -> r.startsWith("王业主") && r.endsWith("窗户已修好，满意")));
    }

    @Test
    public void visitWithoutTypeIsNotSent() {
        ReturnAddActivity visit = openVisit();
        ((EditText) visit.findViewById(R.id.et_back_name)).setText("王业主");
        ((EditText) visit.findViewById(R.id.et_bz)).setText("满意");
        click(visit.findViewById(R.id.id_base_right_txt));
        // The refusal is read from the screen's own texts rather than from a toast, and the screen
        // must stay open.
        waitUntil(() -> texts(visit.getWindow().getDecorView()).contains("请选择回访类型"));
        assertFalse(visit.isFinishing());
    }
}
