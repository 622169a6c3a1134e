package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;

import com.yz.ccdemo.ovu.AppDriver;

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

/** J17: query all work orders of a chosen project. */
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
        // The intent is taken directly instead of through next. This lets the chooser be built by
        // hand, keeping its controller so the test can drive its lifecycle.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseProjectAty.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChooseProjectAty> controller = Robolectric.buildActivity(ChooseProjectAty.class, intent).setup();
        ChooseProjectAty projects = controller.get();
        OrderJobs.clickRow(projects, "阳光花园");
        // leaving the chooser opens the query
        controller.pause().stop();
        OrderDrawableAty query = OrderJobs.next(projects, OrderDrawableAty.class);
        // Both rows must be listed before the counts are read.
        waitUntil(() -> OrderJobs.listed(query, "W1003") && OrderJobs.listed(query, "W1005"));
        // open and completed orders of 工程部 in 阳光花园, counted above each tab
        assertTrue(Collections.indexOfSubList(AppDriver.texts(query.getWindow().getDecorView()), Arrays.asList("未完成工单总数", "7")) >= 0);
        assertTrue(Collections.indexOfSubList(AppDriver.texts(query.getWindow().getDecorView()), Arrays.asList("已完成工单总数", "3")) >= 0);
        // another project's order
        assertFalse(OrderJobs.listed(query, "W1012"));
    }
}
