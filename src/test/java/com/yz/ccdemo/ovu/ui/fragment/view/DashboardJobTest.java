/*
 * Logs in through HomeSteps and checks the home dashboard: the weather text, the three newest
 * notices, and the to-do badge with its per-park dialog. It also follows the dialog and notice
 * links to their screens. Other tests empty the server's notice, order and patrol state before
 * login, and deny location permission to check that tapping the weather asks again.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.HomeSteps;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;
import com.yz.ccdemo.ovu.ui.activity.view.info.AllNotificationActivity;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard: to-do counts and their dialog, notifications, weather. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    @Test
    public void homeShowsWeatherNoticesAndTodoCountsThatOpenTheOrders() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        TextView weather = (TextView) home.view(R.id.id_hom_weather_txt);
        // The weather text must end in °C once its answer arrives.
        AppDriver.waitUntil(() -> weather.getText().toString().endsWith("°C"));
        // the three latest notices, the pinned one first
        AppDriver.waitUntil(() -> home.texts().contains("停水通知"));
        // Only three notices fit on the home screen, so 电梯年检 must be left out.
        assertTrue(home.texts().containsAll(java.util.Arrays.asList("消防演练", "工单考核办法")));
        assertFalse(home.texts().contains("电梯年检"));

        TextView badge = (TextView) home.view(R.id.id_hom_notifica_tx);
        // the badge is shown before its count comes, in the to-do counts' own answer
        AppDriver.waitUntil(() -> badge.getVisibility() == View.VISIBLE && badge.getText().length() > 0);
        AppDriver.click(home.view(R.id.id_hom_notifica_rela));
        // The dialog opened by the tap is read through ShadowDialog, because it is not part of the
        // activity's views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView parks = dialog.findViewById(R.id.ll_task_list);
        // Each row is built fresh through the adapter's getView, and its three counts are summed
        // over all parks. For example, rows of 1+0+2 and 0+1+0 give a total of 4, and the badge
        // must then read "4". A count text that is not a number throws NumberFormatException.
        int total = 0;
        for (int i = 0; i < parks.getAdapter().getCount(); i++) {
            View row = parks.getAdapter().getView(i, null, parks);
            total += Integer.parseInt(((TextView) row.findViewById(R.id.tv_msgnum)).getText().toString())
                    + Integer.parseInt(((TextView) row.findViewById(R.id.tv_msgnum2)).getText().toString())
                    + Integer.parseInt(((TextView) row.findViewById(R.id.tv_msgnum3)).getText().toString());
        }
        assertEquals(badge.getText().toString(), String.valueOf(total));
        // Position 0 of the adapter is expected to be 阳光花园.
        View first = parks.getAdapter().getView(0, null, parks);
        assertEquals("阳光花园", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // 巡查任务: both routes of 工程部, neither walked by 张三 today
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_msgnum3)).getText().toString());
        AppDriver.click(first.findViewById(R.id.rl_dbgd));
        // The tap on rl_dbgd must start OrderWorkAty.
        HomeSteps.started(home.main, OrderWorkAty.class);

        AppDriver.click(home.view(R.id.tv_more_notification));
        AllNotificationActivity all = AppDriver.start(AllNotificationActivity.class,
                HomeSteps.started(home.main, AllNotificationActivity.class));
        ListView list = all.findViewById(R.id.id_order_listv);
        // The full list holds five notices, against the three shown on home. Position 4 is the
        // last one, 端午值班安排.
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 5);
        shadowOf(list).performItemClick(4);
        NotificationDetailActivity detail = AppDriver.next(all, NotificationDetailActivity.class);
        List<String> shown = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("端午值班安排"));
        assertTrue(shown.contains("端午假期值班表已发布，请查看排班计划。"));
    }

    @Test
    public void noNoticesAndNoTodosShowNoBadge() {
        // Empty arrays replace the notices, the orders and the patrol routes before login, so
        // every answer comes back empty.
        server.state.add("notices", new com.google.gson.JsonArray());
        server.state.add("orders", new com.google.gson.JsonArray());
        server.state.add("insWays", new com.google.gson.JsonArray());
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        // the notices and the to-do counts come in two answers
        AppDriver.waitUntil(() -> ShadowToast.showedToast("暂无消息通知") && home.view(R.id.id_hom_notifica_tx).getVisibility() == View.GONE);
        // No notice title may remain on the screen.
        assertFalse(home.texts().contains("停水通知"));
    }

    /** Without the location permission the user taps the empty weather text: the app asks for the permission again. */
    @Test
    public void weatherTapWithoutLocationPermissionAsksAgainInsteadOfCrashing() {
        // All permissions are granted first, then location is denied, so that only location is
        // missing.
        HomeSteps.grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The app is started from SplashActivity rather than through HomeSteps.home, so this test
        // controls the permissions it starts with.
        LoginActivity login = AppDriver.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        HomeSteps.Home home = HomeSteps.login(login, "zhangsan", "123456", "智慧物业", "工程部");
        TextView weather = (TextView) home.view(R.id.id_hom_weather_txt);
        // Without a location, the weather text stays empty.
        assertEquals("", weather.getText().toString());
        ShadowActivity.PermissionsRequest before = shadowOf(home.main).getLastRequestedPermission();
        AppDriver.click(weather);
        ShadowActivity.PermissionsRequest asked = shadowOf(home.main).getLastRequestedPermission();
        // The requests are compared as objects. A different one after the tap proves the tap made
        // a new request, not that an old one was left over.
        assertNotSame(before, asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
