package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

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

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

/** J9/J20: execute a planned order; its steps are listed and 配件 opens parts picking. */
@RunWith(RobolectricTestRunner.class)
public class PlannedOrderJobTest {

    @Before
    public void setUp() {
        // Only the side effect is needed; the returned server is not used.
        AppDriver.server();
    }

    @Test
    public void executeShowsTheStepsAndOpensParts() {
        // The parts row is shown only where the home screen recorded BsModule "2".
        RuntimeEnvironment.getApplication().getSharedPreferences("BsModule", Context.MODE_PRIVATE)
                .edit().putString("BsModule", "2").commit();
        // The preference is written before logging in, so every screen opened later reads "2".
        MainAty main = OrderJobs.home("zhangsan", "123456", "工程部");
        OrderWorkAty orders = OrderJobs.tile(main, "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1008");
        OrderHandleJobTest.press(detail, "执行");
        OrderExecuteActivity execute = OrderJobs.next(detail, OrderExecuteActivity.class);
        assertEquals("水泵保养任务", ((TextView) execute.findViewById(R.id.tv_workname)).getText().toString());
        ExpandableListView list = execute.findViewById(R.id.my_expandable_list_view);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Groups fill after the screen opens.
        waitUntil(() -> adapter.getGroupCount() == 1);
        assertEquals(Arrays.asList("水泵季度保养"), AppDriver.texts(adapter.getGroupView(0, false, null, list)));
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(0); i++) {
            // Steps are read from the adapter's data, not its views, so the order is the
            // adapter's. The cast fails if the child type changes.
            steps.add(((TaskList.TaskListBean.StepChildBean) adapter.getChild(0, i)).getWORKSTEP_NAME());
        }
        assertEquals(Arrays.asList("检查机械密封", "记录运行电流(A)", "扫描设备码"), steps);
        click(execute.findViewById(R.id.rl_pj));
        // The parts screen being opened is the check here.
        OrderJobs.next(execute, PartsAty.class);
    }
}
