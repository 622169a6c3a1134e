/*
 * Starts MyPushIntentService with the same Intent the push service would deliver, a JSON body
 * built by message. Each test then checks either the notification shown and the Intent its tap
 * would start, or, with the app not running, the values kept in the "notice" preferences and the
 * screens SplashActivity starts from them. Whether the app counts as running comes from the
 * ActivityManager task list that appRuns fills in.
 */
package com.yz.ccdemo.ovu.push;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty;
import com.yz.ccdemo.ovu.ui.activity.view.HomeSteps;
import com.yz.ccdemo.ovu.ui.activity.view.LogDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message opens its screen, or is kept for the next start when the app is not running. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private Context app;

    @Before
    public void setUp() {
        AppDriver.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** The Intent the push service delivers for a message. */
    private static Intent message(String title, String text, String type, String id, String subType) {
        // Title, text, type and id are put into the JSON without escaping, so they must not
        // contain a quote or backslash. sub_type is left out when it is null.
        String body = "{\"display_type\":\"notification\",\"body\":{\"title\":\"" + title + "\",\"text\":\"" + text + "\"},"
                + "\"extra\":{\"type\":\"" + type + "\",\"id\":\"" + id + "\"" + (subType == null ? "" : ",\"sub_type\":\"" + subType + "\"") + "}}";
        return new Intent(RuntimeEnvironment.getApplication(), MyPushIntentService.class).putExtra("body", body);
    }

    /** Hands the service the Intent the push service delivers for a message. */
    private static void push(String title, String text, String type, String id, String subType) {
        // Each call builds a new service and gives it flags 0 and start id 1.
        Robolectric.buildService(MyPushIntentService.class, message(title, text, type, id, subType)).create().startCommand(0, 1);
        AppDriver.waitUntil(() -> true);
    }

    /** The notification shown with this text. */
    private Notification shown(String text) {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (text.equals(shadowOf(n).getContentText().toString())) {
                return n;
            }
        }
        // Throwing here fails the test when no notification shows that text.
        throw new AssertionError("no notification " + text);
    }

    /** The system lists the app's task as running. */
    private void appRuns() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        // One running task based on SplashActivity is what makes the app count as running in these
        // tests.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @Test
    public void logPushOpensTheLogWhenTapped() {
        Session.clearMust();
        Session.clearExit();
        HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        Session.setIsClosePush(true);
        appRuns();
        push("日志", "李四提交了今日日志", "日志", "L1", null);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last notification in the list is taken as the one this push just posted.
        Notification notice = shown.get(shown.size() - 1);
        assertEquals("李四提交了今日日志", shadowOf(notice).getContentText().toString());
        // The Intent saved in the PendingIntent is started directly, the same as tapping the
        // notification.
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        LogDetailAty detail = AppDriver.start(LogDetailAty.class, tap);
        AppDriver.waitUntil(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains("【计划】明日检查A座保洁"));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("【记录】跟进A座12楼垃圾清运"));
    }

    /** Two work-order pushes come while the app runs: tapping the first notification opens the first order. */
    @Test
    public void eachOrderPushOpensItsOwnOrder() {
        Session.clearMust();
        Session.clearExit();
        HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        appRuns();
        // the push service keeps one service running for both messages
        ServiceController<MyPushIntentService> service = Robolectric.buildService(MyPushIntentService.class).create();
        service.withIntent(message("工单", "1栋1单元101卫生间水管漏水", "工单", "W1001", null)).startCommand(0, 1);
        service.withIntent(message("工单", "2栋楼道窗户玻璃破损", "工单", "W1002", null)).startCommand(0, 2);
        AppDriver.waitUntil(() -> true);

        // Both notifications are checked, so the second message cannot have changed the order id
        // in the first one's Intent.
        Intent first = shadowOf(shown("1栋1单元101卫生间水管漏水").contentIntent).getSavedIntent();
        assertEquals("W1001", first.getStringExtra("WORKUNIT_ID"));
        OrderProgressActivity order = AppDriver.start(OrderProgressActivity.class, first);
        AppDriver.waitUntil(() -> AppDriver.texts(order.getWindow().getDecorView()).contains("W1001"));
        assertEquals("W1002", shadowOf(shown("2栋楼道窗户玻璃破损").contentIntent).getSavedIntent().getStringExtra("WORKUNIT_ID"));
    }

    @Test
    public void orderPushIsKeptForTheNextStartWhenTheAppIsNotRunning() {
        // appRuns is not called here, so no running task is listed and the push has to be kept for
        // later.
        push("督办", "请尽快处理门窗维修", "工单", "W1002", "督办");

        SharedPreferences notice = app.getSharedPreferences("notice", 0);
        assertTrue(notice.getBoolean("Notification", false));
        assertEquals("工单", notice.getString("typenotice", null));
        assertEquals("W1002", notice.getString("NotificationID", null));
        assertTrue(notice.getBoolean("NotificationDb", false));
        // Besides storing the push, the service starts SplashActivity.
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launched.getComponent().getClassName());

        // the start it launched, with the user still logged in, opens the order
        Session.setUserIsLogin(true);
        // A logged-in flag plus a stored token is the state in which the splash screen goes on
        // past log-in.
        app.getSharedPreferences("user_count", 0).edit().putString(Constant.TOKEN, "t").commit();
        SplashActivity splash = AppDriver.start(SplashActivity.class, launched);
        // The kept order opens first; isdb is true because this push had the sub_type 督办.
        Intent order = shadowOf(splash).getNextStartedActivity();
        assertEquals(OrderProgressActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("W1002", order.getStringExtra("WORKUNIT_ID"));
        assertTrue(order.getBooleanExtra("isdb", false));
        // The platform chooser is started after the order screen.
        assertEquals(ChoosePlatformAty.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // a kept log push opens the log at the next start and leaves the user's own id
        Session.setUserId("u1");
        // With the app still not running, this push is kept in the same way as the first.
        push("日志", "李四提交了今日日志", "日志", "L1", null);
        // The same launch Intent is reused for the second start.
        Intent log = shadowOf(AppDriver.start(SplashActivity.class, launched)).getNextStartedActivity();
        assertEquals(LogDetailAty.class.getName(), log.getComponent().getClassName());
        assertEquals("L1", log.getStringExtra("key_id"));
        assertEquals("u1", Session.getUserId());
    }
}
