/*
 * Seeds today's shift plans into the stub server, logs in as zhangsan of 工程部 and opens the 排班计划
 * tile. It then checks the department's list and, through tv_my_arrange, the personal month. Plans
 * must be added before StaffSteps.home, so the server already holds them when the screens ask.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import com.google.gson.JsonObject;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.StaffSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

/** The department's shifts of the day from the home tile 排班计划, then my month. */
@RunWith(RobolectricTestRunner.class)
public class ArrangeJobTest {

    /** The schedule the manager has published for today: who works which shift. */
    static void plan(StubServer server, String personId, String shift) {
        // Each call appends one JSON object to the server's arrangePlans list. Repeated calls add
        // more entries, and nothing here removes them.
        JsonObject plan = new JsonObject();
        plan.addProperty("personId", personId);
        // The day comes from the current clock in yyyy-MM-dd form, so the plan lands on the same
        // day the test opens the screen.
        plan.addProperty("arrangeDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        plan.addProperty("scheduleName", shift);
        server.list("arrangePlans").add(plan);
    }

    @Test
    public void todaysShiftsOfMyDepartmentThenMyMonth() {
        StubServer server = AppDriver.server();
        plan(server, "p1", "早班");
        plan(server, "p3", "早班");
        plan(server, "p6", "夜班");
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        SignArrangeActivity arrange = StaffSteps.tile(main, "排班计划", SignArrangeActivity.class);
        waitUntil(() -> texts(arrange.getWindow().getDecorView()).contains("工程部-排班计划"));
        // Waiting for the exact row count first keeps the assertions off a list that is still
        // filling. After that, the first row must be an 早班 row, and some row must name 王五.
        waitUntil(() -> StaffSteps.rows(arrange).size() == 5);
        assertTrue(StaffSteps.rows(arrange).toString(), StaffSteps.rows(arrange).get(0).contains("早班"));
        assertTrue(String.join(";", StaffSteps.rows(arrange)).contains("王五"));

        AppDriver.click(arrange.findViewById(R.id.tv_my_arrange));
        MyArrangeActivity mine = AppDriver.next(arrange, MyArrangeActivity.class);
        android.support.v7.widget.RecyclerView classes = mine.findViewById(R.id.recyclerView);
        // Both checks are needed. An item count of 3 shows the data has arrived, and a child count
        // above zero shows rows have been laid out before the first one is read.
        waitUntil(() -> classes.getAdapter().getItemCount() == 3 && classes.getChildCount() > 0);
        assertTrue(StaffSteps.rows(classes).get(0).contains("早班|08:00-16:00"));
    }

    @Test
    public void dayWithoutShiftsShowsNoRows() {
        // Called only to set up the stub server. No plans are added, so once the title shows there
        // must be no rows.
        AppDriver.server();
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        SignArrangeActivity arrange = StaffSteps.tile(main, "排班计划", SignArrangeActivity.class);
        waitUntil(() -> texts(arrange.getWindow().getDecorView()).contains("工程部-排班计划"));
        assertTrue(StaffSteps.rows(arrange).isEmpty());
    }
}
