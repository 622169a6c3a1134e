package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.fragment.view.DecManagerListFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The decoration work orders of the chosen project, open and handled. */
@RunWith(RobolectricTestRunner.class)
public class DecorationJobTest {

    private static final String LIST = "ovu-pcos/api/decorationworkunit/list";

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** Logs in, taps 装修管理 and returns the project picker it opens. */
    static ActivityController<ChooseProjectAty> openPicker() {
        MainAty main = FieldJobSteps.home();
        FieldJobSteps.tapModule(main, "装修管理");
        return Robolectric.buildActivity(ChooseProjectAty.class, HomeSteps.started(main, ChooseProjectAty.class)).setup();
    }

    /** Leaves the picker with its back text. */
    static void leave(ActivityController<ChooseProjectAty> picker) {
        AppDriver.click(picker.get().findViewById(R.id.id_base_back_txt));
        picker.pause().stop();
    }

    /** Whether the picker's row of the project shows ticked. */
    private static boolean ticked(ChooseProjectAty picker, String project) {
        ListView list = picker.findViewById(R.id.id_choose_listv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(project)) {
                return ((CheckBox) row.findViewById(R.id.id_project_checkbox)).isChecked();
            }
        }
        throw new AssertionError("no row " + project);
    }

    /** The rows of the list page (0 open, 1 handled) of the decoration screen. */
    private static List<String> page(DecManagementAty dec, int pos) {
        for (Fragment host : dec.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof DecManagerListFrg && f.getArguments().getInt("pos") == pos) {
                    return texts(f.getView());
                }
            }
        }
        return Arrays.asList();
    }

    @Test
    public void projectsDecorationOrdersAreListedOpenAndHandled() {
        ActivityController<ChooseProjectAty> picker = openPicker();
        OrderJobs.clickRow(picker.get(), "阳光花园");
        leave(picker);
        DecManagementAty dec = AppDriver.next(picker.get(), DecManagementAty.class);
        waitUntil(() -> page(dec, 0).contains("1-1-201 厨房卫生间改造，工期30天") && page(dec, 1).contains("2-1-101 墙面翻新，已验收"));
        assertTrue(page(dec, 0).containsAll(Arrays.asList("巡检", "待执行", "所属项目：阳光花园")));
        assertFalse(page(dec, 0).contains("2-1-101 墙面翻新，已验收"));
        assertTrue(page(dec, 1).containsAll(Arrays.asList("验收", "已关闭")));

        // an order opens its progress
        OrderJobs.clickRow(dec, "1-1-201 厨房卫生间改造，工期30天");
        Intent progress = HomeSteps.started(dec, OrderProgressActivity.class);
        assertEquals("D2001", progress.getStringExtra("WORKUNIT_ID"));
    }

    @Test
    public void withTheProjectResetNothingOpens() {
        ActivityController<ChooseProjectAty> picker = openPicker();
        OrderJobs.clickRow(picker.get(), "阳光花园");
        AppDriver.click(picker.get().findViewById(R.id.id_base_right_txt));
        leave(picker);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(picker.get()).getNextStartedActivity());
    }

    /** Covered by another screen, or with home pressed, the picker opens nothing; left, it opens the orders. */
    @Test
    public void onlyLeavingThePickerOpensTheOrders() {
        ActivityController<ChooseProjectAty> picker = openPicker();
        OrderJobs.clickRow(picker.get(), "阳光花园");
        picker.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(picker.get()).getNextStartedActivity());
        picker.restart().resume();
        leave(picker);
        AppDriver.next(picker.get(), DecManagementAty.class);
    }

    /** A search after ticking a project: a matching row of another project doesn't show ticked. */
    @Test
    public void searchKeepsTheTickOnTheChosenProject() {
        ActivityController<ChooseProjectAty> picker = openPicker();
        OrderJobs.clickRow(picker.get(), "阳光花园");
        ((EditText) picker.get().findViewById(R.id.id_search_project_edit)).setText("滨江");
        AppDriver.click(picker.get().findViewById(R.id.id_search_btn));
        assertFalse(ticked(picker.get(), "滨江大厦"));
    }

    /** Opens 装修管理 and leaves it before its lists have come: the lists that come late don't crash the app. */
    @Test
    public void leavingBeforeTheListArrivesDoesNotCrash() throws Exception {
        StubServer.Handler original = server.route(LIST);
        // the lists are held until the screen is gone
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        server.route(LIST, req -> {
            asked.incrementAndGet();
            left.await(30, TimeUnit.SECONDS);
            return original.handle(req);
        });
        // on a phone an error nobody catches on the main thread ends the app
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<ChooseProjectAty> picker = openPicker();
            OrderJobs.clickRow(picker.get(), "阳光花园");
            leave(picker);
            ActivityController<DecManagementAty> dec = HomeSteps.launch(DecManagementAty.class,
                    HomeSteps.started(picker.get(), DecManagementAty.class));
            // both pages have asked for their list
            waitUntil(() -> asked.get() == 2);
            dec.pause().stop().destroy();
            left.countDown();
            AppDriver.settled();
        } finally {
            left.countDown();
            server.route(LIST, original);
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
