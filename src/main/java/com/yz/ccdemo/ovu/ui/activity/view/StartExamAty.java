/*
 * Shows one exam's summary with a grid of numbered question dots, and drives starting, timing and
 * submitting the exam. initView reads the launch extras, then initData builds the grid adapter and
 * asks the injected presenter for the exam details. updateViewWithTag receives the result, fills
 * the header through setData and stores the questions in the shared StaticObjectUtils answer list.
 * The button label doubles as state: setData sets it from the server's end and attend flags, and
 * onClick branches on it. Answers go out through submitExam, from the confirm dialog or from a
 * know_submit EventBus event such as the one MyCount posts when time runs out.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.service.BackGroundService;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试界面
 */
public class StartExamAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {


    /**
     * These view fields are assigned by StartExamAty_ViewBinding and set back to null by its
     * unbind.
     */
    TextView mTxtNoQuestion;
    LinearLayout mLinearQuestion;
    TextView mTxtTitle;
    TextView mTxtTime;
    TextView mTxtTi;
    TextView mTxtAllTi;
    TextView mTxtPoint;
    TextView mTxtRemind1;
    Button mBtn;
    TextView tv_left_time;

    GridView mGridV;
    /**
     * Exam id from the key_id extra. It is always used for submitting, starting the exam and
     * matching flagged know_submit events, but for loading only when exam_id is empty.
     */
    private String mId;
    /**
     * Starts as the pos extra (-1 if absent), and setData overwrites it from the server's attend
     * flag. 0 means not yet answered, and the value is passed on to ExamDetailAty as key_type.
     */
    private int isAnswer;
    /**
     * Page mode from the key_type extra: 1 is exam taking, and any other value, including the -1
     * default, shows results.
     */
    private int type;

    private CommonAdapter<QuestionModel.SubjectDetail> mQuestionAdp;
    /**
     * Backs the grid adapter, so it is cleared and refilled in place, never reassigned.
     */
    private List<QuestionModel.SubjectDetail> mQuestions = new ArrayList<>();

    /**
     * When non-empty, exam_title replaces the server's title and exam_id replaces mId for loading.
     */
    String exam_title;
    String exam_id;

    /**
     * Filled by StartExamAty_MembersInjector. It must be set before attachView and loadData use
     * it.
     */
    @Inject
    LogContract.Presenter logPresenter;

    /**
     * Created only in setData's open, unanswered branch. MyCount writes to it, and that timer
     * starts only from the "开始答题" label, which the same branch sets.
     */
    private TextView mTxtRight;

    /**
     * Current countdown. startCount cancels any earlier one so that only one ticks.
     */
    private MyCount mc;

    /**
     * Taken from the server in setData. It is 0 until that data arrives.
     */
    private int isEnd;//0:待考 1:已结束

    /**
     * 距离考试结束的剩余毫秒数
     */
    private long mRecordTime;

