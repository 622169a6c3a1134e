/*
 * Exercises the incident report opened from the home grid. It covers a three-page pager of forms,
 * the work-type screen, photo slots, equipment scanning and draft saving, then checks what the
 * stub server stored and where the order shows up again. setUp logs in once per test. openReport
 * taps the 報事 tile each time it is called, so a later report screen sees any draft an earlier one
 * saved.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.ui.activity.view.FieldJobSteps;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Report an incident from the home grid; it becomes a work order in my reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    /**
     * The home screen is kept so that the equipment test can scan from it after reporting.
     */
    private MainAty main;
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
        main = FieldJobSteps.home();
    }

    private TheMatterNewActivity openReport() {
        FieldJobSteps.tapModule(main, "报事");
        return AppDriver.next(main, TheMatterNewActivity.class);
    }

    /** The form on the page: 0 general, 1 customer, 2 equipment repair. */
    private static View page(TheMatterNewActivity report, int index) {
        ViewPager pager = report.findViewById(R.id.id_comm_viewpager);
        // getFragments is indexed by page position, so the page is selected before its fragment's
        // view is read.
        pager.setCurrentItem(index);
        AppDriver.waitUntil(() -> true);
        return report.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Clicks the tag with that text in the flow layout. */
    private static void tag(ViewGroup flow, String text) {
        // Tags appear only after the types load, so the loop waits for any child. It clicks the
        // first tag whose texts include the wanted text, and fails listing the layout's texts when
        // none does.
        AppDriver.waitUntil(() -> flow.getChildCount() > 0);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (AppDriver.texts(flow.getChildAt(i)).contains(text)) {
                AppDriver.click(flow.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no tag " + text + " in " + AppDriver.texts(flow));
    }

    /** Picks the work type through the type screen the form opens. */
    private static void chooseType(TheMatterNewActivity report, View form, String type, String subType) {
        // rl_gdlx opens the type screen. Confirming there must finish it, which is asserted
        // directly.
        AppDriver.click(form.findViewById(R.id.rl_gdlx));
        WorkOrderTypeActivity1 types = AppDriver.next(report, WorkOrderTypeActivity1.class);
        tag(types.findViewById(R.id.id_flowlayout), type);
        tag(types.findViewById(R.id.id_flowlayout2), subType);
        AppDriver.click(types.findViewById(R.id.id_base_right_txt));
        assertTrue(types.isFinishing());
    }

    @Test
    public void reportedIncidentIsSubmittedAndListedInMyReports() {
        // the home screen's position service, whose fix the report sends
        Robolectric.buildService(StepService.class).create();
        // The service created just above supplies the position fix that the report sends.
        TheMatterNewActivity report = openReport();
        View form = page(report, 0);
        ((EditText) form.findViewById(R.id.et_ms)).setText("2栋电梯厅顶灯不亮");
        chooseType(report, form, "维修", "水电维修");
        assertTrue(AppDriver.texts(form).contains("水电维修"));
        AppDriver.click(form.findViewById(R.id.rl_tj));
        AppDriver.waitUntil(() -> "报事提交成功".equals(AppDriver.lastToast()));
        assertTrue(report.isFinishing());
        // The order found by its description must carry exactly this reportLoc pair.
        assertEquals("121.4737,31.2304", server.find("orders", "DESCRIPTION", "2栋电梯厅顶灯不亮").get("reportLoc").getAsString());

        TheMatterNewActivity again = openReport();
        // The report screen's top-right action opens the user's own reports, where the new
        // description must appear.
        AppDriver.click(again.findViewById(R.id.id_base_right_txt));
        OrderWorkAty history = AppDriver.next(again, OrderWorkAty.class);
        AppDriver.waitUntil(() -> AppDriver.texts(history.getWindow().getDecorView()).contains("2栋电梯厅顶灯不亮"));
    }

    /** Adds a photo from the album through the form's camera slot. */
    private static void addPhoto(TheMatterNewActivity report, View form) throws IOException {
        AppDriver.click(form.findViewById(R.id.send_img));
        FieldJobSteps.pickFromAlbum(report, "pump.jpg");
        // The delete button showing is the sign that the picked photo has reached the slot.
        AppDriver.waitUntil(() -> form.findViewById(R.id.del_img).getVisibility() == View.VISIBLE);
    }

    /** With only a repair draft saved, adds a photo on the general form: its slot shows it once, the next the camera. */
    @Test
    public void photoOnANewGeneralFormShowsOnceInItsSlot() throws IOException {
        TheMatterNewActivity first = openReport();
        // A draft is saved on the repair page only, then the screen closes, so the general page of
        // the next screen starts empty.
        AppDriver.click(page(first, 2).findViewById(R.id.id_save_baoshi_img));
        assertEquals("保存成功", AppDriver.lastToast());
        first.finish();
        TheMatterNewActivity report = openReport();
        ViewGroup slots = page(report, 0).findViewById(R.id.pic_layout1);
        AppDriver.click(slots.findViewById(R.id.send_img));
        FieldJobSteps.pickFromAlbum(report, "pump.jpg");
        // In pic_layout1, child 0 is the slot holding the photo and child 1 the next slot. Each
        // must have one child, with a delete button shown only on the first, so the photo is not
        // copied into the next slot.
        ViewGroup photo = (ViewGroup) slots.getChildAt(0);
        ViewGroup second = (ViewGroup) slots.getChildAt(1);
        AppDriver.waitUntil(() -> second.getChildCount() > 0);
        assertEquals(1, photo.getChildCount());
        assertEquals(View.VISIBLE, photo.findViewById(R.id.del_img).getVisibility());
        assertEquals(1, second.getChildCount());
        assertEquals(View.GONE, second.findViewById(R.id.del_img).getVisibility());
    }

    @Test
    public void repairOfAScannedEquipmentShowsOnItsCard() throws IOException {
        TheMatterNewActivity report = openReport();
        View form = page(report, 2);
        // sent first without the equipment: refused after the photo went up
        ((EditText) form.findViewById(R.id.et_ms)).setText("生活水泵异响");
        chooseType(report, form, "维修", "水电维修");
        addPhoto(report, form);
        AppDriver.click(form.findViewById(R.id.rl_tj));
        // With no equipment chosen, the submit is refused after the photo went up.
        AppDriver.waitUntil(() -> "请选择设备".equals(AppDriver.lastToast()));
        AppDriver.click(form.findViewById(R.id.iv_cx));
        // The scanner answer at request code 1 fills in the equipment, whose name and location
        // then show on the form.
        FieldJobSteps.answerScanner(report, 1, "http://ovu.example/qr?id=1002&app=equipment:1002");
        AppDriver.waitUntil(() -> AppDriver.texts(form).containsAll(Arrays.asList("设备惯用名:生活泵", "位置:一期2栋")));
        // the sent photo's file is gone after its upload: it is taken again
        AppDriver.click(form.findViewById(R.id.del_img));
        // The earlier photo is deleted and a new one added before the second submit.
        addPhoto(report, form);
        AppDriver.click(form.findViewById(R.id.rl_tj));
        // After success, the stored PHOTO must match one comma-free path, so only the new photo
        // was sent.
        AppDriver.waitUntil(() -> "报事提交成功".equals(AppDriver.lastToast()));
        // the new photo only
        assertTrue(server.find("orders", "DESCRIPTION", "生活水泵异响").get("PHOTO").getAsString().matches("[^,]+"));

        // the equipment's card lists the new order
        FieldJobSteps.tapModule(main, "扫描");
        // Scanning the same code from home opens the equipment card, which must list the new order
        // beside a seeded maintenance entry.
        FieldJobSteps.answerScanner(main, 1, "http://ovu.example/qr?id=1002&app=equipment:1002");
        ScanDetailsActivity card = AppDriver.next(main, ScanDetailsActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList("生活水泵异响", "生活水泵季度保养")));
    }

    @Test
    public void formRefusesMissingFieldsAndKeepsASavedDraft() {
        TheMatterNewActivity report = openReport();
        View general = page(report, 0);
        // The description is checked first, and the type only once a description is there.
        AppDriver.click(general.findViewById(R.id.rl_tj));
        assertEquals("请输入描述内容", AppDriver.lastToast());
        ((EditText) general.findViewById(R.id.et_ms)).setText("3栋门禁失灵");
        AppDriver.click(general.findViewById(R.id.rl_tj));
        assertEquals("请选择一个工单类型", AppDriver.lastToast());

        // an equipment repair needs the equipment
        View repair = page(report, 2);
        ((EditText) repair.findViewById(R.id.et_ms)).setText("不明设备漏水");
        chooseType(report, repair, "维修", "水电维修");
        AppDriver.click(repair.findViewById(R.id.rl_tj));
        // An equipment repair with a type but no equipment is refused.
        AppDriver.waitUntil(() -> "请选择设备".equals(AppDriver.lastToast()));

        // a saved draft comes back when the form is opened again
        View generalAgain = page(report, 0);
        // The draft saved here must bring back both the description and the type text when a new
        // report screen is opened.
        AppDriver.click(generalAgain.findViewById(R.id.id_save_baoshi_img));
        assertEquals("保存成功", AppDriver.lastToast());
        report.finish();
        View restored = page(openReport(), 0);
        assertEquals("3栋门禁失灵", ((EditText) restored.findViewById(R.id.et_ms)).getText().toString());
        assertTrue(AppDriver.texts(restored).contains("水电维修"));
    }
}
