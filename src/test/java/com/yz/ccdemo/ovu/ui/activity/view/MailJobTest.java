/*
 * Covers two paths into the same feedback form, FeedBackAty: from the "我的" tab, and from the
 * mailbox module, where the form's sender and the replying manager see different entries.
 * Robolectric records started activities but does not launch them, so each screen is reached by
 * taking the intent it fired with StaffJobSteps.started and launching it with AppDriver.start.
 * Server data persists across logins inside one test, which lets the second test send a letter as
 * one user and answer it as another.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the "我的" tab, and the general manager's mailbox. */
@RunWith(RobolectricTestRunner.class)
public class MailJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    /**
     * Fills the title and the content, then presses the confirm button; the content is set even
     * when the title is left empty, so only the title check can refuse the form.
     */
    private static void write(FeedBackAty form, String title, String content) {
        ((EditText) form.findViewById(R.id.id_feedback_title_edit)).setText(title);
        ((EditText) form.findViewById(R.id.id_feedback_desc_edit)).setText(content);
        AppDriver.click(form.findViewById(R.id.id_feedback_sure_txt));
    }

    @Test
    public void feedbackNeedsATitleAndIsListedWhenSent() {
        HomeSteps.Home home = StaffJobSteps.home("zhangsan", "123456", "智慧物业", "工程部");
        home.mine();
        AppDriver.click(home.view(R.id.id_feedback_txt));
        FeedBackAty form = AppDriver.start(FeedBackAty.class, StaffJobSteps.started(home.main, FeedBackAty.class));
        // An empty title must be refused with a message before anything is sent.
        write(form, "", "巡查页面加载慢");
        StaffJobSteps.shows(form, "请填写反馈主题");
        write(form, "巡查卡顿", "巡查页面加载慢");
        StaffJobSteps.shows(form, "反馈成功");
        // The form opens the feedback list only after a delay, so two seconds of main-looper time
        // are run before the test looks for the started list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        MyFeedBacksAty mine = AppDriver.start(MyFeedBacksAty.class, StaffJobSteps.started(form, MyFeedBacksAty.class));
        StaffJobSteps.shows(mine, "巡查卡顿");
        // The list also holds a feedback from the seed data, which shows that the whole list is
        // loaded and not just the entry that was sent.
        assertTrue(AppDriver.texts(mine.getWindow().getDecorView()).contains("签到定位偏差"));
    }

    @Test
    public void staffWritesALetterAndTheGeneralManagerReplies() {
        HomeSteps.Home staff = StaffJobSteps.home("lisi", "654321", "集团管控", null);
        ManagerboxAty box = StaffJobSteps.module(staff, "邮箱", ManagerboxAty.class);
        // For this user the read-letters entry is hidden; waiting for GONE makes sure the
        // role-based layout has been applied before the write entry is clicked.
        AppDriver.waitUntil(() -> box.findViewById(R.id.id_look_box_rela).getVisibility() == View.GONE);
        AppDriver.click(box.findViewById(R.id.id_feedback_box_rela));
        FeedBackAty form = AppDriver.start(FeedBackAty.class, StaffJobSteps.started(box, FeedBackAty.class));
        write(form, "食堂排队太久", "午餐高峰建议增开窗口");
        StaffJobSteps.shows(form, "反馈成功");

        // The second login sees the letter sent above because the stub server keeps its data for
        // the rest of the test.
        HomeSteps.Home boss = StaffJobSteps.home("zhangsan", "123456", "集团管控", "工程部");
        ManagerboxAty bossBox = StaffJobSteps.module(boss, "邮箱", ManagerboxAty.class);
        // For the manager it is the write entry that is hidden, the reverse of the staff view.
        AppDriver.waitUntil(() -> bossBox.findViewById(R.id.id_feedback_box_rela).getVisibility() == View.GONE);
        AppDriver.click(bossBox.findViewById(R.id.id_look_box_rela));
        MyFeedBacksAty letters = AppDriver.start(MyFeedBacksAty.class, StaffJobSteps.started(bossBox, MyFeedBacksAty.class));
        StaffJobSteps.shows(letters, "食堂排队太久");
        ListView rows = letters.findViewById(R.id.id_log_listv);
        // Two rows: the letter just sent plus one already in the seed data.
        assertEquals(2, rows.getAdapter().getCount());
        // The row is found by its text, so the check does not depend on the order of the list.
        shadowOf(rows).performItemClick(HomeSteps.position(rows, "食堂排队太久"));
        MyInfoFeedBackAty letter = AppDriver.start(MyInfoFeedBackAty.class, StaffJobSteps.started(letters, MyInfoFeedBackAty.class));
        StaffJobSteps.shows(letter, "午餐高峰建议增开窗口");
        ((EditText) letter.findViewById(R.id.id_boss_content_txt)).setText("下周起增开两个窗口");
        AppDriver.click(letter.findViewById(R.id.id_feedback_sure_txt));
        StaffJobSteps.shows(letter, "批复成功");

        // The same list view is clicked again after the reply, so the reopened letter shows what
        // the server now returns.
        shadowOf(rows).performItemClick(HomeSteps.position(rows, "食堂排队太久"));
        MyInfoFeedBackAty again = AppDriver.start(MyInfoFeedBackAty.class, StaffJobSteps.started(letters, MyInfoFeedBackAty.class));
        StaffJobSteps.shows(again, "总经理处理人：张三");
        // The saved reply must be loaded back into the editable field, not only shown as a
        // message.
        assertEquals("下周起增开两个窗口", ((EditText) again.findViewById(R.id.id_boss_content_txt)).getText().toString());
    }
}
