/*
 * Shows the details of one feedback entry and lets a province manager or general manager post a
 * reply to it. initView reads the extras "key_id" and "pos", and initData then passes them to the
 * injected presenter, so initView must run first. The presenter answers through updateViewWithTag:
 * the tag "submit_success" fills the page, and any other tag with non-null data counts as a posted
 * reply. Which reply areas are shown or editable depends on the model's reply statuses, the role
 * code from Session.getUserProvince, pos and the end flag. These are applied in order, so later
 * checks override earlier ones. The confirm click checks the text for the role and calls addReply
 * with both reply texts and the push flag.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Read-only detail page with an optional reply form; it also handles clicks on the image grid and
 * receives the presenter's callbacks.
 */
public class MyInfoFeedBackAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {

    @BindView(R.id.id_title_txt)
    TextView mTxtTitle;
    @BindView(R.id.id_content_txt)
    TextView mTxtContent;
    @BindView(R.id.id_time_txt)
    TextView mTxtTime;
    @BindView(R.id.id_feedback_gridv)
    MyGridView mGridV;
    @BindView(R.id.id_feedback_ispic)
    TextView mTxtFeedBack;
    @BindView(R.id.id_email_linear)
    LinearLayout mLinearHandle;
    @BindView(R.id.id_jingli_handle_linear)
    LinearLayout mLinearManager;// 经理处理linear
    @BindView(R.id.id_manager_content_txt)
    EditText mTxtManagerContent;// 经理回复内容edit
    @BindView(R.id.id_manager_name_txt)
    TextView mTxtManagerName;// 经理名称
    @BindView(R.id.id_manager_time_txt)
    TextView mTxtManagerTime;// 经理回复时间
    @BindView(R.id.id_push_manager_linear)
    LinearLayout mLinearPush;// 将意见反馈推送给省级经理linear
    @BindView(R.id.id_project_checkbox)
    CheckBox mCheckBox;// 是否将意见反馈推送给省级经理
    @BindView(R.id.id_total_manager_linear)
    LinearLayout mLinearBossManager;// 总经理处理建议
    @BindView(R.id.id_boss_content_txt)
    EditText mTxtBossContent;
    @BindView(R.id.id_boss_name_txt)
    TextView mTxtBossName;// 总经理处理人
    @BindView(R.id.id_boss_time_txt)
    TextView mTxtBossTime;// 总经理处理时间
    @BindView(R.id.id_no_handle_txt)
    TextView mTxtNoHandle;// 无需操作文字提示
    @BindView(R.id.id_linear)
    LinearLayout mLinear;
    /**
     * Adapter over mSavePics; it is created once in initView and refreshed with
     * notifyDataSetChanged after paths are appended.
     */
    private CommonAdapter<String> mUpPicAdp;// 上传图片adp
    /**
     * Declared as an ArrayList because onItemClick casts it to ArrayList before handing it to the
     * preview.
     */
    private List<String> mSavePics = new ArrayList<>();// 保存所有图片

    // 保存输入批复内容
    private String mSaveManagerContent;
    /**
     * General manager reply text read on confirm; it is sent together with mSaveManagerContent in
     * every addReply call.
     */
    private String mSaveGContent;

    /**
     * Feedback id from the extra "key_id"; it is used both to load the detail and to post the
     * reply.
     */
    private String id;

    // 是否将意见反馈推送给经理 0代表不推送 1代表推送
    private int isPush = 0;

    /**
     * Set from the extra "pos" with -1 when absent; only the value 1 is treated specially, and it
     * is also passed to getFeedBackInfo.
     */
    private int pos;

    @Inject
    LogContract.Presenter logPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is reapplied on every resume, including returns from the image
        // preview.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent with a LogModule bound to this view and fills logPresenter, which
        // initPresenter and initData depend on.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        // Inflates without a parent and lets the base class place the result.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_my_info_feedback, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initView() {
        // A missing extra yields -1, which takes the same path as any value other than 1 and
        // leaves the handling area visible.
        pos = getIntent().getIntExtra("pos", -1);

        finishLeftText(v -> finish());

        id = getIntent().getStringExtra("key_id");

        setTitleText("意见反馈详情");

