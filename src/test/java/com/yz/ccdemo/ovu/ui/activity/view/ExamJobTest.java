/*
 * Takes an exam through the 考试 hub and then reads the score back. hub taps an entry of the hub and
 * returns the screen it opened. The first test answers on the question screen and returns to the
 * paper screen by pausing and resuming its controller. It submits with one question left
 * unanswered and expects 67分 for two right out of three. The second test checks that an exam that
 * has ended refuses to open.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Dialog;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Take an exam from the home tile 考试, then review the score the server gave the answers. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    /** Taps the hub entry (参加考试, 我的成绩, 考试记录) and follows the screen it opens. */
    static <T extends android.app.Activity> T hub(ExamAty exam, String entry, Class<T> expected) {
        StaffSteps.clickRow(exam, entry);
        return AppDriver.next(exam, expected);
    }

    @Test
    public void answerTwoOfThreeRightAndSeeTheScore() {
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        ExamAty exam = StaffSteps.tile(main, "考试", ExamAty.class);
        AttendExamAty attend = hub(exam, "参加考试", AttendExamAty.class);
        waitUntil(() -> StaffSteps.rows(attend).size() == 2);
        assertTrue(StaffSteps.rows(attend).get(0).contains("未参加"));

        StaffSteps.clickRow(attend, "消防知识测试");
        // Built by hand so the test holds the controller and can pause and resume the paper around
        // the question screen.
        ActivityController<StartExamAty> paper = Robolectric.buildActivity(StartExamAty.class,
                StaffSteps.started(attend, StartExamAty.class)).setup();
        StartExamAty start = paper.get();
        waitUntil(() -> texts(start.getWindow().getDecorView()).contains("开始答题"));
        assertTrue(texts(start.getWindow().getDecorView()).contains("共3题"));

        AppDriver.click(start.findViewById(R.id.id_exam_btn));
        // Paused as it would be when the question screen covers it, and resumed once that screen
        // is finished.
        paper.pause();
        ExamDetailAty question = AppDriver.next(start, ExamDetailAty.class);
        // the clock counts down the exam's 30 minutes
        waitUntil(() -> texts(question.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("(2\\d|30)分\\d\\d秒")));
        // Question 1 takes one pick; next moves to question 2, which takes two; question 3 is left
        // unanswered.
        StaffSteps.clickRow(question, "C、  金属火灾");
        AppDriver.click(question.findViewById(R.id.id_next_btn));
        StaffSteps.clickRow(question, "A、  立即报警");
        StaffSteps.clickRow(question, "B、  组织疏散");
        // Finishing the question screen and resuming the paper turns its button into 交卷.
        question.finish();
        paper.resume();
        assertTrue(texts(start.getWindow().getDecorView()).contains("交卷"));

        AppDriver.click(start.findViewById(R.id.id_exam_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您还有题未答，是否提交"));
        // tv_qd confirms the submit despite the unanswered question.
        AppDriver.click(confirm.findViewById(R.id.tv_qd));
        waitUntil(() -> "提交成功".equals(AppDriver.lastToast()));

        MyExamAty mine = hub(exam, "我的成绩", MyExamAty.class);
        // Two right out of three is 66.7, shown rounded as 67分.
        waitUntil(() -> String.join(";", StaffSteps.rows(mine)).contains("67分"));
        StaffSteps.clickRow(mine, "消防知识测试");
        StartExamAty result = AppDriver.next(mine, StartExamAty.class);
        waitUntil(() -> texts(result.getWindow().getDecorView()).contains("共3题，答对：2道，答错：1题"));
        assertTrue(texts(result.getWindow().getDecorView()).contains("67分"));
    }

    @Test
    public void anExamThatIsOverCannotBeTaken() {
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        ExamAty exam = StaffSteps.tile(main, "考试", ExamAty.class);
        AttendExamAty attend = hub(exam, "参加考试", AttendExamAty.class);
        waitUntil(() -> StaffSteps.rows(attend).size() == 2);
        StaffSteps.clickRow(attend, "服务礼仪考核");
        assertEquals("考试已结束!", AppDriver.lastToast());
        // A refused exam starts no activity, so no next intent is recorded.
        assertEquals(null, org.robolectric.Shadows.shadowOf(attend).getNextStartedActivity());
    }
}
