/*
 * Checks the training tile against the stub server. Courses are filtered by the department's
 * project, and a course lists its coursewares. Opening one, PDF or video, appends a view record to
 * the server's courseViews list. Records accumulate through the test, so the second one is read at
 * index 1.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.webkit.WebView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tile 丽岛学院 lists the project's courses; a courseware (PDF or video) opens and its viewing is counted. */
@RunWith(RobolectricTestRunner.class)
public class TrainJobTest {

    @Test
    public void openACoursewareOfACourse() {
        // The server handle is kept because the test reads the view records it collects.
        StubServer server = AppDriver.server();
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        TrainAty train = StaffSteps.tile(main, "丽岛学院", TrainAty.class);
        waitUntil(() -> StaffSteps.rows(train).size() == 3);
        assertTrue(StaffSteps.rows(train).contains("培训主题：电梯困人救援"));

        StaffSteps.clickRow(train, "培训主题：消防安全基础");
        TrainDetailAty detail = AppDriver.next(train, TrainDetailAty.class);
        waitUntil(() -> StaffSteps.rows(detail).size() == 3);
        assertEquals("灭火器的使用", StaffSteps.rows(detail).get(0));

        StaffSteps.clickRow(detail, "疏散流程");
        LookPdfAty pdf = AppDriver.next(detail, LookPdfAty.class);
        // Waiting for size 1 and then size 2 pins the order of the records: cw2 for the PDF, then
        // cw5 for the video.
        waitUntil(() -> server.list("courseViews").size() == 1);
        assertEquals("cw2", server.list("courseViews").get(0).getAsJsonObject().get("coursewareId").getAsString());
        assertTrue(texts(pdf.getWindow().getDecorView()).contains("疏散流程"));

        StaffSteps.clickRow(detail, "灭火演示");
        VideoPalyH5Activity2 video = AppDriver.next(detail, VideoPalyH5Activity2.class);
        waitUntil(() -> server.list("courseViews").size() == 2);
        assertEquals("cw5", server.list("courseViews").get(1).getAsJsonObject().get("coursewareId").getAsString());
        // The video is loaded into a WebView, and only the end of its last URL is compared.
        assertTrue(shadowOf((WebView) video.findViewById(R.id.view_web)).getLastLoadedUrl().endsWith("docs/extinguisher-demo.mp4"));
    }

    @Test
    public void projectWithoutCoursesShowsOnlyTheSharedOnes() {
        AppDriver.server();
        // This department's project has no courses of its own, so only the two shared courses are
        // listed.
        MainAty main = StaffSteps.home("zhangsan", "123456", "客服部");
        TrainAty train = StaffSteps.tile(main, "丽岛学院", TrainAty.class);
        waitUntil(() -> StaffSteps.rows(train).size() == 2);
        assertTrue(!StaffSteps.rows(train).contains("培训主题：电梯困人救援"));
    }
}
