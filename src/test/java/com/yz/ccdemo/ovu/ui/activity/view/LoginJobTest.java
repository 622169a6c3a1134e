/*
 * Drives the app under Robolectric from the splash screen through login against the stub server
 * that AppDriver.server() prepares before each test. openLogin and typeAndLogin are static so
 * other tests can start from the same path: they fill the user and password fields and press the
 * login button. After that, each test either follows the started activity with next or checks that
 * no activity was started and the login screen stays open.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.yz.ccdemo.ovu.AppDriver.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the launcher and land on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void setUp() {
        // Called before each test; every screen below depends on the server it prepares to answer
        // the login and the module requests.
        AppDriver.server();
    }

    static LoginActivity openLogin() {
        // setup() takes the splash screen through creation to resumed, and next then follows the
        // activity it starts, which must be the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, LoginActivity.class);
    }

    static void typeAndLogin(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.id_login_user_edit)).setText(user);
        ((EditText) login.findViewById(R.id.id_login_pwd_edit)).setText(password);
        AppDriver.click(login.findViewById(R.id.id_login_btn));
    }

    @Test
    public void seededUserLandsOnHomeWithModules() {
        LoginActivity login = openLogin();
        typeAndLogin(login, "zhangsan", "123456");
        ChoosePlatformAty platforms = next(login, ChoosePlatformAty.class);
        // The platform list comes from the server, so the test waits until the awaited platform
        // label is drawn before clicking the grid.
        AppDriver.waitUntil(() -> AppDriver.texts(platforms.getWindow().getDecorView()).contains("智慧物业"));
        android.widget.GridView grid = platforms.findViewById(R.id.id_platform_gird);
        // Clicks the first grid item; the module checks below hold only if that item is the
        // platform awaited above.
        shadowOf(grid).performItemClick(0);
        MainAty main = next(platforms, MainAty.class);
        AppDriver.waitUntil(() -> AppDriver.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("工单", "报事", "督办")));
        // the other platform's modules are not shown
        assertFalse(AppDriver.texts(main.getWindow().getDecorView()).contains("工作报告"));
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() {
        LoginActivity login = openLogin();
        typeAndLogin(login, "zhangsan", "wrong");
        AppDriver.waitUntil(() -> "用户名或密码错误".equals(AppDriver.lastToast()));
        // A refused login must start no activity and must leave the login screen unfinished.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }
}
