package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Query all work orders of a chosen project. */
@RunWith(RobolectricTestRunner.class)
public class OrderQueryJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    @Test
    public void ordersOfTheChosenProjectAreListed() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderJobs.tileIntent(main, "工单查询");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseProjectAty.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChooseProjectAty> controller = Robolectric.buildActivity(ChooseProjectAty.class, intent).setup();
        ChooseProjectAty projects = controller.get();
        OrderJobs.clickRow(projects, "阳光花园");
        // leaving the chooser opens the query
        DecorationJobTest.leave(controller);
        OrderDrawableAty query = OrderJobs.next(projects, OrderDrawableAty.class);
        waitUntil(() -> OrderJobs.listed(query, "W1003") && OrderJobs.listed(query, "W1005"));
        // open and completed orders of 工程部 in 阳光花园, counted above each tab
        assertTrue(Collections.indexOfSubList(AppDriver.texts(query.getWindow().getDecorView()), Arrays.asList("未完成工单总数", "7")) >= 0);
        assertTrue(Collections.indexOfSubList(AppDriver.texts(query.getWindow().getDecorView()), Arrays.asList("已完成工单总数", "3")) >= 0);
        // another project's order
        assertFalse(OrderJobs.listed(query, "W1012"));
    }

    /** Logs in, opens 工单查询 for 阳光花园 and waits for its orders. */
    private static OrderDrawableAty openQuery() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderJobs.tileIntent(main, "工单查询");
        ActivityController<ChooseProjectAty> controller = Robolectric.buildActivity(ChooseProjectAty.class,
                shadowOf(main).getNextStartedActivity()).setup();
        OrderJobs.clickRow(controller.get(), "阳光花园");
        DecorationJobTest.leave(controller);
        OrderDrawableAty query = OrderJobs.next(controller.get(), OrderDrawableAty.class);
        waitUntil(() -> OrderJobs.listed(query, "W1003") && OrderJobs.listed(query, "W1007"));
        return query;
    }

    /** In the filter the user picks 设备设施报事 and taps 重置: the tag is no longer picked. */
    @Test
    public void resetClearsTheChosenMatterType() {
        OrderDrawableAty query = openQuery();
        AppDriver.click(query.findViewById(R.id.id_base_right_txt));
        OrderJobs.tag(query, R.id.id_order_matter_tag, "设备设施报事");
        ViewGroup matters = query.findViewById(R.id.id_order_matter_tag);
        assertTrue(((Checkable) matters.getChildAt(2)).isChecked());
        AppDriver.click(query.findViewById(R.id.id_order_reset_txt));
        assertFalse(((Checkable) matters.getChildAt(2)).isChecked());
    }

    /** In the filter the user picks 计划工单 and 设备保养, then 应急工单, and confirms: the emergency orders are listed. */
    @Test
    public void changingOrderTypeDropsTheOldWorkType() {
        OrderDrawableAty query = openQuery();
        AppDriver.click(query.findViewById(R.id.id_base_right_txt));
        OrderJobs.tag(query, R.id.id_order_type_tag, "计划工单");
        OrderJobs.tag(query, R.id.id_order_match_tag, "设备保养");
        OrderJobs.tag(query, R.id.id_order_type_tag, "应急工单");
        AppDriver.click(query.findViewById(R.id.id_order_finish_txt));
        // the planned order W1007 goes
        waitUntil(() -> !OrderJobs.listed(query, "W1007"));
        assertTrue(OrderJobs.listed(query, "W1003"));
    }
}
