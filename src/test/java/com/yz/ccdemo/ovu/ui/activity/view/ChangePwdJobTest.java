/*
 * Drives the change-password screen against the stub server that is set up before each test. Each
 * test logs in, reaches the screen from the "我的" tab, fills the three fields and saves. It reads
 * the outcome from the last toast and from whether the screen is finishing. The first test then
 * logs out and logs in twice, so the server must refuse the old password and accept the new one.
 * The second test checks that a mismatch caught on the screen and a wrong old password refused by
 * the server both leave the screen open.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change the password from the "我的" tab; only the new one logs in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdJobTest {

    @Before
    public void setUp() {
        // Every step below talks to the stub server through AppDriver, so it is started before
        // each test.
        AppDriver.server();
    }

    /**
     * Taps the rl_mm row on the mine tab and builds the activity from the intent that tap started,
     * so the screen gets exactly the extras the app sent.
     */
    private static ChangePwdActivity open(HomeSteps.Home home) {
        home.mine();
        AppDriver.click(home.view(R.id.rl_mm));
        return AppDriver.start(ChangePwdActivity.class, HomeSteps.started(home.main, ChangePwdActivity.class));
    }

    /**
     * setText replaces each field's content, so a second call on the same screen does not add to
     * the first attempt's text.
     */
    private static void type(ChangePwdActivity screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.etoldpwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.et_qrpwd)).setText(again);
        AppDriver.click(screen.findViewById(R.id.tv_save));
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        ChangePwdActivity screen = open(home);
        type(screen, "123456", "abc789", "abc789");
        // The change is answered by the server, so the toast comes later and is polled for rather
        // than asserted at once.
        AppDriver.waitUntil(() -> "修改密码成功".equals(AppDriver.lastToast()));
        assertTrue(screen.isFinishing());

        LoginActivity login = home.logout();
        // The old password is tried first: after a successful change it must be refused.
        LoginJobTest.typeAndLogin(login, "zhangsan", "123456");
        AppDriver.waitUntil(() -> "用户名或密码错误".equals(AppDriver.lastToast()));
        HomeSteps.Home again = HomeSteps.login(login, "zhangsan", "abc789", "智慧物业", "工程部");
        assertTrue(again.texts().contains("工单"));
    }

    @Test
    public void mismatchedOrWrongPasswordsAreRefused() {
        HomeSteps.Home home = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        ChangePwdActivity screen = open(home);
        type(screen, "123456", "abc789", "abc780");
        // A mismatch is caught before any request is sent, so the toast is already there and needs
        // no wait.
        assertEquals("两次输入密码不一致", AppDriver.lastToast());
        type(screen, "654321", "abc789", "abc789");
        AppDriver.waitUntil(() -> "原密码错误".equals(AppDriver.lastToast()));
        assertFalse(screen.isFinishing());
        // showedToast looks at every toast of the test, not only the last, so a success toast
        // hidden by the later error would still fail here.
        assertFalse(ShadowToast.showedToast("修改密码成功"));
    }
}
