/*
 * Robolectric tests that drive the "我的" tab against a StubServer, through the AppDriver and
 * HomeSteps helpers. Each test logs in with HomeSteps, opens the tab with mine(), clicks views,
 * and follows each launched Intent into its activity with AppDriver.start. Results are checked on
 * screen, in toasts and dialogs, and in the server's own stored data. Two tests replace the save
 * route's handler for a while and restore the original in a finally block, so an assertion failure
 * still leaves normal routing for the steps after it.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.view.AboutusActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.HomeSteps;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ShareAty;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;
import com.yz.ccdemo.ovu.ui.activity.view.StarInfoAty;
import com.yz.ccdemo.ovu.ui.activity.view.WebViewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.StatisticalWorkActivity;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Profile and statistics, log out: the "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    /**
     * Path of the profile save request, used to look up, replace and restore its handler.
     */
    private static final String SAVE = "ovu-base/api/person/updatePersonInfo";

    private StubServer server;

    @Before
    public void setUp() {
        // Fetched before each test, so route swaps and record lookups act on the server that
        // AppDriver supplies.
        server = AppDriver.server();
    }

    /**
     * The view is cast to TextView, so the id must name a TextView or a subclass of it.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsMeStarsShareAndKeepsAnEditedPhone() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        home.mine();
        // This is polled rather than asserted at once, because the profile values are waited for
        // after mine() returns.
        AppDriver.waitUntil(() -> home.texts().containsAll(Arrays.asList("张三", "工号:GC001", "四星管家", "工程部")));

        AppDriver.click(home.view(R.id.id_star_img));
        // HomeSteps.started gives the Intent that the main activity launched. AppDriver.start then
        // builds the activity from that Intent, since Robolectric only records a launch.
        StarInfoAty stars = AppDriver.start(StarInfoAty.class, HomeSteps.started(home.main, StarInfoAty.class));
        assertTrue(AppDriver.texts(stars.getWindow().getDecorView()).containsAll(Arrays.asList("星级：4", "当前得分：86", "环比：6")));

        AppDriver.click(home.view(R.id.id_share_rela));
        ShareAty share = AppDriver.start(ShareAty.class, HomeSteps.started(home.main, ShareAty.class));
        // The expected link is built from the stub's base url, so it follows whatever address the
        // stub is running on.
        AppDriver.waitUntil(() -> text(share, R.id.id_share_url_txt).equals(server.url() + "share/ovu.html"));

        AppDriver.click(home.view(R.id.id_aboutus));
        AboutusActivity about = AppDriver.start(AboutusActivity.class, HomeSteps.started(home.main, AboutusActivity.class));
        AppDriver.click(about.findViewById(R.id.ll_agree));
        // Only the title extra of the launched Intent is checked; the web page is never started.
        assertEquals("用户协议", HomeSteps.started(about, WebViewActivity.class).getStringExtra("title"));

        AppDriver.click(home.view(R.id.ll_usercenter));
        // This Intent is kept so the same screen can be built again at the end, to check that the
        // saved phone is loaded back.
        Intent statistics = HomeSteps.started(home.main, StatisticalWorkActivity.class);
        StatisticalWorkActivity me = AppDriver.start(StatisticalWorkActivity.class, statistics);
        EditText phone = me.findViewById(R.id.et_phone);
        AppDriver.waitUntil(() -> phone.getText().toString().equals("13800000001"));
        assertEquals("GC001", text(me, R.id.tv_gh));
        phone.setText("13900001111");
        AppDriver.click(me.findViewById(R.id.tv_ok));
        // the save's answer is held: the screen stays open until it has come
        StubServer.Handler save = server.route(SAVE);
        CountDownLatch held = new CountDownLatch(1);
        server.route(SAVE, req -> {
            // The timeout lets the request finish even if the test fails before releasing the
            // latch.
            held.await(30, TimeUnit.SECONDS);
            return save.handle(req);
        });
        try {
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd));
            // The save's answer has not been released yet, so the screen must still be open here.
            assertFalse("closed before the save answered", me.isFinishing());
            held.countDown();
            AppDriver.waitUntil(me::isFinishing);
        } finally {
            // Counting down again has no effect once the latch is at zero. It only matters if an
            // assertion threw before the first release.
            held.countDown();
            server.route(SAVE, save);
        }
        assertEquals("信息修改成功", AppDriver.lastToast());
        // Checks the stored user record on the server, not just what the screen shows.
        assertEquals("13900001111", server.find("users", "loginName", "zhangsan").get("phone").getAsString());
        StatisticalWorkActivity reopened = AppDriver.start(StatisticalWorkActivity.class, statistics);
        EditText shown = reopened.findViewById(R.id.et_phone);
        AppDriver.waitUntil(() -> shown.getText().toString().equals("13900001111"));
    }

    @Test
    public void badPhoneIsRefusedAndUpdateCheckFollowsTheServerVersion() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        home.mine();
        AppDriver.click(home.view(R.id.rl_check));
        assertEquals("该版本已经是最新版本", AppDriver.lastToast());

        AppDriver.click(home.view(R.id.ll_usercenter));
        StatisticalWorkActivity me = AppDriver.start(StatisticalWorkActivity.class,
                HomeSteps.started(home.main, StatisticalWorkActivity.class));
        EditText phone = me.findViewById(R.id.et_phone);
        AppDriver.waitUntil(() -> phone.getText().length() > 0);
        phone.setText("2390000");
        AppDriver.click(me.findViewById(R.id.tv_ok));
        // The number is refused before any request goes out, so no confirm dialog is involved
        // here.
        assertEquals("请输入正确的手机号", AppDriver.lastToast());
        // a well-formed number the server turns down: its message shows and the screen stays open
        phone.setText("13900002222");
        AppDriver.click(me.findViewById(R.id.tv_ok));
        // The route is swapped after tv_ok and before the dialog's tv_qd, because the save request
        // only goes out on tv_qd.
        StubServer.Handler save = server.route(SAVE);
        server.route(SAVE, req -> {
            // The Refused message is the text the app is expected to show as its toast.
            throw new StubServer.Refused("该手机号已被使用");
        });
        try {
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd));
            AppDriver.waitUntil(() -> "该手机号已被使用".equals(AppDriver.lastToast()));
            assertFalse(me.isFinishing());
        } finally {
            server.route(SAVE, save);
        }

        // a newer version on the server: the next start offers it
        server.state.getAsJsonObject("version").addProperty("latest", "3.2.8");
        HomeSteps.Home again = HomeSteps.login(home.logout(), "zhangsan", "123456", "智慧物业", "工程部");
        again.mine();
        // the start's version check has answered
        AppDriver.waitUntil(StaticObjectUtils::isIsHavaNewVersion);
        AppDriver.click(again.view(R.id.rl_check));
        AppDriver.waitUntil(() -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("检测到新版本,请更新"));
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheDepartment() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        home.mine();
        // Both conditions are checked, because a view can be shown and still have zero height.
        assertTrue(home.view(R.id.rl_dc).isShown() && home.view(R.id.rl_dc).getHeight() > 0);
        home.logout();
        assertTrue(home.main.isFinishing());
        AppDriver.waitUntil(() -> ShadowToast.showedToast("已经退出登录"));
        // After logout, Session reports an empty department id.
        assertEquals("", Session.getDeptId());

        // a new start opens the log-in screen; logging in again asks for the department again
        LoginActivity restarted = AppDriver.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
        // A null department means none is picked during login, so the department chooser is
        // expected to open next.
        HomeSteps.Home again = HomeSteps.login(restarted, "zhangsan", "123456", "智慧物业", null);
        HomeSteps.started(again.main, ChooseDepAty.class);
    }
}
