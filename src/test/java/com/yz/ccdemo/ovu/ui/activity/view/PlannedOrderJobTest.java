package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderExecuteActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Execute a planned order; its steps are listed and 配件 opens parts picking. */
@RunWith(RobolectricTestRunner.class)
public class PlannedOrderJobTest {

    private static final String TASKS = "ovu-pcos/api/workunit/getTaskListById2.do";

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    @Test
    public void executeShowsTheStepsAndOpensParts() {
        // The parts row is shown only where the home screen recorded BsModule "2".
        RuntimeEnvironment.getApplication().getSharedPreferences("BsModule", Context.MODE_PRIVATE)
                .edit().putString("BsModule", "2").commit();
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1008");
        OrderHandleJobTest.press(detail, "执行");
        OrderExecuteActivity execute = OrderJobs.next(detail, OrderExecuteActivity.class);
        assertEquals("水泵保养任务", ((TextView) execute.findViewById(R.id.tv_workname)).getText().toString());
        ExpandableListView list = execute.findViewById(R.id.my_expandable_list_view);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        waitUntil(() -> adapter.getGroupCount() == 1);
        assertEquals(Arrays.asList("水泵季度保养"), AppDriver.texts(adapter.getGroupView(0, false, null, list)));
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(0); i++) {
            steps.add(((TaskList.TaskListBean.StepChildBean) adapter.getChild(0, i)).getWORKSTEP_NAME());
        }
        assertEquals(Arrays.asList("检查机械密封", "记录运行电流(A)", "扫描设备码"), steps);
        click(execute.findViewById(R.id.rl_pj));
        OrderJobs.next(execute, PartsAty.class);
    }

    /** Taps the task of a planned order whose server sends only the answers saved so far: the unanswered scan step asks for the scan. */
    @Test
    public void unansweredScanStepAsksForTheScan() throws Exception {
        StubServer.Handler original = sendSavedAnswersOnly();
        try {
            OrderExecuteActivity execute = openExecute();
            ExpandableListView list = execute.findViewById(R.id.my_expandable_list_view);
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            list.performItemClick(adapter.getGroupView(0, false, null, list), 0, 0);
            assertTrue(list.isGroupExpanded(0));
            assertTrue(AppDriver.texts(adapter.getChildView(0, 2, true, null, list)).contains("请扫码核对工单设备"));
        } finally {
            server.route(TASKS, original);
        }
    }

    /**
     * The stand-in pads the saved answers with a blank one per step; from now on the server sends W1008's task with
     * its answers as saved (t2-s1 only). Returns the route to put back.
     */
    private StubServer.Handler sendSavedAnswersOnly() {
        StubServer.Handler original = server.route(TASKS);
        server.route(TASKS, req -> {
            JsonObject answer = (JsonObject) original.handle(req);
            answer.getAsJsonObject("data").getAsJsonObject("task")
                    .addProperty("DESCRIPTION", server.find("orders", "ID", "W1008").get("answers").toString());
            return answer;
        });
        return original;
    }

    /** Opens W1008's execute screen as its executor, once its task is listed. */
    private static OrderExecuteActivity openExecute() {
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1008");
        OrderHandleJobTest.press(detail, "执行");
        OrderExecuteActivity execute = OrderJobs.next(detail, OrderExecuteActivity.class);
        ExpandableListAdapter adapter = ((ExpandableListView) execute.findViewById(R.id.my_expandable_list_view)).getExpandableListAdapter();
        waitUntil(() -> adapter.getGroupCount() == 1);
        return execute;
    }

    /** Saves a task whose server sends a saved answer for the first step only: the save goes through with blanks for the others. */
    @Test
    public void stepsWithoutASavedAnswerCanBeSaved() {
        StubServer.Handler original = sendSavedAnswersOnly();
        try {
            OrderExecuteActivity execute = openExecute();
            click(execute.findViewById(R.id.tv_save));
            waitUntil(() -> "保存工单成功".equals(AppDriver.lastToast()));
            assertEquals(3, server.find("orders", "ID", "W1008").getAsJsonArray("answers").size());
        } finally {
            server.route(TASKS, original);
        }
    }

    /** A step whose options mix separators (; and the full-width ，) offers each option once. */
    @Test
    public void optionsWithMixedSeparatorsAreEachOfferedOnce() {
        server.find("orders", "ID", "W1008").getAsJsonObject("task").getAsJsonArray("stepChild").get(0)
                .getAsJsonObject().addProperty("OPTIONS_LIST", "正常;异常，待查");
        OrderExecuteActivity execute = openExecute();
        ExpandableListView list = execute.findViewById(R.id.my_expandable_list_view);
        Spinner spinner = list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.spinner);
        SpinnerAdapter options = spinner.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < options.getCount(); i++) {
            shown.add((String) options.getItem(i));
        }
        assertEquals(Arrays.asList("正常", "异常", "待查"), shown);
    }
}
