/*
 * Drives the pedometer end to end. A fake step-counter sensor feeds the step service, and the
 * pedometer screen then shows the day's count and the user's placings. The group ranking list then
 * takes a like and has it withdrawn. Order matters: the sensor is added before the home page
 * starts the service, and the service is created and started before readings are sent so that a
 * listener receives them.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.ui.fragment.view.RankStepFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Count steps and compare rankings. */
@RunWith(RobolectricTestRunner.class)
public class StepJobTest {

    @Before
    public void setUp() {
        // Each test starts from a fresh stub server, and the ranking rows asserted below come from
        // its data.
        AppDriver.server();
    }

    /** The texts of the group ranking's row at that position. */
    private static List<String> row(ListView ranks, int position) {
        // The row is built anew with no recycled view and the list as parent, so every call
        // reflects the adapter's current data rather than an old child.
        return AppDriver.texts(ranks.getAdapter().getView(position, null, (ViewGroup) ranks));
    }

    @Test
    public void countedStepsAreUploadedAndALikeCountsOnTheRanking() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        Intent started;
        // Drains the started-service queue until the step service's intent appears. If it never
        // appears, the queue ends in null and getComponent throws.
        while (!StepService.class.getName().equals((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).getComponent().getClassName())) {
            // other services the home page started
        }
        Robolectric.buildService(StepService.class, started).create().startCommand(0, 1);
        // Two cumulative counter totals: today's count shown below is their difference, 10420 −
        // 10000 = 420.
        for (float total : new float[]{10000, 10420}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{total})
                    .setTimestamp(System.nanoTime()).build());
        }

        PedometerAty pedometer = StaffJobSteps.module(home, "计步器", PedometerAty.class);
        StaffJobSteps.shows(pedometer, "今日步数：420");
        StaffJobSteps.shows(pedometer, "集团第1名  项目第1名  部门第1名");
        // the steps went up: no failure banner once every answer is in
        AppDriver.settled();
        assertFalse(AppDriver.texts(pedometer.getWindow().getDecorView()).contains("加载失败，点击重试"));
        Fragment group = pedometer.getSupportFragmentManager().getFragments().get(0);
        assertEquals(RankStepFrg.class, group.getClass());
        ListView ranks = group.getView().findViewById(R.id.id_step_listv);
        // The ranking fills in later, so the test waits for its six rows before reading row 0 (the
        // leader) and row 2.
        AppDriver.waitUntil(() -> ranks.getAdapter().getCount() == 6);
        assertEquals(Arrays.asList("滨江大厦", "孙七", "12000", "0"), row(ranks, 0));
        assertEquals(Arrays.asList("阳光花园", "张三", "8200", "1"), row(ranks, 2));

        // a like, then taking it back
        shadowOf(ranks).performItemClick(0);
        // Clicking a row likes it and clicking it again takes the like back, so the last field
        // goes 0 → 1 → 0. Each change appears later, hence the waits.
        AppDriver.waitUntil(() -> row(ranks, 0).equals(Arrays.asList("滨江大厦", "孙七", "12000", "1")));
        shadowOf(ranks).performItemClick(0);
        AppDriver.waitUntil(() -> row(ranks, 0).equals(Arrays.asList("滨江大厦", "孙七", "12000", "0")));
    }
}
