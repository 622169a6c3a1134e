/*
 * Exercises the type correction of a work order. Each test opens order W1001, taps the correction
 * link, and picks 维修 and then 门窗维修 in the two tag layouts before its own steps. The orders screen
 * is kept in a field so that the first test can reopen the order and read the recorded correction.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.ViewGroup;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Correct the work type of an emergency order before dispatching it. */
@RunWith(RobolectricTestRunner.class)
public class TypeCorrectionJobTest {

    /**
     * Set by openCorrection, so openCorrection must run before anything reopens an order through
     * it.
     */
    private OrderWorkAty orders;

    @Before
    public void setUp() {
        AppDriver.server();
    }

    private WorkOrderTypeActivity1 openCorrection() {
        orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1001");
        // The correction link is only clicked once it is shown on the loaded order detail.
        waitUntil(() -> detail.findViewById(R.id.id_jiu_cuo_txt).isShown());
        click(detail.findViewById(R.id.id_jiu_cuo_txt));
        WorkOrderTypeActivity1 types = OrderJobs.next(detail, WorkOrderTypeActivity1.class);
        // The second layout offers sub-types of the tag picked in the first, so the two picks must
        // come in this order.
        OrderJobs.tag(types, R.id.id_flowlayout, "维修");
        OrderJobs.tag(types, R.id.id_flowlayout2, "门窗维修");
        return types;
    }

    @Test
    public void correctedTypeIsShownWithItsReason() {
        WorkOrderTypeActivity1 types = openCorrection();
        ((EditText) types.findViewById(R.id.id_work_reason_edit)).setText("报事人选错类型");
        click(types.findViewById(R.id.id_base_right_txt));
        waitUntil(types::isFinishing);
        OrderProgressActivity again = OrderHandleJobTest.openOrder(orders, "W1001");
        // The history line names both the old type and the new one. Seeing it on a freshly opened
        // detail shows the correction was stored and read back.
        waitUntil(() -> OrderJobs.shows(again, "工单类型由 水电维修 修订为 门窗维修"));
        assertTrue(OrderJobs.shows(again, "修订原因：报事人选错类型"));
        assertTrue(OrderJobs.shows(again, "门窗维修"));
    }

    /** After 维修 and 门窗维修, picking 保洁 (a type with no sub-types) leaves no sub-type tags shown. */
    @Test
    public void typeWithoutSubTypesClearsTheSubTypeTags() {
        // Removing wt2's nodes before the screen opens leaves that type with no sub-types. Picking
        // it after 门窗维修 must then leave the second layout empty, not holding the old tags.
        AppDriver.server().find("workTypes", "ID", "wt2").remove("nodes");
        WorkOrderTypeActivity1 types = openCorrection();
        OrderJobs.tag(types, R.id.id_flowlayout, "保洁");
        assertEquals(0, ((ViewGroup) types.findViewById(R.id.id_flowlayout2)).getChildCount());
    }

    @Test
    public void correctionNeedsAReason() {
        WorkOrderTypeActivity1 types = openCorrection();
        // The reason field is left empty, so the confirm must show the prompt and the screen must
        // not finish.
        click(types.findViewById(R.id.id_base_right_txt));
        waitUntil(() -> texts(types.getWindow().getDecorView()).contains("请输入纠正原因"));
        assertFalse(types.isFinishing());
    }
}