        // Each cell shows the image and hides the delete icon, so the grid here is view-only.
        mUpPicAdp = new CommonAdapter<String>(aty, mSavePics, R.layout.item_look_pic) {
            @Override
            public void convert(ViewHolder holder, String mPath) {
                ImageView imgShowPic = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                ImageView imgDel = (ImageView) holder.getViewById(R.id.id_del_img);
                imgShowPic.setVisibility(View.VISIBLE);
                imgDel.setVisibility(View.GONE);
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, ImageUtils.setImagePath(mPath),
                        R.color.color_f5f5f5, R.color.color_f5f5f5, imgShowPic);

            }
        };
        mGridV.setAdapter(mUpPicAdp);
        // A tap opens the full-screen preview at the tapped index through onItemClick.
        mGridV.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // 通过意见反馈的请求接口获取信息
        logPresenter.getFeedBackInfo(id, pos);
    }

    @Override
    public <T> void updateViewWithTag(T dataInfo, String tag) {
        if (dataInfo != null) {
            if (TextUtils.equals(tag, "submit_success")) {
                FeedBackModel mModel = (FeedBackModel) dataInfo;
                // All view changes are wrapped in runOnUiThread, so they run on the main thread
                // whatever thread delivers the callback.
                runOnUiThread(() -> {
                    // 设置主题
                    mTxtTitle.setText(mModel.getTitle());

                    // 设置内容
                    mTxtContent.setText(mModel.getContent());

                    // 设置提交时间
                    mTxtTime.setText(mModel.getCreateTime());

                    String str = mModel.getImages();
                    if (!StringUtils.isEmpty(str)) {
                        mTxtFeedBack.setVisibility(View.VISIBLE);
                        mGridV.setVisibility(View.VISIBLE);
                        // For example "a.jpg,b.jpg" adds two entries; String.split drops trailing
                        // empty pieces, so "a.jpg," adds only "a.jpg", while a value without a
                        // comma is added whole.
                        if (str.contains(",")) {
                            String[] mStrAll = str.split(",");
                            mSavePics.addAll(Arrays.asList(mStrAll));
                        } else {
                            mSavePics.add(str);
                        }
                        mUpPicAdp.notifyDataSetChanged();
                    } else {
                        mTxtFeedBack.setVisibility(View.GONE);
                        mGridV.setVisibility(View.GONE);
                    }

                    // When pos is 1 these areas are hidden, but the role checks below can make
                    // mLinear and mLinearPush visible again.
                    if (pos == 1) {
                        mLinearHandle.setVisibility(View.GONE);
                        mLinear.setVisibility(View.GONE);
                        mLinearPush.setVisibility(View.GONE);
                    } else {
                        mLinearHandle.setVisibility(View.VISIBLE);
                    }

                    // 0表示省级经理,1表示总经理,3表示客服
                    // 服务器返回的状态码 mReplyStatus表示省级经理是否处理建议 gmReplyStatus表示总经理是否处理建议

                    if (TextUtils.equals("1", mModel.getmReplyStatus())) {// 判断省级经理是否已经处理过意见反馈
                        // The manager has already replied, so the stored reply, handler name and
                        // time are shown read-only and the action row is hidden.
                        mLinear.setVisibility(View.GONE);
                        mLinearManager.setVisibility(View.VISIBLE);
                        mTxtManagerContent.setFocusable(false);
                        mTxtManagerContent.setText(mModel.getmReplyContent());
                        mTxtManagerName.setText("经理处理人：" + mModel.getmName());
                        mTxtManagerTime.setText("经理处理时间：" + mModel.getmReplyTime());
                    } else {
                        // There is no manager reply yet and the user has role "0": the manager box
                        // becomes editable, name and time are hidden, and the push checkbox is
                        // shown and wired to isPush.
                        if (TextUtils.equals(Session.getUserProvince(), "0")) {// 登录用户是省级经理
                            mLinear.setVisibility(View.VISIBLE);
                            mLinearBossManager.setVisibility(View.GONE);// 总经理区域隐藏
                            mTxtManagerContent.setFocusable(true);
                            mTxtManagerName.setVisibility(View.GONE);
                            mTxtManagerTime.setVisibility(View.GONE);
                            mLinearManager.setVisibility(View.VISIBLE);
                            mLinearPush.setVisibility(View.VISIBLE);
                            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    // 将意见反馈推送给省级经理
                                    isPush = 1;
                                } else {
                                    isPush = 0;
                                }
                            });
                        }
                    }

                    // The general manager has already replied, so the reply is shown read-only and
                    // the action row is hidden again, even if the manager branch had shown it.
                    if (TextUtils.equals("1", mModel.getGmReplyStatus())) {// 判断总经理是否已经处理过意见反馈
                        mLinear.setVisibility(View.GONE);
                        mLinearBossManager.setVisibility(View.VISIBLE);
                        mTxtBossContent.setFocusable(false);
                        mTxtBossContent.setText(mModel.getGmReplyContent());
                        mTxtBossName.setText("总经理处理人：" + mModel.getGmName());
                        mTxtBossTime.setText("处理时间：" + mModel.getGmReplyTime());
                        // 总经理已处理而经理未处理时，经理处理区域隐藏
                        if (!TextUtils.equals("1", mModel.getmReplyStatus())) {
                            mLinearManager.setVisibility(View.GONE);
                            mLinearPush.setVisibility(View.GONE);
                        }
                    } else {
                        // There is no general manager reply yet and the user has role "1": the
                        // boss box becomes editable and its name and time labels are hidden.
                        if (TextUtils.equals(Session.getUserProvince(), "1")) {// 登录用户是总经理
                            mLinear.setVisibility(View.VISIBLE);
                            mLinearBossManager.setVisibility(View.VISIBLE);
                            mTxtBossContent.setFocusable(true);
                            mTxtBossName.setVisibility(View.GONE);
                            mTxtBossTime.setVisibility(View.GONE);
                        }
                    }


                    // Role "3" never gets the action row or editable boxes; the "no action needed"
                    // hint appears only when neither manager has replied.
                    if (TextUtils.equals(Session.getUserProvince(), "3")) {// 登录用户是客服
                        mLinear.setVisibility(View.GONE);
                        mTxtManagerContent.setFocusable(false);
                        mLinearPush.setVisibility(View.GONE);
                        mTxtBossContent.setFocusable(false);
                        if (!TextUtils.equals("1", mModel.getmReplyStatus()) && !TextUtils.equals("1",
                                mModel.getGmReplyStatus())) {// 经理没处理，总经理没处理为无需操作
                            mTxtNoHandle.setVisibility(View.VISIBLE);
                        }
                    }
                    // 已结束的反馈不可再批复
                    if (TextUtils.equals("1", mModel.getIsEnd())) {
                        // This block runs last, so an ended feedback overrides every role branch
                        // above: no editing, no push row, no action row, and each reply area whose
                        // status is not "1" is hidden.
                        mTxtManagerContent.setFocusable(false);
                        mTxtBossContent.setFocusable(false);
                        mLinearPush.setVisibility(View.GONE);
                        mLinear.setVisibility(View.GONE);
                        if (!TextUtils.equals("1", mModel.getmReplyStatus())) {
                            mLinearManager.setVisibility(View.GONE);
                        }
                        if (!TextUtils.equals("1", mModel.getGmReplyStatus())) {
                            mLinearBossManager.setVisibility(View.GONE);
                        }
                    }

                });
            } else {
                // Reply posted: a success message is shown and the page closes after 2000 ms.
                SVProgressHUD.showSuccessWithStatus(aty, "批复成功");
                // 延迟关闭
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and confirm views are routed here by the view binding.
        switch (v.getId()) {
            case R.id.id_feedback_cancel_txt://取消
                finish();
                break;
            case R.id.id_feedback_sure_txt://确定
                // Both boxes are read whatever the role, and both values go to addReply, so the
                // text of the box not being edited is sent as well.
                mSaveManagerContent = mTxtManagerContent.getText().toString().trim();
                mSaveGContent = mTxtBossContent.getText().toString().trim();
                // Role "0" must fill the manager box; every other role, including "3" or an unset
                // one, is checked against the boss box instead.
                if (TextUtils.equals(Session.getUserProvince(), "0")) {// 判断是否是经理登录
                    if (StringUtils.isEmpty(mSaveManagerContent)) {
                        SVProgressHUD.showInfoWithStatus(aty, "请输入批复意见");
                        return;
                    }
                } else {// 表示总经理
                    if (StringUtils.isEmpty(mSaveGContent)) {
                        SVProgressHUD.showInfoWithStatus(aty, "请输入批复意见");
                        return;
                    }
                }
                logPresenter.addReply(id, mSaveManagerContent, mSaveGContent, "" + isPush);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is handed to the preview through StaticObjectUtils, not through the intent; the
        // cast holds because mSavePics is created as an ArrayList.
        StaticObjectUtils.setImageUrls((ArrayList<String>) mSavePics);
        toDetailPreAct(position);
    }

    /**
     * 跳转到详情预览
     */
    private void toDetailPreAct(int mPos) {
        // Passes the start index and key_type 2 to ImageDetailsActivity, with request code 10.
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", mPos);
        intent.putExtra("key_type", 2);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }


    @Override
    public void attachView() {
        // Registers this activity as the presenter's view so callbacks such as updateViewWithTag
        // reach it.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports true to the base class.
        return true;
    }
}
