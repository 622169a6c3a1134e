/*
 * Robolectric tests of the work-log module. The user writes today's log with items and a linked
 * work order, reads colleagues' logs through a three-screen filter, and sees the log reset when
 * the project changes. Screens opened for results are started by hand from the intent the opener
 * recorded, and their results are passed back with receiveResult. The order is always: tap, take
 * the started intent, drive the child, feed its result back. StaffJobSteps supplies log-in, module
 * opening and the shows() wait, and setUp keeps the server so a test can change its records before
 * the app loads them.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write a daily work log; read colleagues' logs. */
@RunWith(RobolectricTestRunner.class)
public class LogJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Kept so a test can edit seeded records before any screen reads them.
        server = AppDriver.server();
    }

    @Test
    public void publishedLogShowsInTheList() {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        MyLogAty logs = StaffJobSteps.module(home, "日志", MyLogAty.class);
        // Waiting for the user's own seeded log shows that the list has loaded before the add
        // button is tapped.
        StaffJobSteps.shows(logs, "1、处理1号客梯关门异常");
        AppDriver.click(logs.findViewById(R.id.id_base_right_img));
        // The publish screen is built from the intent the list recorded, skipping any other
        // starts.
        PublishLogAty publish = AppDriver.start(PublishLogAty.class, StaffJobSteps.started(logs, PublishLogAty.class));
        StaffJobSteps.shows(publish, "已选0条");
        // nothing done today yet: refused
        AppDriver.click(publish.findViewById(R.id.id_base_right_txt));
        // A submit with zero items must be refused with exactly this toast.
        assertEquals("请必须填写今日工作事项提交!", AppDriver.lastToast());

        AppDriver.click(publish.findViewById(R.id.id_add_introduce_txt));
        // The item editor is opened for a result, and its request intent is kept so the result can
        // be answered against it.
        ShadowActivity.IntentForResult asked = shadowOf(publish).getNextStartedActivityForResult();
        AddLogContentAty item = AppDriver.start(AddLogContentAty.class, asked.intent);
        ((EditText) item.findViewById(R.id.id_add_log_edit)).setText("巡检二号楼水泵房");
        AppDriver.click(item.findViewById(R.id.id_base_right_txt));
        // The editor finishes only once it has saved; its result code and intent are then passed
        // back by hand.
        AppDriver.waitUntil(item::isFinishing);
        shadowOf(publish).receiveResult(asked.intent, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        StaffJobSteps.shows(publish, "1、巡检二号楼水泵房");
        // the saved item is edited from its row
        shadowOf((ListView) publish.findViewById(R.id.id_introduce_listv)).performItemClick(0);
        asked = shadowOf(publish).getNextStartedActivityForResult();
        AddLogContentAty edit = AppDriver.start(AddLogContentAty.class, asked.intent);
        StaffJobSteps.shows(edit, "添加说明");
        ((EditText) edit.findViewById(R.id.id_add_log_edit)).setText("巡检二号楼水泵房及配电房");
        AppDriver.click(edit.findViewById(R.id.id_base_right_txt));
        AppDriver.waitUntil(edit::isFinishing);
        shadowOf(publish).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StaffJobSteps.shows(publish, "1、巡检二号楼水泵房及配电房");

        AppDriver.click(publish.findViewById(R.id.id_work_record_rela));
        asked = shadowOf(publish).getNextStartedActivityForResult();
        WorkRecordAty orders = AppDriver.start(WorkRecordAty.class, asked.intent);
        StaffJobSteps.shows(orders, "电梯保养任务");
        ListView orderList = orders.findViewById(R.id.id_work_record_listv);
        // The order is found by its text, because its position depends on the seeded order list.
        shadowOf(orderList).performItemClick(HomeSteps.position(orderList, "电梯保养任务"));
        AppDriver.click(orders.findViewById(R.id.id_base_right_txt));
        // The result is read from the record screen right after the confirm tap, with no wait for
        // it to finish.
        shadowOf(publish).receiveResult(asked.intent, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        StaffJobSteps.shows(publish, "已选1条");

        AppDriver.click(publish.findViewById(R.id.id_base_right_txt));
        // The list screen below is not resumed here; the wait alone must see the new log appear in
        // it.
        StaffJobSteps.shows(publish, "添加成功");
        StaffJobSteps.shows(logs, "1、巡检二号楼水泵房及配电房");
        ListView rows = logs.findViewById(R.id.id_log_listv);
        shadowOf(rows).performItemClick(0);
        // Row 0 is the log just published: its detail shows one linked order and the edited item.
        LogDetailAty detail = AppDriver.start(LogDetailAty.class, StaffJobSteps.started(logs, LogDetailAty.class));
        StaffJobSteps.shows(detail, "关联工单：1条");
        StaffJobSteps.shows(detail, "【记录】巡检二号楼水泵房及配电房");
    }

    /** Picks 滨江大厦, 客服部 and the person on the three filter screens; returns those screens. */
    private static List<Activity> filterToPerson(MyLogAty logs, String person) {
        // Each screen's confirm starts the next one: project, then department, then person.
        AppDriver.click(logs.findViewById(R.id.id_base_right_txt));
        FilterProjectLogAty projects = AppDriver.start(FilterProjectLogAty.class, StaffJobSteps.started(logs, FilterProjectLogAty.class));
        StaffJobSteps.shows(projects, "滨江大厦");
        ListView list = projects.findViewById(R.id.id_filter_project_listv);
        shadowOf(list).performItemClick(HomeSteps.position(list, "滨江大厦"));
        AppDriver.click(projects.findViewById(R.id.id_base_right_txt));
        FilterDepentsLogAty depts = AppDriver.start(FilterDepentsLogAty.class, StaffJobSteps.started(projects, FilterDepentsLogAty.class));
        StaffJobSteps.shows(depts, "客服部");
        list = depts.findViewById(R.id.id_filter_project_listv);
        shadowOf(list).performItemClick(HomeSteps.position(list, "客服部"));
        AppDriver.click(depts.findViewById(R.id.id_base_right_txt));
        FilterPersonLogAty persons = AppDriver.start(FilterPersonLogAty.class, StaffJobSteps.started(depts, FilterPersonLogAty.class));
        StaffJobSteps.shows(persons, person);
        list = persons.findViewById(R.id.id_filter_project_listv);
        shadowOf(list).performItemClick(HomeSteps.position(list, person));
        StaffJobSteps.frame();
        AppDriver.click(persons.findViewById(R.id.id_base_right_txt));
        // All three screens are returned so the caller can check that they have closed.
        return Arrays.asList(projects, depts, persons);
    }

    @Test
    public void colleaguesLogsFilteredByPerson() {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "客服部");
        MyLogAty logs = StaffJobSteps.module(home, "日志", MyLogAty.class);
        StaffJobSteps.shows(logs, "孙七");
        assertTrue(AppDriver.texts(logs.getWindow().getDecorView()).contains("李四"));

        List<Activity> filters = filterToPerson(logs, "李四");

        // The list counts as refiltered once the other colleague's rows are gone.
        AppDriver.waitUntil(() -> !AppDriver.texts(logs.getWindow().getDecorView()).contains("孙七"));
        for (Activity filter : filters) {
            // Confirming the person must close the whole filter chain.
            assertTrue(filter.isFinishing());
        }
        ListView rows = logs.findViewById(R.id.id_log_listv);
        // Exactly one log remains for the chosen person.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        LogDetailAty detail = AppDriver.start(LogDetailAty.class, StaffJobSteps.started(logs, LogDetailAty.class));
        StaffJobSteps.shows(detail, "【计划】明日检查A座保洁");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("【记录】跟进A座12楼垃圾清运"));
    }

    /** Filters colleagues' logs to 赵六, who wrote none: the earlier rows leave the list. */
    @Test
    public void filterToAPersonWithoutLogsEmptiesTheList() {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "客服部");
        MyLogAty logs = StaffJobSteps.module(home, "日志", MyLogAty.class);
        StaffJobSteps.shows(logs, "孙七");

        filterToPerson(logs, "赵六");

        AppDriver.waitUntil(() -> !AppDriver.texts(logs.getWindow().getDecorView()).contains("孙七"));
        // A person with no logs leaves an empty adapter, not the earlier rows.
        assertEquals(0, ((ListView) logs.findViewById(R.id.id_log_listv)).getAdapter().getCount());
    }

    /** With today's log of 阳光花园 open, the user switches the project to 滨江大厦: the log's note goes, and there is nothing to submit. */
    @Test
    public void switchingProjectDropsThePreviousProjectsItems() {
        // 张三's log of 阳光花园 is today's
        server.find("worklogs", "worklogId", "L2").addProperty("createTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The creation time is rewritten before log-in, so the app treats the seeded log as
        // today's and loads it into the publish screen.
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        MyLogAty logs = StaffJobSteps.module(home, "日志", MyLogAty.class);
        StaffJobSteps.shows(logs, "1、处理1号客梯关门异常");
        AppDriver.click(logs.findViewById(R.id.id_base_right_img));
        // Launched through a controller so it can be paused and resumed after the project screen
        // closes.
        ActivityController<PublishLogAty> controller = HomeSteps.launch(PublishLogAty.class, StaffJobSteps.started(logs, PublishLogAty.class));
        PublishLogAty publish = controller.get();
        StaffJobSteps.shows(publish, "1、处理1号客梯关门异常");
        // The seeded log links two orders.
        StaffJobSteps.shows(publish, "已选2条");

        AppDriver.click(publish.findViewById(R.id.id_order_project_rela));
        ChooseProjectAty projects = AppDriver.start(ChooseProjectAty.class, StaffJobSteps.started(publish, ChooseProjectAty.class));
        OrderJobs.clickRow(projects, "滨江大厦");
        // The project screen is finished by hand and the publish screen is cycled through pause
        // and resume, as when the user comes back from choosing.
        projects.finish();
        controller.pause().resume();
        // On return, the linked orders and the items of the previous project are gone.
        StaffJobSteps.shows(publish, "已选0条");
        assertFalse(AppDriver.texts(publish.getWindow().getDecorView()).contains("1、处理1号客梯关门异常"));
        AppDriver.click(publish.findViewById(R.id.id_base_right_txt));
        // With nothing left, the submit is refused just as it is for an empty log.
        assertEquals("请必须填写今日工作事项提交!", AppDriver.lastToast());
    }
}
