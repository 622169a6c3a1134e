/*
 * Drives the 签到 screen through normal, field, photo-proof, refused and repeated clock-ins against
 * the stub server. The phone's position is handed over as two system properties. The StepService
 * that the screen starts is then created by hand, because Robolectric only records started
 * services and does not run them. Each test waits for the screen's text fields to settle, because
 * the address, the count and the record arrive in separate server answers.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.StaffSteps;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clock in from the home tile 签到, at a project (with a photo where it asks for one) and out in the field. */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    /**
     * Kept so that a test can swap a route and later put the original handler back.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    @After
    public void tearDown() {
        // The properties are JVM-wide. Clearing them stops one test's position from reaching a
        // later test that never sets one.
        System.clearProperty("ovu.location.lat");
        System.clearProperty("ovu.location.lng");
    }

    /** Logs in at the given place, opens 签到 and lets the position service report where the phone is. */
    static SignInActivity openSignIn(String lat, String lng) {
        System.setProperty("ovu.location.lat", lat);
        System.setProperty("ovu.location.lng", lng);
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        SignInActivity sign = StaffSteps.tile(main, "签到", SignInActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // The intent the screen started is read back and checked to be StepService before the
        // service is built. If the screen started some other service, the assertion fails here
        // rather than later.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(StepService.class.getName(), service.getComponent().getClassName());
        // create() runs the service's onCreate with the recorded intent, which is where the
        // reporting of the position set above begins.
        Robolectric.buildService(StepService.class, service).create();
        return sign;
    }

    /**
     * The view with the given id must be a TextView; any other view type throws
     * ClassCastException.
     */
    static String text(SignInActivity sign, int id) {
        return ((TextView) sign.findViewById(id)).getText().toString();
    }

    @Test
    public void clockInAtTheProjectShowsTheRecordAndCount() {
        SignInActivity sign = openSignIn("30.5201", "114.3502");
        // the address, the count and the (empty) record list come in three answers
        waitUntil(() -> "阳光花园".equals(text(sign, R.id.tv_address)) && "今日签到0次".equals(text(sign, R.id.tv_qdcs))
                && sign.findViewById(R.id.ll_1).getVisibility() == View.GONE);

        // At 阳光花园 the tap sends the sign-in directly, with no camera step and no field form in
        // between.
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        // the record and the count may come in reloads asked for before the sign-in's own answer
        waitUntil(() -> "正常".equals(text(sign, R.id.tv_qdzt)) && "今日签到1次".equals(text(sign, R.id.tv_qdcs))
                && "签到成功".equals(AppDriver.lastToast()));
        // The record panel ll_1 was GONE before the clock-in and is now expected to be visible.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_1).getVisibility());
        assertEquals("地址：阳光花园", text(sign, R.id.tv_qdaddress));
        assertEquals("正常", text(sign, R.id.tv_qdzt));
        // Only the date part plus its trailing space is compared, because the time of day in
        // tv_qdtime cannot be predicted.
        assertTrue(text(sign, R.id.tv_qdtime).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));
    }

    @Test
    public void clockInFarFromProjectsIsAFieldSign() {
        // This position lies outside every project area that the stub server knows.
        SignInActivity sign = openSignIn("30.53", "114.37");
        // no project's area holds the position: the address is the phone's own, and the button opens the field sign form
        waitUntil(() -> "外勤签到".equals(text(sign, R.id.id_sign_remind_txt)) && !text(sign, R.id.tv_address).isEmpty());
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        SignInDetailActivity field = AppDriver.next(sign, SignInDetailActivity.class);
        ((android.widget.EditText) field.findViewById(R.id.et_bz)).setText("外出维修");
        AppDriver.click(field.findViewById(R.id.tv_qd));

        // isFinishing shows that the field form closed itself after the server accepted the field
        // sign.
        waitUntil(() -> "范围外".equals(text(sign, R.id.tv_qdzt)) && "今日签到1次".equals(text(sign, R.id.tv_qdcs))
                && field.isFinishing());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.id_wai_sign).getVisibility());
        assertEquals("备注：外出维修", text(sign, R.id.tv_remark_sign));
    }

    @Test
    public void clockInAtAProjectThatAsksForProofTakesAPhotoFirst() throws Exception {
        // This position resolves to 滨江大厦, a project that asks for a photo before signing.
        SignInActivity sign = openSignIn("30.6001", "114.3003");
        waitUntil(() -> "滨江大厦".equals(text(sign, R.id.tv_address)));
        // as on a phone, the public picture folder lies inside the external storage the FileProvider shares
        ShadowEnvironment.setExternalStorageDirectory(PictureUtil.getAlbumDir().getParentFile().getParentFile().toPath());

        AppDriver.click(sign.findViewById(R.id.iv_qd));
        // Here the tap starts the camera for a result instead of signing. The output URI it passes
        // names the file the app will read back.
        Intent camera = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is placed in the album directory under the URI's last path segment, which is
        // where the app expects to find the picture.
        File photo = new File(PictureUtil.getAlbumDir(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 64x48 bitmap compressed to JPEG at quality 90 gives the app a real image to
            // load and upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data is enough, because the photo is already at EXTRA_OUTPUT rather
        // than in the result intent.
        shadowOf(sign).receiveResult(camera, android.app.Activity.RESULT_OK, null);

        // the record and the count come in two answers
        waitUntil(() -> "正常".equals(text(sign, R.id.tv_qdzt)) && "今日签到1次".equals(text(sign, R.id.tv_qdcs)));
        // The photo thumbnail id_sign_pic_img shows only after the record arrives.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.id_sign_pic_img).getVisibility());

        AppDriver.click(sign.findViewById(R.id.id_sign_pic_img));
        Intent preview = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(ImageDetailsActivity.class.getName(), preview.getComponent().getClassName());
        // The preview's URL list must start with the photo just taken, which is matched by its
        // file name.
        assertTrue(StaticObjectUtils.getImageUrls().get(0).endsWith(output.getLastPathSegment()));
    }

    /** At 滨江大厦 the server refuses the photo: the sign-in is still sent without it, and its answer is shown. */
    @Test
    public void refusedPhotoUploadStillSendsTheSignIn() throws Exception {
        SignInActivity sign = openSignIn("30.6001", "114.3003");
        waitUntil(() -> "滨江大厦".equals(text(sign, R.id.tv_address)) && "今日签到0次".equals(text(sign, R.id.tv_qdcs)));
        ShadowEnvironment.setExternalStorageDirectory(PictureUtil.getAlbumDir().getParentFile().getParentFile().toPath());
        // The original upload handler is saved so that the finally block can restore it even if an
        // assertion fails.
        StubServer.Handler upload = server.route("ovu-base/uploadImg");
        // Every upload now throws StubServer.Refused with the message 上传失败.
        server.route("ovu-base/uploadImg", req -> {
            throw new StubServer.Refused("上传失败");
        });
        try {
            AppDriver.click(sign.findViewById(R.id.iv_qd));
            Intent camera = shadowOf(sign).getNextStartedActivityForResult().intent;
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), output.getLastPathSegment()))) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(sign).receiveResult(camera, android.app.Activity.RESULT_OK, null);

            // the project wants a photo, so the server turns down the sign-in that came without one
            waitUntil(() -> "请拍照签到".equals(AppDriver.lastToast()));
            // The refused sign-in must leave the count at 0.
            assertEquals("今日签到0次", text(sign, R.id.tv_qdcs));
        } finally {
            server.route("ovu-base/uploadImg", upload);
        }
    }

    @Test
    public void fieldSignBeforeAnyPositionIsRefused() {
        // no position has come yet: the sign-in button opens the field sign form, with no address
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        SignInActivity sign = StaffSteps.tile(main, "签到", SignInActivity.class);
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        SignInDetailActivity field = AppDriver.next(sign, SignInDetailActivity.class);
        ((android.widget.EditText) field.findViewById(R.id.et_bz)).setText("外出维修");
        AppDriver.click(field.findViewById(R.id.tv_qd));
        waitUntil(() -> "未获取到位置".equals(AppDriver.lastToast()));
        // The form must stay open after the refusal, so the user can try again.
        assertFalse(field.isFinishing());
    }

    @Test
    public void secondClockInWithinTenSecondsIsRefused() {
        SignInActivity sign = openSignIn("30.5201", "114.3502");
        waitUntil(() -> "阳光花园".equals(text(sign, R.id.tv_address)));
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        waitUntil(() -> "今日签到1次".equals(text(sign, R.id.tv_qdcs)));

        // The second tap is checked at once, with no waiting. The refusal toast is expected to
        // appear on the tap itself.
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        assertEquals("10秒内不能再签到哦", AppDriver.lastToast());
        assertFalse(sign.isFinishing());
    }
}
