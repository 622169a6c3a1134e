/*
 * Shows one exam question at a time from the shared list returned by
 * StaticObjectUtils.getSaveAnswerExam(), picked by mPos, and writes the user's answer back into
 * that question's choose field. The intent extras set the mode: key_type 0 allows answering and
 * shows a countdown, and key_page 2 shows the result view with the correct answers. initData
 * rebuilds the content area through returnChildView, which picks a layout by question type and
 * hands the option and image lists to the helper methods below. Option taps go through
 * removeAnswer and then handleAnswer, which store the selection as a sorted, $-separated string.
 * The previous and next buttons move mPos and call initData again, and an EventBus "know_submit"
 * event closes the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.knowledge.QuestionModel;
import com.yz.ccdemo.ovu.service.BackGroundService;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.MyEditText;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamDetailAty extends BaseCommAty {
    Button mBtnStop;
    Button mBtnNext;
    Button mBtnLast;
    LinearLayout mLinearContent;
    /**
     * mPos is the zero-based index into the saved exam list and is also shown as the question
     * number mPos + 1; page 2 turns on the result display in every question type.
     */
    private int mPos, page;
    private TextView mTxtRight;
    /**
     * isAnswer 0 means the user may answer: text changes and option taps write into the question
     * model. Any other value makes the inputs read-only.
     */
    private int isAnswer;
    /**
     * The running countdown. startCount replaces it, and MyCount writes into mTxtRight on each
     * tick.
     */
    private MyCount mc;

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is applied again on each resume, not once at creation.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }
    @Override
    public View loadView(LayoutInflater inflater, View viewContent) {
        viewContent = inflater.inflate(R.layout.aty_exam_detail, null, false);
        return super.loadView(inflater, viewContent);
    }

    @Override
    public void initView() {
        // Registration here pairs with the unregister in onDestroy, so eventUpdate can receive
        // events for the whole life of the screen.
        EventBus.getDefault().register(this);

        // Each extra defaults to 0 when absent, so a plain launch opens the first question in
        // answering mode, and page is not 2.
        mPos = getIntent().getIntExtra("pos", 0);
        isAnswer = getIntent().getIntExtra("key_type", 0);
        page = getIntent().getIntExtra("key_page", 0);
        // Only answering mode creates the orange clock title. mTxtRight stays null otherwise, and
        // startCount is only reached inside this branch, so MyCount never runs without it.
        if (isAnswer == 0) {
            mTxtRight = setTitleRight("", null);
            mTxtRight.setTextColor(Color.parseColor("#FF9000"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_clock);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTxtRight.setCompoundDrawables(drawable, null, null, null);
            mTxtRight.setCompoundDrawablePadding(10);
            // time_code is passed on as the countdown length in milliseconds; a value of 0 shows
            // the clock icon with no timer text.
            if (BackGroundService.time_code != 0) {
                startCount(BackGroundService.time_code);
            }
        }
    }

    @Override
    public void initData() {

        // initData is also called from onClick, so the whole rebuild runs as one step on the UI
        // thread.
        runOnUiThread(() -> {
            setTitleText("题号：" + (mPos + 1));
            // The old question view is removed first, so each call leaves exactly the current
            // question in the container.
            mLinearContent.removeAllViews();

            // All buttons are reset before the position checks, so a view left over from an
            // earlier question cannot keep a stale visibility.
            mBtnLast.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnStop.setVisibility(View.GONE);

            // The first question hides the previous button. At the last question the next button
            // is hidden, and the finish button appears only when answering is allowed.
            if (mPos == 0) {
                mBtnLast.setVisibility(View.GONE);
            } else if ((mPos + 1) == StaticObjectUtils.getSaveAnswerExam().size()) {
                mBtnNext.setVisibility(View.GONE);
                if (isAnswer == 0) {
                    mBtnStop.setVisibility(View.VISIBLE);
                }
            }
            // Elements of the saved list are cast to SubjectDetail. If returnChildView gives null
            // for an unknown type, nothing is added and the area stays empty.
            View childView = returnChildView((QuestionModel.SubjectDetail) StaticObjectUtils.getSaveAnswerExam().get(mPos));
            if (childView != null) {
                mLinearContent.addView(childView);
            }
        });

    }

    /**
     * 不同题型返回不同的视图
     */
    public View returnChildView(final QuestionModel.SubjectDetail detail) {
        // Stays null for any type outside 1 to 5, and initData checks for that.
        View view = null;

        // Going by the labels set below, types 1 to 3 are single choice, multiple choice and
        // true/false and share one layout. Type 4 is fill-in-the-blank and type 5 is a written
        // answer.
        switch (detail.getType()) {
            case 1:
            case 2:
            case 3: {
                view = getLayoutInflater().inflate(R.layout.layout_question_1, null);
                TextView mTitle = view.findViewById(R.id.id_question_title_txt);
                TextView mType = view.findViewById(R.id.id_question_type_txt);
                MyListView mImgList = view.findViewById(R.id.id_question_img_listv);
                MyListView mAnswer = view.findViewById(R.id.id_question_answer_listv);

                LinearLayout mLayoutTrue = view.findViewById(R.id.id_show_true_linear);
                TextView mTxtRemind1 = view.findViewById(R.id.id_remind_1_txt);
                TextView mTxtRemind2 = view.findViewById(R.id.id_remind_2_txt);
                // In the result view a verdict line is built from isRight: 0 gives the red "wrong"
                // message and any other value the "correct" message.
                if (page == 2) {// 考试结束后，显示答题情况
                    mLayoutTrue.setVisibility(View.VISIBLE);

                    if (detail.getIsRight() == 0) {//个人答案为错误选项
                        mTxtRemind1.setText("对不起，您答错了！");
                        mTxtRemind1.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        mTxtRemind1.setText("恭喜您答对了！");
                        mTxtRemind1.setTextColor(getResources().getColor(R.color.color_title));
                    }

                    // Stored answers separate options with $. For display they are joined with
                    // commas, so "A$C" becomes "A,C".
                    String mMyAnswer = detail.getChoose().replaceAll("\\$", ",");
                    String mTrueAnswer = detail.getAnswer().replaceAll("\\$", ",");
                    String str = "你选择了" + mMyAnswer + ",正确答案：" + mTrueAnswer;
                    // str ends with the correct answer, so the span from str.length() minus
                    // mTrueAnswer.length() to the end colours exactly that answer. For "B,C" that
                    // means the last three characters.
                    TextViewUtils.setSpannableStyleColor(str, str.length() - mTrueAnswer.length(), str.length(), mTxtRemind2, R.color.color_title);
                }

                mTitle.setText((mPos + 1) + "、" + detail.getQuestion());
                if (detail.getType() == 1) {
                    mType.setText("(单选题)");
                } else if (detail.getType() == 2) {
                    mType.setText("(多选题)");
                } else {
                    mType.setText("(判断题)");
                }

                // A question with no image string hides the image list instead of showing an empty
                // one.
                if (StringUtils.isEmpty(detail.getImages())) {
                    mImgList.setVisibility(View.GONE);
                } else {
                    mImgList.setVisibility(View.VISIBLE);
                    setImgList(mImgList, detail);
                }
                // Both branches call setMoreAnswerList. That method builds the true/false options
                // for type 3 itself, and removeAnswer limits types 1 and 3 to one choice.
                if (detail.getType() == 2) {
                    setMoreAnswerList(mAnswer, detail);
                } else {
                    setMoreAnswerList(mAnswer, detail);
                }

            }
            break;
            case 4: {/*填空题*/
                view = getLayoutInflater().inflate(R.layout.layout_question_2, null);
                TextView mType = view.findViewById(R.id.id_title_type);
                MyListView mAnswer = view.findViewById(R.id.id_question_listv);
                MyListView mImgList = view.findViewById(R.id.id_question_img_listv);
                MyListView mTrueAnswer = view.findViewById(R.id.id_true_question_listv);
                TextView mTxtRemindTrue = view.findViewById(R.id.id_remind_true_txt);

                mType.setText("(填空题)");
                if (StringUtils.isEmpty(detail.getImages())) {
                    mImgList.setVisibility(View.GONE);
                } else {
                    mImgList.setVisibility(View.VISIBLE);
                    setImgList(mImgList, detail);
                }

                // isCall 0 makes the blank list show editable inputs and text fragments rather
                // than the numbered correct answers.
                setTianAnswerList(mAnswer, detail, 0);

                /*显示正确答案*/
                if (page == 2) {
                    mTxtRemindTrue.setVisibility(View.VISIBLE);
                    mTrueAnswer.setVisibility(View.VISIBLE);

                    // In the result view the correct answer is split on $, and each piece becomes
                    // one red row under the user's blanks.
                    String answer = detail.getAnswer();
                    final List<String> mTrueAnswers = new ArrayList<>();
                    if (!StringUtils.isEmpty(answer)) {
                        mTrueAnswers.addAll(Arrays.asList(answer.split("\\$")));
                    }
                    mTrueAnswer.setAdapter(new CommonAdapter<String>(aty, mTrueAnswers, R.layout.item_question_tian) {
                        @Override
                        public void convert(ViewHolder helper, String item) {
                            TextView mTab = (TextView) helper.getViewById(R.id.id_title_txt);
                            mTab.setVisibility(View.VISIBLE);
                            mTab.setText(item);
                            mTab.setTextColor(getResources().getColor(R.color.red));
                        }
                    });
                }
            }
            break;
            case 5: {
                view = getLayoutInflater().inflate(R.layout.layout_question_3, null);
                MyListView mImgList = view.findViewById(R.id.id_question_img_listv);
                TextView mType = view.findViewById(R.id.id_type_txt);
                TextView mTitle = view.findViewById(R.id.id_title_txt);
                EditText mInput = view.findViewById(R.id.id_question_edit);

                mTitle.setText((mPos + 1) + "、" + detail.getQuestion());
                if (StringUtils.isEmpty(detail.getImages())) {
                    mImgList.setVisibility(View.GONE);
                } else {
                    mImgList.setVisibility(View.VISIBLE);
                    setImgList(mImgList, detail);
                }
                mType.setText("(问答题)");

                // The saved answer is shown again when the user comes back to this question.
                mInput.setText(detail.getChoose());
                if (isAnswer == 0) {
                    // Every keystroke copies the whole text into choose, so the answer is saved
                    // without a separate save step.
                    mInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            detail.setChoose(s + "");
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                } else {
                    // In read-only mode the field only shows the saved text and cannot take focus.
                    mInput.setFocusable(false);
                }

                TextView mShowTitleTrue = view.findViewById(R.id.id_true_answer);
                TextView mShowAnswerTrue = view.findViewById(R.id.id_true_answer_txt);

                // 考试结束后，显示答题情况
                if (page == 2) {
                    mShowTitleTrue.setVisibility(View.VISIBLE);
                    mShowAnswerTrue.setVisibility(View.VISIBLE);
                    // The correct answer is shown as stored, without the $-to-comma change used
                    // for choice questions.
                    mShowAnswerTrue.setText(detail.getAnswer());
                }

            }
            break;
        }
        return view;
    }


    /**
     * 设置图片列表
     */
    public void setImgList(MyListView listv, final QuestionModel.SubjectDetail detail) {
        // Image paths are comma-separated. A string with no comma becomes one entry, and otherwise
        // each comma-separated piece becomes a row.
        final List<String> mImages = new ArrayList<>();
        String images = detail.getImages();
        if (!images.contains(",")) {
            mImages.add(images);
        } else {
            mImages.addAll(Arrays.asList(images.split(",")));
        }
        listv.setAdapter(new CommonAdapter<String>(aty, mImages, R.layout.item_question_img) {
            @Override
            public void convert(ViewHolder helper, String item) {
                ImageView mImg = (ImageView) helper.getViewById(R.id.id_img);
                // Each entry goes through ImageUtils.setImagePath before loading, and the same
                // colour is used for the placeholder and the error image.
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, ImageUtils.setImagePath(item), R.color.color_f5f5f5, R.color.color_f5f5f5, mImg);
            }
        });

        listv.setOnItemClickListener((parent, view, position, id) -> {
            // The preview screen gets its image list through StaticObjectUtils, so the list must
            // be stored before the activity starts at the tapped position.
            StaticObjectUtils.setImageUrls((ArrayList<String>) mImages);
            toDetailPreAct(position);
        });
    }

    /**
     * 设置单选题的答案
     */
    public void setOneAnswerList(MyListView listv, final QuestionModel.SubjectDetail detail) {
        // Uses the question's own option list, and compares choose to each option letter as a
        // whole string, so this layout can show only one selected option.
        final List<QuestionModel.SubjectDetail.OptionDetail> mAnswer = detail.getOptionDetail();
        final CommonAdapter<QuestionModel.SubjectDetail.OptionDetail> adapter = new CommonAdapter<QuestionModel.SubjectDetail.OptionDetail>(aty, mAnswer, R.layout.item_question_answer) {
            @Override
            public void convert(ViewHolder helper, QuestionModel.SubjectDetail.OptionDetail item) {
                LinearLayout mLinearBg = (LinearLayout) helper.getViewById(R.id.id_question_bg_linear);
                mLinearBg.setBackgroundResource(R.color.transparent);

                String answer = item.getOption();
                helper.setText(R.id.id_answer_title_txt, answer + "、  " + item.getOptionContent());
                ImageView mIconSelected = (ImageView) helper.getViewById(R.id.id_is_true_check);
                mIconSelected.setSelected(false);

                // The user's pick gets the wrong-answer background first. The correct-answer check
                // below runs after it, so a correct pick ends up with the correct-answer
                // background.
                if (TextUtils.equals(detail.getChoose(), answer)) {
                    mIconSelected.setSelected(true);
                    if (page == 2) {
                        mLinearBg.setBackgroundResource(R.drawable.shape_bg_false_answer);
                    }
                }

                if (page == 2 && TextUtils.equals(detail.getAnswer(), answer)) {
                    mIconSelected.setSelected(true);
                    mLinearBg.setBackgroundResource(R.drawable.shape_bg_true_answer);
                }
            }
        };
        listv.setAdapter(adapter);

        // A tap replaces choose with the tapped letter and redraws so the check mark moves.
        listv.setOnItemClickListener((parent, view, position, id) -> {
            if (isAnswer == 0) {
                // 单选题和判断题
                String answer = mAnswer.get(position).getOption();
                detail.setChoose(answer);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置答案列表
     *
     * @param listv       答案所在列表
     * @param detail      数据源
     */
    public void setMoreAnswerList(MyListView listv, final QuestionModel.SubjectDetail detail) {
        // A new list is filled so the synthesized true/false options are never added to the
        // question's own option list.
        final List<QuestionModel.SubjectDetail.OptionDetail> mAnswer = new ArrayList<>();
        // True/false questions have no stored options. Two are made here, with A for true and B
        // for false, and the stored answers must use those letters.
        if (detail.getType() == 3) {

            QuestionModel.SubjectDetail.OptionDetail option = new QuestionModel.SubjectDetail.OptionDetail();
            option.setOption("A");
            option.setOptionContent("正确");
            QuestionModel.SubjectDetail.OptionDetail option_1 = new QuestionModel.SubjectDetail.OptionDetail();
            option_1.setOption("B");
            option_1.setOptionContent("错误");
            mAnswer.add(option);
            mAnswer.add(option_1);
        } else {
            mAnswer.addAll(detail.getOptionDetail());
        }
        // choose and answer are read once. After that, mMyAnswers is the live selection: clicks
        // change it and convert reads it on each redraw.
        final String choose = detail.getChoose();// 显示答题情况
        final String answer = detail.getAnswer();

        final List<String> mMyAnswers = new ArrayList<>();
        final List<String> mTrueAnswers = new ArrayList<>();

        if (!StringUtils.isEmpty(choose)) {
            mMyAnswers.addAll(Arrays.asList(choose.split("\\$")));
        }

        // 解析正确答案
        if (!StringUtils.isEmpty(answer)) {
            mTrueAnswers.addAll(Arrays.asList(answer.split("\\$")));
        }

        final CommonAdapter<QuestionModel.SubjectDetail.OptionDetail> adapter = new CommonAdapter<QuestionModel.SubjectDetail.OptionDetail>(aty, mAnswer, R.layout.item_question_answer) {
            @Override
            public void convert(ViewHolder helper, QuestionModel.SubjectDetail.OptionDetail item) {
                LinearLayout mLinearBg = (LinearLayout) helper.getViewById(R.id.id_question_bg_linear);
                mLinearBg.setBackgroundResource(R.color.transparent);

                String mA = item.getOption();
                helper.setText(R.id.id_answer_title_txt, mA + "、  " + item.getOptionContent());
                ImageView mIconSelected = (ImageView) helper.getViewById(R.id.id_is_true_check);
                mIconSelected.setSelected(false);

                // A chosen option first gets the wrong-answer background, and the correct-answer
                // loop below overrides it. For choose "A$B" and answer "B$C", A is wrong, B is
                // correct, and C is checked with the correct background although not chosen.
                if (!mMyAnswers.isEmpty()) {
                    for (String answer : mMyAnswers) {
                        if (TextUtils.equals(answer, mA)) {
                            mIconSelected.setSelected(true);
                            if (page == 2) {
                                mLinearBg.setBackgroundResource(R.drawable.shape_bg_false_answer);
                            }
                        }
                    }
                }

                if (page == 2 && !mTrueAnswers.isEmpty()) {
                    for (String answer : mTrueAnswers) {
                        if (TextUtils.equals(answer, mA)) {
                            mIconSelected.setSelected(true);
                            mLinearBg.setBackgroundResource(R.drawable.shape_bg_true_answer);
                        }
                    }
                }
            }
        };
        listv.setAdapter(adapter);

        // A tap toggles the option in mMyAnswers, writes the new string into choose, and then
        // redraws so convert reflects the change.
        listv.setOnItemClickListener((parent, view, position, id) -> {
            if (isAnswer == 0) {
                String option = mAnswer.get(position).getOption();
                removeAnswer(mMyAnswers, option, detail.getType());
                handleAnswer(mMyAnswers, detail);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 选中或取消选中该选项
     */
    private void removeAnswer(List<String> list, String item, int type) {
        // Single choice and true/false clear the list first, so a tap always leaves exactly the
        // tapped option, even when it is tapped again. Other types toggle.
        if (type == 1 || type == 3) {
            list.clear();
        }
        // Toggle for multiple choice: a present letter is removed and a missing one added, so [A,
        // C] with C tapped gives [A], and then tapping B gives [A, B].
        if (!list.isEmpty()) {
            boolean isExist = false;
            for (String temp : list) {
                if (TextUtils.equals(temp, item)) {
                    isExist = true;
                }
            }
            if (isExist) {
                list.remove(item);
            } else {
                list.add(item);
            }
        } else {
            list.add(item);
        }
    }

    /**
     * Stores the selection as sorted option letters joined by $, with an empty selection stored as
     * an empty string.
     */
    private void handleAnswer(List<String> mMyAnswers, final QuestionModel.SubjectDetail detail) {

        StringBuilder answers = new StringBuilder();

        if (!mMyAnswers.isEmpty()) {
            // 遍历用户选择答案
            for (int i = 0; i < mMyAnswers.size(); i++) {
                String answer = mMyAnswers.get(i);
                if (!StringUtils.isEmpty(answer)) {
                    // Each non-empty letter is written with a trailing $, and the last one is
                    // removed further down.
                    answers.append(answer + "$");
                }
            }

            // 如果用户选择两个以上答案
            if (mMyAnswers.size() >= 2) {
                StringBuilder newAnswer = new StringBuilder();
                List<String> mArrays = Arrays.asList(answers.toString().split("\\$"));
                // Arrays.asList returns a fixed-size list, which can still be sorted in place
                // because sorting only sets elements.
                Collections.sort(mArrays);
                for (int i = 0; i < mArrays.size(); i++) {
                    String answer = mArrays.get(i);
                    if (!StringUtils.isEmpty(answer)) {
                        newAnswer.append(answer + "$");
                    }
                }
                answers = newAnswer;
            }
            // Removes the trailing $, so "A$C$" is stored as "A$C".
            answers.deleteCharAt(answers.length() - 1);
        }

        detail.setChoose(answers.toString());
    }

    /**
     * 设置填空题的答案
     *
     * @param isCall 0-答题页面,1-结束页面
     */
    private void setTianAnswerList(MyListView listv, final QuestionModel.SubjectDetail detail, final int isCall) {
        // Rows come from the question's option list: type 0 rows are blanks and other rows are
        // text fragments. Each row index also indexes mMyAnswers.
        final List<QuestionModel.SubjectDetail.OptionDetail> mAnswer = detail.getOptionDetail();
        final String answer = detail.getChoose();// 显示答题情况

        final List<QuestionModel.SubjectDetail.OptionDetail> mMyAnswers = new ArrayList<>();
        List<String> mMyTmpAnswers;

        // 解析用户答案
        if (!StringUtils.isEmpty(answer)) {
            // The saved answer is split on $, and an empty piece becomes the "." placeholder so
            // every blank keeps its position.
            mMyTmpAnswers = Arrays.asList(answer.split("\\$"));

            for (String str : mMyTmpAnswers) {
                QuestionModel.SubjectDetail.OptionDetail myAnswer = new QuestionModel.SubjectDetail.OptionDetail();
                if (StringUtils.isEmpty(str)) {
                    myAnswer.setAnswer(".");
                } else {
                    myAnswer.setAnswer(str);
                }
                mMyAnswers.add(myAnswer);
            }

            try {
                // String.split drops trailing empty pieces, so the list is padded with "." up to
                // the option count. For example "x$$y" with four options gives x, ".", y, ".".
                for (int i = mMyAnswers.size(); i < mAnswer.size(); i++) {
                    QuestionModel.SubjectDetail.OptionDetail myAnswer = new QuestionModel.SubjectDetail.OptionDetail();
                    myAnswer.setAnswer(".");
                    mMyAnswers.add(myAnswer);
                }

            } catch (Exception e) {
                Log.d("error", "解析填空题异常！");
            }

        } else {
            // With no saved answer, each option row starts with the "." placeholder.
            for (QuestionModel.SubjectDetail.OptionDetail str : mAnswer) {
                QuestionModel.SubjectDetail.OptionDetail myAnswer = new QuestionModel.SubjectDetail.OptionDetail();
                myAnswer.setAnswer(".");
                mMyAnswers.add(myAnswer);
            }
        }


        // 考试结束页面调用时，如果子题目类型为填空类型（0-填空题；），把填空都设置为正确答案
        if (isCall == 1) {
            mAnswer.clear();
            // 解析正确答案
            String trueAnswer = detail.getAnswer();
            if (!StringUtils.isEmpty(trueAnswer)) {
                List<String> mTmp = Arrays.asList(trueAnswer.split("\\$"));
                for (String str : mTmp) {
                    QuestionModel.SubjectDetail.OptionDetail myAnswer = new QuestionModel.SubjectDetail.OptionDetail();
                    myAnswer.setAnswer(str);
                    mAnswer.add(myAnswer);
                }
            }
        }
        // The adapter shows the list returned by getOptionDetail, and user input lives in
        // mMyAnswers, matched to rows by position.
        CommonAdapter<QuestionModel.SubjectDetail.OptionDetail> adapter = new CommonAdapter<QuestionModel.SubjectDetail.OptionDetail>(aty, mAnswer, R.layout.item_question_tian) {
            @Override
            public void convert(ViewHolder helper, final QuestionModel.SubjectDetail.OptionDetail item) {

                TextView mTitle = (TextView) helper.getViewById(R.id.id_title_txt);
                final MyEditText mInput = (MyEditText) helper.getViewById(R.id.id_input_edit);
                mTitle.setVisibility(View.GONE);
                mInput.setVisibility(View.GONE);

                // In the answering layout each row shows either an input (type 0) or a text
                // fragment, and the other view stays hidden.
                if (isCall == 0) {

                    if (item.getType() == 0) {
                        mInput.setVisibility(View.VISIBLE);
                        try {
                            // The "." placeholder is shown as an empty field. If the position has
                            // no entry, the field is cleared instead of throwing.
                            mInput.setText(TextUtils.equals(mMyAnswers.get(helper.getPosition()).getAnswer(), ".") ? "" : mMyAnswers.get(helper.getPosition()).getAnswer());
                        } catch (Exception e) {
                            mInput.setText("");
                        }

                        if (isAnswer == 0) {
                            mInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Typed text, or "." when the field is cleared, is written to
                                    // this row's entry. afterTextChanged then stores all entries
                                    // in choose again.
                                    String input = s + "";
                                    try {
                                        QuestionModel.SubjectDetail.OptionDetail myAnswer = mMyAnswers.get(helper.getPosition());
                                        if (StringUtils.isEmpty(input)) {
                                            myAnswer.setAnswer(".");
                                        } else {
                                            myAnswer.setAnswer(input);
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    handleTian(mMyAnswers, detail);
                                }
                            });
                        } else {
                            mInput.setFocusable(false);
                        }

                    } else {
                        mTitle.setVisibility(View.VISIBLE);
                        // Only the first fragment carries the question number, so the numbered
                        // sentence reads as one line split across rows.
                        if (helper.getPosition() == 0) {
                            mTitle.setText((mPos + 1) + "、" + item.getBlankContent());
                        } else {
                            mTitle.setText(item.getBlankContent());
                        }
                        try {
                            QuestionModel.SubjectDetail.OptionDetail myTmp = mMyAnswers.get(helper.getPosition());
                            // Fragment rows are marked "_" once drawn, so the stored answer keeps
                            // a slot for every row. With rows [text, blank, text] and "foo" typed,
                            // choose becomes "_$foo$_".
                            myTmp.setAnswer("_");
                        } catch (Exception e) {
                            Log.d("error", "解析填空题异常");
                        }
                    }
                } else {
                    // Result layout: each correct piece is numbered from 1 and shown in red.
                    mTitle.setVisibility(View.VISIBLE);
                    mTitle.setText((helper.getPosition() + 1) + "、" + item.getAnswer());
                    mTitle.setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
        listv.setAdapter(adapter);
    }

    /**
     * Joins every row's value with $, keeping "." for empty blanks and "_" for fragments so
     * positions stay stable. An empty list stores "$".
     */
    private void handleTian(List<QuestionModel.SubjectDetail.OptionDetail> mMyAnswers, final QuestionModel.SubjectDetail detail) {
        StringBuilder answer = new StringBuilder();
        if (!mMyAnswers.isEmpty()) {
            for (int i = 0; i < mMyAnswers.size(); i++) {
                answer.append(mMyAnswers.get(i).getAnswer() + "$");
            }
            answer.deleteCharAt(answer.length() - 1);
        } else {
            answer.append("$");
        }
        detail.setChoose(answer.toString());
    }

    /**
     * 跳转预览页面
     */
    private void toDetailPreAct(int postion) {
        // The preview screen reads the starting image from image_position and gets key_type 2. It
        // is started for a result with request code 10.
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", postion);
        intent.putExtra("key_type", 2);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The finish button only closes this screen.
            case R.id.id_stop_btn:
                finish();
                break;
            case R.id.id_next_btn:
                // The index is clamped to the last question. With 5 questions and mPos 4, the step
                // gives 5, the check 5 + 1 >= 5 passes, and mPos goes back to 4.
                mPos++;
                if (mPos + 1 >= StaticObjectUtils.getSaveAnswerExam().size())
                    mPos = StaticObjectUtils.getSaveAnswerExam().size() - 1;
                initData();
                break;
            case R.id.id_last_btn:
                // The index is clamped at 0, so a tap on the first question only redraws it.
                mPos--;
                if (mPos < 0)
                    mPos = 0;
                initData();
                break;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCount(long millisInFuture) {
        // Any earlier timer is cancelled first, so two timers never write to the title at the same
        // time.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }

        // Ticks every 1000 ms, so the title updates once a second until millisInFuture runs out.
        mc = new MyCount(millisInFuture, 1000);
        mc.start();
    }

    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At zero the title shows the final "00分00秒" text. Nothing is submitted and the screen
            // stays open.
            mTxtRight.setText("00分00秒");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are formatted by StringUtils.formatTime for the clock title.
            mTxtRight.setText(StringUtils.formatTime(millisUntilFinished));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN. Only the "know_submit" event closes
        // the screen, and any other BaseEvent is ignored.
        if (TextUtils.equals(event.data, "know_submit"))
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so the bus keeps no link to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
