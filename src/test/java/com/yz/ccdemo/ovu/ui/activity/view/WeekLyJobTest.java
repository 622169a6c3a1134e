/*
 * Walks the work-report module. The grid of report kinds opens a list per kind: position 0 is
 * daily, 1 weekly and 2 monthly. A report opens its detail, and the detail's top-right action
 * leads to adding a plan (daily) or a highlight (weekly). Each screen is built from the intent the
 * previous one recorded, so the steps follow screen order. The second test reads the saved
 * highlight back from the stub server.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Write and read daily / weekly / monthly reports. */
@RunWith(RobolectricTestRunner.class)
public class WeekLyJobTest {

    /**
     * Stub data, read back in the highlight test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    @Test
    public void dailyReportShowsStatisticsAndTakesAPlanMonthlyListIsEmpty() {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "集团管控", "工程部");
        WeekLyAty kinds = StaffJobSteps.module(home, "工作报告", WeekLyAty.class);
        StaffJobSteps.shows(kinds, "周报");
        shadowOf((android.widget.AdapterView<?>) kinds.findViewById(R.id.id_weekly_gridv)).performItemClick(0);
        // The click only records an intent, and the list screen is started from it here.
        WeekLyListAty list = AppDriver.start(WeekLyListAty.class, StaffJobSteps.started(kinds, WeekLyListAty.class));
        StaffJobSteps.shows(list, "阳光花园日报");
        ListView rows = list.findViewById(R.id.id_weekly_listv);
        // This project has exactly one daily report in the stub data.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        WeekLyItemDetailAty detail = AppDriver.start(WeekLyItemDetailAty.class, StaffJobSteps.started(list, WeekLyItemDetailAty.class));
        // The detail shows the day's statistics, one line being the count of finished plan orders.
        StaffJobSteps.shows(detail, "计划工单  已完成：0条");

        AppDriver.click(detail.findViewById(R.id.id_base_right_txt));
        AddWeekLyPlayAty plan = AppDriver.start(AddWeekLyPlayAty.class, StaffJobSteps.started(detail, AddWeekLyPlayAty.class));
        AppDriver.click(plan.findViewById(R.id.id_sure_play_txt));
        // Confirming with an empty plan row gives the title prompt, and the expected text keeps
        // its trailing space.
        StaffJobSteps.shows(plan, "请添加工作计划标题 ");
        // The first visible row of the plan list is filled with a title and content before
        // confirming again.
        View row = ((ListView) plan.findViewById(R.id.id_add_play_listv)).getChildAt(0);
        ((EditText) row.findViewById(R.id.id_hand_title_edit)).setText("消防通道清理");
        ((EditText) row.findViewById(R.id.id_hand_content_edit)).setText("清理B区消防通道杂物");
        AppDriver.click(plan.findViewById(R.id.id_sure_play_txt));
        StaffJobSteps.shows(plan, "添加成功");

        // no monthly report in this project
        shadowOf((android.widget.AdapterView<?>) kinds.findViewById(R.id.id_weekly_gridv)).performItemClick(2);
        // Position 2 is the monthly kind. With no monthly report the failure view becomes visible
        // and the adapter stays empty.
        WeekLyListAty months = AppDriver.start(WeekLyListAty.class, StaffJobSteps.started(kinds, WeekLyListAty.class));
        AppDriver.waitUntil(() -> months.findViewById(R.id.id_comm_fail_ll).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) months.findViewById(R.id.id_weekly_listv)).getAdapter().getCount());
    }

    /** A weekly highlight "消防 演练" with one photo, previewed before 确定, is added with its spaces and its photo. */
    @Test
    public void highlightKeepsItsSpacesAndItsPreviewedPhoto() throws Exception {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "集团管控", "工程部");
        WeekLyAty kinds = StaffJobSteps.module(home, "工作报告", WeekLyAty.class);
        StaffJobSteps.shows(kinds, "周报");
        shadowOf((AdapterView<?>) kinds.findViewById(R.id.id_weekly_gridv)).performItemClick(1);
        WeekLyListAty list = AppDriver.start(WeekLyListAty.class, StaffJobSteps.started(kinds, WeekLyListAty.class));
        StaffJobSteps.shows(list, "阳光花园周报");
        shadowOf((ListView) list.findViewById(R.id.id_weekly_listv)).performItemClick(0);
        WeekLyItemDetailAty detail = AppDriver.start(WeekLyItemDetailAty.class, StaffJobSteps.started(list, WeekLyItemDetailAty.class));
        AppDriver.click(detail.findViewById(R.id.id_base_right_txt));
        AddWorkLightAty light = AppDriver.start(AddWorkLightAty.class, StaffJobSteps.started(detail, AddWorkLightAty.class));

        View row = ((ListView) light.findViewById(R.id.id_add_play_listv)).getChildAt(0);
        ((EditText) row.findViewById(R.id.id_light_title_edit)).setText("消防 演练");
        ((EditText) row.findViewById(R.id.id_light_content_edit)).setText("全员 参加");
        // Adds one photo to this row's grid. frame is called before the row is looked up again,
        // since the list may have rebuilt its children.
        PatrolSteps.addPhoto(light, row.findViewById(R.id.id_light_gridv));
        StaffJobSteps.frame();
        AdapterView<?> photos = ((ListView) light.findViewById(R.id.id_add_play_listv)).getChildAt(0).findViewById(R.id.id_light_gridv);
        // Tapping the photo starts ImageDetailsActivity for a result. Answering RESULT_CANCELED
        // with no data leaves the preview, and the photo must still be saved afterwards.
        shadowOf(photos).performItemClick(0);
        Intent preview = shadowOf(light).getNextStartedActivityForResult().intent;
        assertEquals(ImageDetailsActivity.class.getName(), preview.getComponent().getClassName());
        shadowOf(light).receiveResult(preview, Activity.RESULT_CANCELED, null);

        AppDriver.click(light.findViewById(R.id.id_sure_play_txt));
        StaffJobSteps.shows(light, "添加成功");
        // The new highlight is the last element of report R2's lightspots in the stub.
        JsonArray spots = server.find("reports", "id", "R2").getAsJsonArray("lightspots");
        JsonObject spot = spots.get(spots.size() - 1).getAsJsonObject();
        assertEquals("消防 演练", spot.get("lightspotTitle").getAsString());
        assertEquals("全员 参加", spot.get("lightspotContent").getAsString());
        String imgPaths = spot.get("imgPaths").getAsString();
        // imgPaths must be non-empty and hold no comma, so exactly one path was stored: the
        // preview neither dropped nor doubled the photo.
        assertFalse(imgPaths.isEmpty() || imgPaths.contains(","));
    }
}
