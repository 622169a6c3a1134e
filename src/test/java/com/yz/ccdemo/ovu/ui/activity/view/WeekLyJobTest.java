package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J31: write and read daily / weekly / monthly reports. */
@RunWith(RobolectricTestRunner.class)
public class WeekLyJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    @Test
    public void dailyReportShowsStatisticsAndTakesAPlanMonthlyListIsEmpty() {
        // This test takes the 集团管控 platform rather than 智慧物业.
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "集团管控", "工程部");
        WeekLyAty kinds = StaffJobSteps.module(home, "工作报告", WeekLyAty.class);
        StaffJobSteps.shows(kinds, "周报");
        // Grid position 0 is the daily report and position 2 is the monthly one.
        shadowOf((android.widget.AdapterView<?>) kinds.findViewById(R.id.id_weekly_gridv)).performItemClick(0);
        WeekLyListAty list = AppDriver.start(WeekLyListAty.class, StaffJobSteps.started(kinds, WeekLyListAty.class));
        StaffJobSteps.shows(list, "阳光花园日报");
        ListView rows = list.findViewById(R.id.id_weekly_listv);
        // The project has exactly one daily report.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        WeekLyItemDetailAty detail = AppDriver.start(WeekLyItemDetailAty.class, StaffJobSteps.started(list, WeekLyItemDetailAty.class));
        StaffJobSteps.shows(detail, "计划工单  已完成：0条");

        AppDriver.click(detail.findViewById(R.id.id_base_right_txt));
        AddWeekLyPlayAty plan = AppDriver.start(AddWeekLyPlayAty.class, StaffJobSteps.started(detail, AddWeekLyPlayAty.class));
        AppDriver.click(plan.findViewById(R.id.id_sure_play_txt));
        // The trailing space is part of the prompt. Texts are compared whole.
        StaffJobSteps.shows(plan, "请添加工作计划标题 ");
        // The plan list already holds one empty row to fill in.
        View row = ((ListView) plan.findViewById(R.id.id_add_play_listv)).getChildAt(0);
        ((EditText) row.findViewById(R.id.id_hand_title_edit)).setText("消防通道清理");
        ((EditText) row.findViewById(R.id.id_hand_content_edit)).setText("清理B区消防通道杂物");
        AppDriver.click(plan.findViewById(R.id.id_sure_play_txt));
        StaffJobSteps.shows(plan, "添加成功");

        // no monthly report in this project
        shadowOf((android.widget.AdapterView<?>) kinds.findViewById(R.id.id_weekly_gridv)).performItemClick(2);
        WeekLyListAty months = AppDriver.start(WeekLyListAty.class, StaffJobSteps.started(kinds, WeekLyListAty.class));
        // An empty monthly list shows the failure layout and has no rows.
        AppDriver.waitUntil(() -> months.findViewById(R.id.id_comm_fail_ll).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) months.findViewById(R.id.id_weekly_listv)).getAdapter().getCount());
    }
}
