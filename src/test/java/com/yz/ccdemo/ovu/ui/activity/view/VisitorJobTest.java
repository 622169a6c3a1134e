/*
 * Drives the visitor module: the 访客 tile opens the project picker, and ticking a project and
 * leaving opens its face-recognition list. addFaceProject adds a second project, 创意天地, with a
 * department of zhangsan's. Both tests that use it call it before openVisitors logs in. pickPhoto
 * goes through the album choice and PhotoPickActivity, answering the system picker with a small
 * PNG. The tests cover registering, viewing and deleting a visitor, the visit and stranger
 * records, and the checks the add forms make before sending.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoPickActivity;
import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register visitors for face recognition, look at one, delete it; visit and stranger records. */
@RunWith(RobolectricTestRunner.class)
public class VisitorJobTest {

    /**
     * Stub server whose parks, depts and users lists addFaceProject edits and whose records the
     * app reads.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Fetched before each test so addFaceProject edits the server that test's app talks to.
        server = AppDriver.server();
    }

    /** Logs in, opens the project picker from the home tile 访客, ticks the project and leaves it. */
    private FaceRecognitionAty openVisitors(String project) {
        MainAty main = FieldJobSteps.home();
        FieldJobSteps.tapModule(main, "访客");
        // The picker is built from the intent the home screen recorded for ChooseProjectAty.
        ActivityController<ChooseProjectAty> picker = Robolectric.buildActivity(ChooseProjectAty.class, HomeSteps.started(main, ChooseProjectAty.class)).setup();
        OrderJobs.clickRow(picker.get(), project);
        // Leaving the picker with its back text is what opens the next screen; the project must be
        // ticked first.
        DecorationJobTest.leave(picker);
        return AppDriver.next(picker.get(), FaceRecognitionAty.class);
    }

