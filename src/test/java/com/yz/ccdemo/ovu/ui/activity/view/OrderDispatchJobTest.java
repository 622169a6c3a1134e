/*
 * Dispatches a work order from its detail screen by choosing people in SelectPeopleActivity.
 * choose opens the picker from one of the dispatch buttons, ticks one named row, confirms, and
 * waits until the name appears on the dispatch screen. The tests check which people are sent, the
 * order in which the send button validates the executor and the manager, and that a name search
 * inside the picker still lets the match be ticked.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.RepairOrderActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Dispatch a work order to an executor and a manager. */
@RunWith(RobolectricTestRunner.class)
public class OrderDispatchJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    /**
     * Set by openDispatch and used later to reopen the order's detail from the same list.
     */
    private OrderWorkAty orders;

    /**
     * Opens order W1001 from the list, presses "派发" on its detail screen, and follows that screen
     * to the dispatch activity.
     */
    private RepairOrderActivity openDispatch() {
        orders = OrderJobs.tile(OrderJobs.home("zhangsan", "123456", "工程部"), "工单", OrderWorkAty.class);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1001");
        OrderHandleJobTest.press(detail, "派发");
        return OrderJobs.next(detail, RepairOrderActivity.class);
    }

    /**
     * button is the view id that opens the picker; the wait makes sure the picker's choice has
     * been returned to the dispatch screen before the next step.
     */
    private static void choose(RepairOrderActivity dispatch, int button, String name) {
        click(dispatch.findViewById(button));
        SelectPeopleActivity people = OrderJobs.next(dispatch, SelectPeopleActivity.class);
        OrderJobs.clickInRow(people, name, R.id.checkbox);
        click(people.findViewById(R.id.tv_ok));
        waitUntil(() -> OrderJobs.shows(dispatch, name));
    }

    @Test
    public void dispatchedOrderShowsItsPeople() {
        RepairOrderActivity dispatch = openDispatch();
        choose(dispatch, R.id.iv_addzr, "王五");
        choose(dispatch, R.id.iv_addglr, "赵六");
        // three assistants ticked, then the executor unticked again: only the other two are sent
        RecyclerView assistants = dispatch.findViewById(R.id.rl_xzr);
        waitUntil(() -> assistants.getChildCount() > 0);
        // The first assistant's avatar opens the picker again, now for assistants.
        click(assistants.getChildAt(0).findViewById(R.id.iv_tx));
        SelectPeopleActivity people = OrderJobs.next(dispatch, SelectPeopleActivity.class);
        // The same name is clicked twice, so it is ticked and then unticked; three names remain
        // ticked before one of them is unticked.
        for (String name : new String[]{"张三", "王五", "周八", "王五"}) {
            OrderJobs.clickInRow(people, name, R.id.checkbox);
        }
        click(people.findViewById(R.id.tv_ok));
        waitUntil(() -> OrderJobs.shows(dispatch, "周八"));
        click(dispatch.findViewById(R.id.id_sure_send_rela));
        // Sending closes the dispatch screen once the server accepts it.
        waitUntil(dispatch::isFinishing);
        OrderProgressActivity detail = OrderHandleJobTest.openOrder(orders, "W1001");
        waitUntil(() -> OrderJobs.shows(detail, "已派发"));
        // The assistants are listed in the order the server keeps them, not in the order they were
        // ticked.
        assertTrue(OrderJobs.shows(detail, "派发人:张三 ; 执行人:王五 ; 协助人:周八,张三 ; 管理人:赵六"));
    }

    @Test
    public void executorAndManagerAreRequiredAndDistinct() {
        RepairOrderActivity dispatch = openDispatch();
        // The send button checks the executor first, then the manager, then that the two differ;
        // each step adds only the one missing choice.
        click(dispatch.findViewById(R.id.id_sure_send_rela));
        assertEquals("请先选择执行人", AppDriver.lastToast());
        choose(dispatch, R.id.iv_addzr, "张三");
        click(dispatch.findViewById(R.id.id_sure_send_rela));
        assertEquals("请先选择管理人", AppDriver.lastToast());
        choose(dispatch, R.id.iv_addglr, "张三");
        click(dispatch.findViewById(R.id.id_sure_send_rela));
        assertEquals("执行人和管理人不能为同一人", AppDriver.lastToast());
    }

    /** A name search after a tick (a second request in the picker) lists the match, and the person ticked there is sent. */
    @Test
    public void executorFoundByNameIsChosen() {
        RepairOrderActivity dispatch = openDispatch();
        click(dispatch.findViewById(R.id.iv_addzr));
        SelectPeopleActivity people = OrderJobs.next(dispatch, SelectPeopleActivity.class);
        OrderJobs.clickInRow(people, "王五", R.id.checkbox);
        ((EditText) people.findViewById(R.id.search_key_edit)).setText("周");
        waitUntil(() -> OrderJobs.shows(people, "周八(工程部)") && !OrderJobs.shows(people, "王五(工程部)"));
        OrderJobs.clickInRow(people, "周八", R.id.checkbox);
        click(people.findViewById(R.id.tv_ok));
        // The picker must close and return the person ticked after the search, not the one ticked
        // before it.
        waitUntil(() -> people.isFinishing() && OrderJobs.shows(dispatch, "周八"));
    }
}
