/*
 * Checks the department choice and the platform switch. Logging in with 客服部 puts it in the home
 * header and in Session. Switching to 集团管控 through ChoosePlatformAty finishes the old home and
 * shows that platform's modules under the same department, and tapping the header reopens the
 * picker. The second test presses confirm in the picker with nothing chosen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choose the department the app asks for, then switch to another platform. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobTest {

    @Before
    public void setUp() {
        // Called for its setup effect; the returned server is not used in these tests.
        AppDriver.server();
    }

    @Test
    public void chosenDepartmentHeadsHomeAndOtherPlatformShowsItsModules() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "客服部");
        assertEquals("客服部", ((TextView) home.view(R.id.id_choose_project_txt)).getText().toString());
        assertEquals("滨江大厦", Session.getProjectName());

        AppDriver.click(home.view(R.id.id_plat_img));
        ChoosePlatformAty platforms = AppDriver.start(ChoosePlatformAty.class, HomeSteps.started(home.main, ChoosePlatformAty.class));
        // The old home finishes once the platform screen starts, so the home checked next is the
        // fresh one returned by pickPlatform.
        assertTrue(home.main.isFinishing());
        HomeSteps.Home group = HomeSteps.pickPlatform(platforms, "集团管控", null);
        AppDriver.waitUntil(() -> group.texts().contains("工作报告"));
        assertTrue(group.texts().contains("巡查结果"));
        // 集团管控 shows reports and patrol results but no 工单 module.
        assertFalse(group.texts().contains("工单"));
        // The department carries over the platform switch.
        assertEquals("客服部", ((TextView) group.view(R.id.id_choose_project_txt)).getText().toString());

        // the header's department opens the picker again
        AppDriver.click(group.view(R.id.id_choose_project_txt));
        HomeSteps.pickDept(AppDriver.start(ChooseDepAty.class, HomeSteps.started(group.main, ChooseDepAty.class)), "工程部");
        // The home is resumed, as on return from the picker, before its header is read again.
        group.resume();
        assertEquals("工程部", ((TextView) group.view(R.id.id_choose_project_txt)).getText().toString());
    }

    @Test
    public void confirmWithoutDepartmentIsRefused() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", null);
        ChooseDepAty picker = AppDriver.start(ChooseDepAty.class, HomeSteps.started(home.main, ChooseDepAty.class));
        LinearLayout columns = picker.findViewById(R.id.id_dept_linear);
        // Waits for the department columns to load, so confirm is pressed with columns shown but
        // none chosen.
        AppDriver.waitUntil(() -> columns.getChildCount() > 0);
        AppDriver.click(picker.findViewById(R.id.id_base_right_txt));
        assertEquals("请选择部门", AppDriver.lastToast());
        assertFalse(picker.isFinishing());
        // A null and an empty department id both count as no department.
        assertEquals("", Session.getDeptId() == null ? "" : Session.getDeptId());
    }
}