    /**
     * Set when the remaining attempt count is "0", so that onResume keeps the button at "已完成" and
     * unclickable after resetting the label.
     */
    private Boolean isComplete = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
        // Only in exam mode, unanswered and not ended, the button becomes "交卷" (submit) and the
        // grid reloads from the shared answer list, so the dot colors follow what is saved there
        // when the screen returns.
        if (type == 1) {
            if (isAnswer == 0) {
                if (isEnd == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRemind = true;

                            mBtn.setText("交卷");
                            if (isComplete) {
                                mBtn.setText("已完成");
                                mBtn.setClickable(false);
                            }
                            mQuestions.clear();
                            mQuestions.addAll(StaticObjectUtils.getSaveAnswerExam());
                            mQuestionAdp.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setupActivityComponent() {
        // Builds the LogModule subcomponent and injects logPresenter into this activity.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_start_exam, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    private boolean showRemind = false;

    @Override
    public boolean hasDataInPage() {
        // Stays false until the user opens a question, a submit starts, or onResume refreshes the
        // grid in exam mode.
        return showRemind;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so eventUpdate only receives events in
        // between.
        EventBus.getDefault().register(this);
        mId = getIntent().getStringExtra("key_id");
        isAnswer = getIntent().getIntExtra("pos", -1);
        type = getIntent().getIntExtra("key_type", -1);
        exam_title = getIntent().getStringExtra("exam_title");
        exam_id = getIntent().getStringExtra("exam_id");
        // Exam mode shows the total count and description. Other modes show the right/wrong counts
        // and the score.
        if (type == 1) {
            setTitleText("开始考试");
            mTxtTi.setVisibility(View.GONE);
            mTxtAllTi.setVisibility(View.VISIBLE);
            mTxtPoint.setVisibility(View.GONE);
            mTxtRemind1.setVisibility(View.VISIBLE);
        } else {
            setTitleText("成绩详情");
            mTxtTi.setVisibility(View.VISIBLE);
            mTxtAllTi.setVisibility(View.GONE);
            mTxtPoint.setVisibility(View.VISIBLE);
            mTxtRemind1.setVisibility(View.GONE);

        }
    }

    @Override
    public void initData() {

        mQuestionAdp = new CommonAdapter<QuestionModel.SubjectDetail>(aty, mQuestions, R.layout.item_question) {

            @Override
            public void convert(ViewHolder holder, QuestionModel.SubjectDetail subjectDetail) {
                TextView mTxt = (TextView) holder.getViewById(R.id.id_question_txt);
                int pos = holder.getPosition();
                // Dot labels are 1-based: holder position 0 shows 1.
                mTxt.setText((pos + 1) + "");
                // In exam mode the dot is white when the question counts as unanswered and blue
                // otherwise.
                if (type == 1) {
                    if (StringUtils.isEmpty(subjectDetail.getChoose())) {
                        mTxt.setTextColor(getResources().getColor(R.color.color_333333));
                        mTxt.setBackgroundResource(R.drawable.oval_dot_white);
                    } else {
                        boolean isDounled = false;
                        // A fill-in answer is split on _ and any segment made only of $ signs
                        // counts as a blank. For example, "abc_$" splits into "abc" and "$", and
                        // "$" is empty once $ is removed, so the dot stays white and convert
                        // returns early.
                        if (subjectDetail.getType() == 4) {//填空类型
                            String[] fillAnswer = subjectDetail.getChoose().split("_");
                            for (String fill : Arrays.asList(fillAnswer)) {
                                if (fill.contains("$") && StringUtils.isEmpty(fill.replaceAll("\\$", ""))) {
                                    isDounled = true;
                                    break;
                                }
                            }
                            if (isDounled) {
                                mTxt.setTextColor(getResources().getColor(R.color.color_333333));
                                mTxt.setBackgroundResource(R.drawable.oval_dot_white);
                                return;
                            }
                        }
                        // After dots are removed, a remaining $$ marks the answer as incomplete.
                        // "A.$$" becomes "A$$" and stays white, while "A.B" becomes "AB" and turns
                        // blue.
                        if (subjectDetail.getChoose().replace(".", "").indexOf("$$") != -1) {
                            mTxt.setTextColor(getResources().getColor(R.color.color_333333));
                            mTxt.setBackgroundResource(R.drawable.oval_dot_white);
                        } else {
                            mTxt.setTextColor(getResources().getColor(R.color.white));
                            mTxt.setBackgroundResource(R.drawable.oval_dot_blue);
                        }

                    }
                } else {
                    // In result mode, isRight 1 gives a white dot and any other value a red one.
                    if (subjectDetail.getIsRight() == 1) {
                        mTxt.setTextColor(getResources().getColor(R.color.color_333333));
                        mTxt.setBackgroundResource(R.drawable.oval_dot_white);
                    } else {
                        mTxt.setTextColor(getResources().getColor(R.color.white));
                        mTxt.setBackgroundResource(R.drawable.oval_dot_red);
                    }
                }

            }
        };
        mGridV.setAdapter(mQuestionAdp);
        mGridV.setOnItemClickListener(this);
        // The reply arrives through updateViewWithTag with the tag know_get_ti, once the adapter
        // above is attached.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//查看具体问题
        // Grid taps do nothing while the label still reads "开始答题" (start answering), so questions
        // can't be opened before the exam starts.
        if (TextUtils.equals(mBtn.getText().toString(),"开始答题")) {

        }else {
            // In exam mode, an unanswered exam that has ended cannot be opened.
            if (type == 1) {
                if (isAnswer == 0) {
                    if (isEnd == 1) {
                        SVProgressHUD.showInfoWithStatus(aty, "该考试已结束");
                        return;
                    }
                }
            }
            lookExam(position);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_exam_btn) {//开始考试
            if (type == 1) {
                if (isAnswer == 0) {
                    // Same ended-exam block as in onItemClick, applied before any label is
                    // checked.
                    if (isEnd == 1) {
                        SVProgressHUD.showInfoWithStatus(aty, "该考试已结束");
                        return;
                    }
                }
                // The scan stops at the first question with an empty choice. Otherwise it flags
                // fill-in answers that have a blank segment, using the grid's $ rule. Either flag
                // picks the "unanswered questions remain" wording. Both dialogs call submitExam on
                // confirm and only dismiss on the other button.
                if (TextUtils.equals(mBtn.getText().toString(), "交卷")) {
                    boolean isAllShi = false;
                    boolean isBlankFill = false;
                    for (QuestionModel.SubjectDetail questionModel : StaticObjectUtils.getSaveAnswerExam()) {
                        if (StringUtils.isEmpty(questionModel.getChoose())) {
                            isAllShi = true;
                            break;
                        }
                        if (questionModel.getType() == 4) {//填空类型
                            String[] fillAnswer = questionModel.getChoose().split("_");
                            for (String fill : Arrays.asList(fillAnswer)) {
                                if (fill.contains("$") && StringUtils.isEmpty(fill.replaceAll("\\$", ""))) {
                                    isBlankFill = true;
                                    break;
                                }
                            }
                        }
                    }
                    UpdateVersionDialogBuilder instance;

                    if (isAllShi || isBlankFill) {
                        instance = UpdateVersionDialogBuilder.getInstance(aty);
                        instance.setContent("您还有题未答，是否提交").hideLinearTitle().isCancelable(false).setConfirm(v -> {
                            instance.dismiss();
                            submitExam();
                        }).setPointW(v -> instance.dismiss()).show();
                    } else {
                        instance = UpdateVersionDialogBuilder.getInstance(aty);
                        instance.setContent("时间还未结束，确认提交试卷吗？").hideLinearTitle().isCancelable(false).setConfirm(v -> {
                            instance.dismiss();
                            submitExam();
                        }).setPointW(v -> instance.dismiss()).show();
                    }
                    // Returns so that a submit never opens a question.
                    return;
                } else if (TextUtils.equals(mBtn.getText().toString(), "开始答题")) {
                    // The background countdown and the on-screen MyCount both start from the same
                    // remaining milliseconds, and the presenter is told the exam has begun. With
                    // zero or negative time none of this runs, but control still falls through and
                    // opens question 0.
                    if (mRecordTime > 0) {
                        BackGroundService.countDownCode(mRecordTime);
                        startCount(mRecordTime);
                        logPresenter.startExam(mId, type);
                    }
                }
            }
            // Every path that reaches here, including labels such as "查看" and result mode, opens
            // the first question.
            showRemind = true;
            lookExam(0);

        }
    }

    /**
     * 查看试题
     * pos: 需要查看的试题位置
     */
    public void lookExam(int pos) {
        Intent mIntent = new Intent(aty, ExamDetailAty.class);
        mIntent.putExtra("pos", pos);
        // isAnswer goes out as key_type and type as key_page, the reverse of the key names this
        // activity reads for itself.
        mIntent.putExtra("key_type", isAnswer);
        mIntent.putExtra("key_page", type);
        showActivity(aty, mIntent);
    }

    public void loadData() {
        // Loads by exam_id when present, otherwise by mId.
        if (StringUtils.isEmpty(exam_id)) {
            logPresenter.getExamDetails(mId, type);
        } else {
            logPresenter.getExamDetails(exam_id, type);
        }
    }


    private void setData(QuestionModel questionModel) {
        // All of the work is posted to the UI thread because it updates views.
        runOnUiThread(() -> {
            String finishTime = questionModel.getEndTime();
            Date now = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting now and parsing it back drops the milliseconds, so both times have
            // whole-second precision and diff is a multiple of 1000.
            String nowTime = df.format(now);

            try {
                Date d1 = df.parse(nowTime);
                Date d2 = df.parse(finishTime);
                long diff = d2.getTime() - d1.getTime();//这样得到的差值是毫秒级别
                // For example, diff 90,061,000 gives 1 day, hours (90,061,000 - 86,400,000) /
                // 3,600,000 = 1, and minutes (3,661,000 - 3,600,000) / 60,000 = 1.
                long days = diff / (1000 * 60 * 60 * 24);

                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                        / (1000 * 60);
                // The value is milliseconds. An end time already past gives a negative value. A
                // parse failure leaves the previous value, which is 0 at first.
                mRecordTime = diff;
                Log.d("mRecordTime","时间差为："+mRecordTime);
            } catch (Exception e) {
                Log.d("error","计算时间差出错"+e.getMessage());
            }

            // exam_title from the launch extra wins over the server's text.
            if (TextUtils.isEmpty(exam_title)) {
                mTxtTitle.setText(questionModel.getText());
            } else {
                mTxtTitle.setText(exam_title);
            }
            mTxtTime.setText("考试时间：" + questionModel.getTime() + "分钟");
            mTxtTi.setText("共" + questionModel.getTotalCount() + "题，答对：" + questionModel.getCorrectCount() + "道，答错：" + questionModel.getErrorCount() + "题");
            mTxtAllTi.setText("共" + questionModel.getTotalCount() + "题");
            if (type == 1) {
                mTxtPoint.setVisibility(View.GONE);
            } else {
                mTxtPoint.setVisibility(View.VISIBLE);
                mTxtPoint.setText(questionModel.getTotalScore() + "分");
            }
            mTxtRemind1.setText("试卷描述：\n" + questionModel.getDescription());
            // isEnd and isAnswer now come from the server, replacing the launch values.
            isEnd = questionModel.getIsEnd();
            isAnswer = questionModel.getIsAttend();
            // The remaining-attempts line is hidden whenever the server gives no count.
            if (StringUtils.isEmpty(questionModel.getExamNum())) {
                tv_left_time.setVisibility(View.GONE);
            }
            // Exam mode picks the label: "查看" once attended, "开始答题" while open and unanswered, or
            // "已结束" once ended. Ended exams have isAnswer forced to 1 so they count as answered.
            if (type == 1) {
                if (isAnswer == 1) {//已答，不显示倒计时
                    mBtn.setText("查看");
                } else {//未答
                    if (isEnd == 0) {//未结束
                        isAnswer = 0;
                        mBtn.setText("开始答题");
                        // An examNum of -1 or empty hides the counter, and "0" marks the exam
                        // complete and disables the button.
                        if (StringUtils.isEmpty(questionModel.getExamNum()) || questionModel.getExamNum().equals("-1")) {
                            tv_left_time.setVisibility(View.GONE);
                        } else {
                            tv_left_time.setText("剩余次数" + questionModel.getExamNum() + "次");
                            if (questionModel.getExamNum().equals("0")) {
                                isComplete = true;
                                mBtn.setText("已完成");
                                mBtn.setClickable(false);
                            }
                        }
                        // The clock label starts with the remaining time formatted, gets a clock
                        // icon, and is left hidden.
                        mTxtRight = setTitleRight(StringUtils.formatTime(new Long(mRecordTime)), null);
                        mTxtRight.setTextColor(Color.parseColor("#FF9000"));

                        Drawable drawable = getResources().getDrawable(R.drawable.ic_clock);
                        // setCompoundDrawables draws only within the bounds already set, so the
                        // icon needs setBounds first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTxtRight.setCompoundDrawables(drawable, null, null, null);
                        mTxtRight.setCompoundDrawablePadding(10);
                        mTxtRight.setVisibility(View.GONE);
                    } else {
                        isAnswer = 1;
                        mBtn.setText("已结束");
                    }

                }
            } else {
                // Result mode always shows "查看" and treats the exam as answered.
                isAnswer = 1;
                mBtn.setText("查看");
            }
        });
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        if (data != null) {
            if (TextUtils.equals(tag, "know_get_ti")) {//获取试题详情
                // The reply's questions replace the grid list and also become the shared answer
                // list that onResume, the "交卷" check and returnJson read.
                QuestionModel bean = (QuestionModel) data;
                setData(bean);
                List<QuestionModel.SubjectDetail> subjects = bean.getSubjectDetail();
                mQuestions.clear();
                mQuestions.addAll(subjects);
                StaticObjectUtils.setSaveAnswerExam(mQuestions);
                // An empty list switches the page to its empty state instead of showing the
                // button.
                if (mQuestions.isEmpty()) {
                    dataStatus(3, "暂无可参与的考试");
                } else {
                    mBtn.setVisibility(View.VISIBLE);
                    mQuestionAdp.notifyDataSetChanged();
                }

            } else if (TextUtils.equals(tag, "submit_exam")) {//提交试题
                // After a successful submit, a had_attend event is broadcast and the screen closes
                // 2000 ms later.
                runOnUiThread(() -> {
                    ToastUtils.showShort("提交成功");
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.data = "had_attend";
                    EventBus.getDefault().post(baseEvent);
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 2 * 1000);
                });

            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLoginAct) {
        toLoginActBase(isToLoginAct);
    }

    /**
     * 启动计时器
     */
    private void startCount(long allTime) {
        // Cancelling the old timer first keeps two countdowns from writing to the same label.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        // The timer ticks every 1000 ms.
        mc = new MyCount(allTime, 1000);
        mc.start();
    }

    public class MyCount extends CountDownTimer {
        /**
         *
         * @param millisInFuture    控制总时间
         * @param countDownInterval 控制间隔时间
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are cast to int, which holds up to 2,147,483,647 ms,
            // about 24.8 days.
            mTxtRight.setText(StringUtils.returnMinute((int) millisUntilFinished));

        }

        @Override
        public void onFinish() {
            // Shows zero and posts know_submit, which this activity's own eventUpdate receives, so
            // the answers are submitted when time runs out.
            mTxtRight.setText("00分00秒");
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.data = "know_submit";
            EventBus.getDefault().post(baseEvent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also stops the background countdown started from the "开始答题" branch.
        BackGroundService.cancelCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        if (TextUtils.equals(event.data, "know_submit")) {
            // Events flagged 1 must carry this exam's id, and they also rebroadcast had_attend.
            // Events with any other flag, like MyCount's, skip the id check.
            if (event.flag == 1) {
                if (!TextUtils.equals(event.id, mId)) {
                    return;
                }
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "had_attend";
                EventBus.getDefault().post(baseEvent);
            }
            submitExam();
        }
    }

    public void submitExam() {
        showRemind = true;
        // Sends the JSON from returnJson under mId. The reply comes back through updateViewWithTag
        // as submit_exam.
        logPresenter.submitExam(returnJson(), mId);

    }

    private String returnJson() {
        JSONArray array = null;
        try {
            array = new JSONArray();
            // One object per saved answer, in list order.
            for (QuestionModel.SubjectDetail questionModel : StaticObjectUtils.getSaveAnswerExam()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("subjectId", questionModel.getId());
                // Dots are stripped as in the grid's $$ check, so "A.B" is sent as "AB".
                jsonObject.put("choose", questionModel.getChoose().replace(".", ""));
                array.put(jsonObject);
            }
            String str = array.toString();
            // 去除反斜杠和空格
            String charTo = str.replaceAll("\\\\", "").trim();
            // Spaces are removed from the whole array text, including any inside answers.
            str = charTo.replaceAll(" ", "");
            return str;
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the empty string is still handed to the presenter by submitExam.
            return "";
        }
    }

}
