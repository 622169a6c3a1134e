/*
 * Clocks in at 阳光花园 with the ClockInJobTest helpers, then opens the sign-in calendar through
 * tv_history. It checks the day's detail, the one-day count and, via the 筛选 month picker, the
 * month summary. A second test shows that a server without the session sends the calendar to
 * login.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.StaffSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

/** A clock-in shows on my sign-in calendar, and the month picker opens the month's sign days. */
@RunWith(RobolectricTestRunner.class)
public class SignCalendarJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    @After
    public void tearDown() {
        // openSignIn sets the position properties, so they are cleared here as well.
        System.clearProperty("ovu.location.lat");
        System.clearProperty("ovu.location.lng");
    }

    /** Taps 确定 in the month picker the screen has shown. */
    static void confirmPicker(android.support.v4.app.FragmentActivity activity) {
        // The picker is looked up by its fragment tag "hour_minute". If no dialog with that tag is
        // showing, the cast leaves null, and the next line throws NullPointerException.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hour_minute");
        // The 确定 button is searched for in the dialog's own window, not the activity's, because
        // the dialog is drawn separately.
        View sure = StaffSteps.withText(picker.getDialog().getWindow().getDecorView(), "确定");
        AppDriver.click(sure);
    }

    @Test
    public void clockInShowsOnTheCalendarDayAndInTheMonth() {
        SignInActivity sign = ClockInJobTest.openSignIn("30.5201", "114.3502");
        waitUntil(() -> "阳光花园".equals(ClockInJobTest.text(sign, R.id.tv_address)));
        AppDriver.click(sign.findViewById(R.id.iv_qd));
        waitUntil(() -> "今日签到1次".equals(ClockInJobTest.text(sign, R.id.tv_qdcs)));

        AppDriver.click(sign.findViewById(R.id.tv_history));
        SignCalendarActivity calendar = AppDriver.next(sign, SignCalendarActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Waiting for the header that carries today's date ensures the day's records have loaded
        // before the count and the rows are read.
        waitUntil(() -> texts(calendar.getWindow().getDecorView()).contains("签到详情：" + today));
        assertTrue(texts(calendar.getWindow().getDecorView()).contains("已签到1天"));
        assertTrue(StaffSteps.rows(calendar).get(0).contains("地址：阳光花园"));

        AppDriver.click(StaffSteps.withText(calendar.getWindow().getDecorView(), "筛选"));
        confirmPicker(calendar);
        SignDetailActivity month = AppDriver.next(calendar, SignDetailActivity.class);
        // The first seven characters of yyyy-MM-dd give the year and month, which the month screen
        // prints before 月共签到.
        String ym = today.substring(0, 7);
        waitUntil(() -> texts(month.getWindow().getDecorView()).contains(ym + "月共签到1天"));
    }

    @Test
    public void expiredSessionSendsTheCalendarToLogin() {
        SignInActivity sign = ClockInJobTest.openSignIn("30.5201", "114.3502");
        // A second AppDriver.server() call comes between sign-in and the calendar. Because the
        // test then expects 登录失效, this call is what leaves the calendar without a valid session.
        AppDriver.server();
        AppDriver.click(sign.findViewById(R.id.tv_history));
        SignCalendarActivity calendar = AppDriver.next(sign, SignCalendarActivity.class);
        android.content.Intent login = StaffSteps.started(calendar, com.yz.ccdemo.ovu.ui.activity.view.LoginActivity.class);
        // getBooleanExtra defaults to true here, so the assertion fails both when the extra is
        // missing and when it is true.
        assertTrue(!login.getBooleanExtra("needcallback", true));
        waitUntil(() -> "登录失效".equals(AppDriver.lastToast()));
    }
}
