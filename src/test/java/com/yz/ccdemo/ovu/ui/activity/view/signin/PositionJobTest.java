/*
 * Checks both sides of position tracking. StepService sends the position taken from two system
 * properties to the stub server, and the 定位 tile then lists the logged-in person among today's
 * staff positions. The service is created by hand from the intent that the home screen starts.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.StaffSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The position service reports where I am; the home tile 定位 lists today's staff positions. */
@RunWith(RobolectricTestRunner.class)
public class PositionJobTest {

    @After
    public void tearDown() {
        // These JVM-wide properties are cleared so that the position does not leak into later
        // tests.
        System.clearProperty("ovu.location.lat");
        System.clearProperty("ovu.location.lng");
    }

    @Test
    public void myReportedPositionIsListed() {
        StubServer server = AppDriver.server();
        System.setProperty("ovu.location.lat", "30.5203");
        System.setProperty("ovu.location.lng", "114.3504");
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Without this explicit create(), Robolectric would only record the started service, and
        // no position would ever be sent.
        Robolectric.buildService(StepService.class, service).create();
        // The list must reach four entries. The reported position is then expected last, at index
        // 3, carrying the latitude set above.
        waitUntil(() -> server.list("positions").size() == 4);
        assertEquals("30.5203", server.list("positions").get(3).getAsJsonObject().get("mapLat").getAsString());

        LocationHistoryActivity positions = StaffSteps.tile(main, "定位", LocationHistoryActivity.class);
        // The list view is checked for null first, because it may not exist yet when the activity
        // has just started.
        waitUntil(() -> positions.findViewById(R.id.rv_firstdl) != null
                && StaffSteps.rows(positions.findViewById(R.id.rv_firstdl)).size() == 1);
        assertTrue(StaffSteps.rows(positions.findViewById(R.id.rv_firstdl)).get(0).contains("张三"));
    }
}