    private static boolean shows(Activity activity, String text) {
        // Collects the texts of the whole window, dialogs' own windows excluded.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The face-recognition project, with a department of the seeded user there (not the user's home one). */
    private void addFaceProject() {
        // deepCopy gives a separate object, so setting id k9 leaves the k1 record untouched.
        JsonObject park = server.find("parks", "id", "k1").deepCopy();
        park.addProperty("id", "k9");
        park.addProperty("parkName", "创意天地");
        server.list("parks").add(park);
        // The department copies d1 and is moved onto park k9, so the project has a department.
        JsonObject dept = server.find("depts", "id", "d1").deepCopy();
        dept.addProperty("id", "d9");
        dept.addProperty("deptName", "安保部");
        dept.addProperty("text", "安保部");
        dept.addProperty("parkId", "k9");
        dept.addProperty("parkName", "创意天地");
        server.list("depts").add(dept);
        JsonObject user = server.find("users", "loginName", "zhangsan");
        // The user record is edited in place; adding d9 links zhangsan to the new project's
        // department.
        user.getAsJsonArray("deptIds").add("d9");
    }

    /** Taps a photo slot, chooses the album and returns a picture file from the system picker. */
    private static void pickPhoto(Activity form, int slot) throws Exception {
        click(form.findViewById(slot));
        // tv_xc in the chooser dialog is the album option, which starts PhotoPickActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xc));
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), open.getComponent().getClassName());
        // Setting up the pick screen makes it issue its request to the system picker, read on the
        // next line.
        ActivityController<PhotoPickActivity> pick = Robolectric.buildActivity(PhotoPickActivity.class, open).setup();
        ShadowActivity.IntentForResult request = shadowOf(pick.get()).getNextStartedActivityForResult();
        // A 40×40 PNG in the app's cache directory stands for the chosen picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's Uri is returned as the result data, as a picker would return it.
        shadowOf(pick.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void registeredVisitorIsListedAndDeletingRemovesIt() throws Exception {
        addFaceProject();
        FaceRecognitionAty list = openVisitors("创意天地");
        // The new project has no visitors yet, so the empty text shows.
        waitUntil(() -> shows(list, "暂无访客信息"));

        click(list.findViewById(R.id.id_base_right_img));
        AddVisitorAty add = AppDriver.next(list, AddVisitorAty.class);
        ((EditText) add.findViewById(R.id.id_visitor_name_edit)).setText("赵访客");
        ((EditText) add.findViewById(R.id.id_visitor_phone_edit)).setText("13712345678");
        click(add.findViewById(R.id.id_base_right_txt));
        AddVisitorNextAty form = AppDriver.next(add, AddVisitorNextAty.class);
        // The phone typed on the first step is carried into the second form.
        assertEquals("13712345678", ((EditText) form.findViewById(R.id.id_phone_edit)).getText().toString());
        pickPhoto(form, R.id.id_up_pic_1_linear);
        // The picture is loaded in the background, so the first slot fills after the result.
        waitUntil(() -> form.mPics[0] != null);
        ((TextView) form.findViewById(R.id.id_start_time_txt)).setText("2025-06-01");
        ((TextView) form.findViewById(R.id.id_end_time_txt)).setText("2099-06-30");
        ((EditText) form.findViewById(R.id.id_danwei_edit)).setText("远景公司");
        click(form.findViewById(R.id.id_base_right_txt));
        // The form closes once the save has gone through; the toast is checked after that.
        waitUntil(form::isFinishing);
        assertEquals("保存成功", AppDriver.lastToast());

        // pulled down, the list shows the new visitor; the record holds what was entered
        list.onRefresh(com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection.TOP);
        waitUntil(() -> OrderJobs.listed(list, "赵访客"));
        OrderJobs.clickRow(list, "赵访客");
        VisitorDetailAty detail = AppDriver.next(list, VisitorDetailAty.class);
        // The detail loads from the server; its company field filling shows the record arrived.
        waitUntil(() -> "远景公司".equals(((EditText) detail.findViewById(R.id.id_danwei_edit)).getText().toString()));
        assertEquals("2099-06-30", ((TextView) detail.findViewById(R.id.id_end_time_txt)).getText().toString());

        click(detail.findViewById(R.id.id_del_btn));
        waitUntil(detail::isFinishing);
        // After the delete the list is refreshed again and shows the empty text once more.
        list.onRefresh(com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection.TOP);
        waitUntil(() -> shows(list, "暂无访客信息"));
        assertFalse(OrderJobs.listed(list, "赵访客"));
    }

    @Test
    public void visitAndStrangerRecordsAreListedAndAVisitOpensTheVisitor() {
        FaceRecognitionAty list = openVisitors("阳光花园");
        // 阳光花园 is seeded with visitors; 陈刚 belongs to another project.
        waitUntil(() -> OrderJobs.listed(list, "王小明") && OrderJobs.listed(list, "李华"));
        // another project's visitor is not listed
        assertFalse(OrderJobs.listed(list, "陈刚"));

        click(list.findViewById(R.id.id_stranger_record_linear));
        VisitorRecordAty strangers = AppDriver.next(list, VisitorRecordAty.class);
        // Each row reads date|name|time; there is one stranger record.
        waitUntil(() -> OrderJobs.rows(strangers).equals(Arrays.asList("2025-05-19|陌生人|23:40:00")));

        click(list.findViewById(R.id.id_visitor_record_linear));
        VisitorRecordAty visits = AppDriver.next(list, VisitorRecordAty.class);
        // Two visits, the 05-20 one listed above the 04-01 one.
        waitUntil(() -> OrderJobs.rows(visits).equals(Arrays.asList("2025-05-20|王小明|09:05:00", "2025-04-01|李华|10:30:00")));
        OrderJobs.clickRow(visits, "李华");
        VisitorDetailAty detail = AppDriver.next(visits, VisitorDetailAty.class);
        // Opening 李华's visit shows that visitor's stored phone and company.
        waitUntil(() -> "13700000002".equals(((EditText) detail.findViewById(R.id.id_phone_edit)).getText().toString()));
        assertEquals("顺达快递", ((EditText) detail.findViewById(R.id.id_danwei_edit)).getText().toString());
    }

    @Test
    public void badPhoneIsRefusedAndAKnownPhoneBringsTheVisitorBack() {
        addFaceProject();
        FaceRecognitionAty list = openVisitors("创意天地");
        click(list.findViewById(R.id.id_base_right_img));
        AddVisitorAty add = AppDriver.next(list, AddVisitorAty.class);
        ((EditText) add.findViewById(R.id.id_visitor_name_edit)).setText("王小明");
        ((EditText) add.findViewById(R.id.id_visitor_phone_edit)).setText("1370000");
        click(add.findViewById(R.id.id_base_right_txt));
        waitUntil(() -> shows(add, "请输入访客电话"));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.id_visitor_phone_edit)).setText("13700000001");
        // 13700000001 is a known visitor's phone, so the next form comes prefilled with that
        // visitor's welcome text and end time.
        click(add.findViewById(R.id.id_base_right_txt));
        AddVisitorNextAty form = AppDriver.next(add, AddVisitorNextAty.class);
        assertEquals("欢迎光临", ((EditText) form.findViewById(R.id.id_welcome_edit)).getText().toString());
        assertEquals("2099-12-31 18:00:00", ((TextView) form.findViewById(R.id.id_end_time_txt)).getText().toString());
        // the form without photos is refused before anything is sent
        click(form.findViewById(R.id.id_base_right_txt));
        // Without a photo the form shows 请上传访客照片 and stays open.
        waitUntil(() -> shows(form, "请上传访客照片"));
        assertFalse(form.isFinishing());
    }
}
