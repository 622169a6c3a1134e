/*
 * Shows the execution screen for one work order: a list of task steps, each of which asks for
 * photos, free text, a choice from a dropdown or a scanned equipment code. Step definitions sit in
 * mOrderTitles and the user's answers in mOrderContents, a parallel list read and written by row
 * position. Data comes either from the intent and the local OrderHandleDao (offline mode, flag
 * 100) or from the presenter, which calls back into updateViewWithTag. Photo and scan results come
 * back through onActivityResult and are written to the row stored in mSavePos. Saving must precede
 * submitting, and submitting also needs the last equipment scan to match.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderTaskModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildValueModel;
import com.yz.ccdemo.ovu.framework.model.order.TaskModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the LogContract view, so the injected presenter delivers task data through
 * updateViewWithTag and login handling through toLoginAct.
 */
public class OrderExecuteAty extends BaseCommAty implements LogContract.View {
    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_order_listv)
    MyListView mOrderListV;
    @BindView(R.id.id_order_step_img)
    ImageView mImgArrow;
    @BindView(R.id.id_order_step_layout)
    LinearLayout mLinearShowOrderStep;//显示Step布局
    @BindView(R.id.id_task_content_edit)
    EditText mEditContent;//工单详情编辑
    @BindView(R.id.id_service_order_note)
    TextView mTxtOrderTitle;//工单标题
    @BindView(R.id.id_order_name_txt)
    TextView mTxtOrderName;//工单名称
    @BindView(R.id.id_order_time_txt)
    TextView mTxtOrderTime;//工单时间

    /**
     * Order id from the "WORKUNIT_ID" extra; used for the presenter request, the local DAO lookups
     * and updates, and the posted events.
     */
    private String mOrderId;
    /**
     * Order type from the intent (-1 when absent); only sent to the presenter as a string.
     */
    private int mOrderType;
    /**
     * isShowStep tracks whether the step list is expanded; isClickSave must be true before submit
     * goes ahead.
     */
    private boolean isShowStep, isClickSave;//是否点击了保存按钮
    /**
     * Step definitions shown by the list adapter; row i of this list pairs with entry i of
     * mOrderContents.
     */
    private List<StepChildModel> mOrderTitles = new ArrayList<>();
    /**
     * Per-step answers (value text and photo list); it must hold at least as many entries as
     * mOrderTitles, because the adapter reads it with the row position.
     */
    private List<StepChildValueModel> mOrderContents = new ArrayList<>();
    private CommonAdapter<StepChildModel> mOrderStepAdp;//工单步骤适配器

    /**
     * Offline marker from the intent, -1 when absent; only the value 100 switches to the
     * local-storage paths.
     */
    private int mOffLine;//是否是离线工单
    private OrderDetailModel mSaveOrderDetail;
    /**
     * Row whose photo picker or scanner was last opened; selectPic, the camera result and the scan
     * result all write into mOrderContents at this index.
     */
    private int mSavePos;//保存选择图片 添加的位置
    //拍照相关
    private String mCurrentPhotoPath;
    /**
     * Target file for the camera; it is kept across recreation so the capture result can still be
     * found.
     */
    private File tempFile;
    private String mSaveOrderName, mSaveOrderTime;

    /**
     * Equipment id the scanned code must equal for the order to be submittable; set to "" when the
     * extra is missing or empty.
     */
    private String equipment_id;
    /**
     * Starts true, so an order with no scan step can be submitted; every scanner result first sets
     * it false.
     */
    private boolean isMatch = true;
    /**
     * Request code for the QR scanner; photo capture uses 112 and the image preview uses 10.
     */
    public static final int REQUEST_CODE = 1000;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);

    }

    @Override
    public View loadView(LayoutInflater inflater, View parentView) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_order_execute, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitleText("工单执行");
        //保存 离线模型
        mSaveOrderDetail = (OrderDetailModel) getIntent().getSerializableExtra("key_model");
        //保存工单设备id
        equipment_id = getIntent().getStringExtra("key_id");
        if (StringUtils.isEmpty(equipment_id)) {
            equipment_id = "";
        }
        // 100 marks an offline order; any other value, including the -1 default, makes initData
        // ask the presenter instead.
        mOffLine = getIntent().getIntExtra("key_offline_order", -1);
        mOrderId = getIntent().getStringExtra("WORKUNIT_ID");
        mOrderType = getIntent().getIntExtra("key_order_type", -1);//工单类型

        mSaveOrderName = getIntent().getStringExtra("key_order_name");//工单名称
        mSaveOrderTime = getIntent().getStringExtra("key_order_time");//工单时间
        mTxtOrderName.setText(StringUtils.isEmpty(mSaveOrderName) ? "" : mSaveOrderName);
        mTxtOrderTime.setText(StringUtils.isEmpty(mSaveOrderTime) ? "" : mSaveOrderTime);
        // The step list starts collapsed; the step header click toggles it.
        mOrderListV.setVisibility(View.GONE);

        // Binds each step row by OPERATION_TYPE: "1" photo grid, "2" text box, "3" dropdown, "x"
        // scanner. All four sub-layouts are hidden first, so a reused row shows only the matching
        // one.
        mOrderStepAdp = new CommonAdapter<StepChildModel>(aty, mOrderTitles, R.layout.item_order_execute) {
            @Override
            public void convert(ViewHolder helper, StepChildModel model) {
                if (model == null) {
                    return;
                }
                View mVId1 = helper.getViewById(R.id.id_order_1),
                        mVId2 = helper.getViewById(R.id.id_order_2),
                        mVId3 = helper.getViewById(R.id.id_order_3),
                        mVId4 = helper.getViewById(R.id.id_order_4);
                mVId1.setVisibility(View.GONE);
                mVId2.setVisibility(View.GONE);
                mVId3.setVisibility(View.GONE);
                mVId4.setVisibility(View.GONE);

                // Copies the step id into the answer at the same position, so the saved JSON ties
                // each answer to its step.
                mOrderContents.get(helper.getPosition()).setId(model.getWORKSTEP_ID());

                if (TextUtils.equals("1", model.getOPERATION_TYPE())) {//拍照
                    mVId2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_task_title_txt_2, "(" + model.getSORT() + ") " + model.getDESCRIPTION());
                    MyGridView mGridV = helper.getViewById(R.id.id_task_gridv_2);
                    // setPics adds or drops the "path" placeholder on the list it is given; e.g. a
                    // list of two photos becomes [p1, p2, path], while three photos get no
                    // placeholder.
                    List<String> mPics = setPics(mOrderContents.get(helper.getPosition()).getPhotos());
                    CommonAdapter<String> mGridPicAdp = new CommonAdapter<String>(aty, mPics, R.layout.item_look_pic) {

                        @Override
                        public void convert(ViewHolder holder, String item) {
                            ImageView mImgPic = holder.getViewById(R.id.id_show_pic_img),
                                    mImgDel = holder.getViewById(R.id.id_del_img);
                            // Shows at most three grid cells; any entry from index 3 on is hidden.
                            if (holder.getPosition() >= 3) {
                                mImgPic.setVisibility(View.GONE);
                                mImgDel.setVisibility(View.GONE);
                            } else {
                                mImgPic.setVisibility(View.VISIBLE);
                                mImgDel.setVisibility(View.VISIBLE);
                            }
                            // The "path" entry is the add-photo tile: no delete button and a
                            // default image in place of a photo.
                            if (TextUtils.equals("path", item)) {
                                mImgDel.setVisibility(View.GONE);
                                ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, mImgPic);
                            } else {
                                mImgDel.setVisibility(View.VISIBLE);
                                ImageUtils.showRoundImg(aty, item, R.color.color_f5f5f5, R.color.color_f5f5f5, mImgPic);
                                // Deletes by the grid cell's position from the row's photo list,
                                // then rebinds the whole list so setPics puts the placeholder back
                                // when needed.
                                mImgDel.setOnClickListener(v -> {
                                    List<String> mTempL = mOrderContents.get(helper.getPosition()).getPhotos();
                                    mTempL.remove(holder.getPosition());
                                    mOrderContents.get(helper.getPosition()).setPhotos(mTempL);
                                    mOrderStepAdp.notifyDataSetChanged();
                                    LogUtils.LogD("dbg", mOrderContents.toString() + "44444444444");
                                });
                            }
                        }
                    };
                    mGridV.setAdapter(mGridPicAdp);
                    // Tapping the placeholder records the row and starts the permission check;
                    // tapping a photo opens the preview with the placeholder filtered out.
                    mGridV.setOnItemClickListener((parent, view, position, id) -> {
                        if (TextUtils.equals("path", mGridPicAdp.getItem(position))) {
                            mSavePos = helper.getPosition();
                            checkPicturePermiss();
                        } else {
                            // The clicked grid position is passed as the start index; the
                            // placeholder is last in the grid, so photo indices match the filtered
                            // list.
                            toDetailPreAct(position, removePic(mOrderContents.get(helper.getPosition()).getPhotos()));
                            mOrderStepAdp.notifyDataSetChanged();
                        }
                    });
                }
                if (TextUtils.equals("2", model.getOPERATION_TYPE())) {//文本框
                    mVId1.setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_task_title_txt_1, "(" + model.getSORT() + ") " + model.getDESCRIPTION());
                    EditText mEditContent = helper.getViewById(R.id.id_task_content_edit_1);
                    // Each keystroke writes the whole text into the answer for this row, so the
                    // value is current without a save step.
                    mEditContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            mOrderContents.get(helper.getPosition()).setValue(s + "");
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Set after the listener is attached, so restoring the stored value also
                    // writes that same value back through onTextChanged.
                    mEditContent.setText(mOrderContents.get(helper.getPosition()).getValue());
                }
                if (TextUtils.equals("3", model.getOPERATION_TYPE())) {//下拉框文本输入
                    mVId3.setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_task_title_txt_3, "(" + model.getSORT() + ") " + model.getDESCRIPTION());
                    TextView mTxtChoose = helper.getViewById(R.id.id_choose_txt_3);
                    List<String> mList = new ArrayList<>();
                    String mStrChild = model.getOPTIONS_LIST();
                    if (!StringUtils.isEmpty(mStrChild)) {
                        // The option string is split on the full-width comma first, then on the
                        // ASCII comma, otherwise taken as a single option; e.g. "A,B" gives [A, B]
                        // and "A" gives [A].
                        if (mStrChild.contains("，")) {
                            mList.addAll(Arrays.asList(mStrChild.split("，")));
                        } else if (mStrChild.contains(",")) {
                            mList.addAll(Arrays.asList(mStrChild.split(",")));
                        } else {
                            mList.add(mStrChild);
                        }
                    }
                    Spinner mSpinner = helper.getViewById(R.id.id_execute_spinner_3);
                    mTxtChoose.setText(mOrderContents.get(helper.getPosition()).getValue());
                    ArrayAdapter<String> mSpinAdp = new ArrayAdapter<>(aty, android.R.layout.simple_spinner_item, mList);
                    mSpinAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // With no options the selection callback has nothing to index, so it
                            // leaves the answer unchanged.
                            if (mList.isEmpty()) {
                                return;
                            }
                            String mContent = mList.get(position);
                            mOrderContents.get(helper.getPosition()).setValue(mContent);
                            mTxtChoose.setText(mContent);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Setting the adapter fires onItemSelected for the selected option, so the
                    // saved value is selected (the first option when there is none).
                    mSpinner.setAdapter(mSpinAdp);
                    // indexOf yields -1 when the stored value is not an option; Math.max turns
                    // that into 0, the first option.
                    mSpinner.setSelection(Math.max(mList.indexOf(mOrderContents.get(helper.getPosition()).getValue()), 0));
                }
                // Scan step: the row shows the stored result text, or a prompt to scan when it is
                // empty, and the icon opens the scanner.
                if (TextUtils.equals("x", model.getOPERATION_TYPE())) {//扫码
                    mVId4.setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_task_title_txt_4, "(" + model.getSORT() + ") " + model.getDESCRIPTION());
                    ((TextView) helper.getViewById(R.id.id_scan_txt_4)).setText(StringUtils.isEmpty(mOrderContents.get(helper.getPosition()).getValue()) ? "请扫码核对工单设备" : mOrderContents.get(helper.getPosition()).getValue());
                    ((ImageView) helper.getViewById(R.id.id_scan_img_4)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //扫码
                            mSavePos = helper.getPosition();
                            // mSavePos is set before the scanner opens, so onActivityResult knows
                            // which row gets the match text.
                            Intent intent = new Intent(aty, CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                            overridePendingTransitionEnter(); // 加载动画效果
                        }
                    });
                }
            }
        };
        mOrderListV.setAdapter(mOrderStepAdp);
    }

    /**
     * Returns a new list without any entry that contains "path" as a substring, leaving the
     * argument untouched; used for the image preview.
     */
    public ArrayList<String> removePic(List<String> mTempL) {
        List<String> mTemps = new ArrayList<>();
        for (String word : mTempL) {
            if (!word.contains("path")) {
                mTemps.add(word);
            }
        }
        return (ArrayList<String>) mTemps;
    }

    /**
     * Changes the given list in place and returns it: an empty list gets just the placeholder;
     * otherwise one "path" is removed and added back at the end only while fewer than three
     * entries remain.
     */
    private List<String> setPics(List<String> photos) {
        if (photos.isEmpty()) {
            photos.add("path");
        } else {
            // Removing and re-adding moves the placeholder to the end, after photos that were
            // inserted at index 0.
            if (photos.contains("path")) {
                photos.remove("path");
            }
            // At three real photos no placeholder is added, so the add tile disappears.
            if (photos.size() < 3) {
                if (!photos.contains("path")) {
                    photos.add("path");
                }
            }
        }
        return photos;
    }

    //显示图片详情
    private void toDetailPreAct(int pos, List<String> mPics) {
        // The image list goes to the preview through a static holder, not the intent; the preview
        // reads it from there.
        StaticObjectUtils.setImageUrls((ArrayList<String>) mPics);
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", pos);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * Both lists are cleared first, so a repeated call rebuilds the rows instead of appending to
     * them.
     */
    @Override
    public void initData() {
        mOrderTitles.clear();
        mOrderContents.clear();
        // Offline orders load from the intent model and local storage; otherwise the presenter
        // fetches the task and answers come through updateViewWithTag.
        if (mOffLine == 100) {//是否是离线模式
            if (mSaveOrderDetail != null) {
                TaskModel mTask = mSaveOrderDetail.getTask();
                if (mTask != null) {
                    mTxtOrderTitle.setText(mTask.getTASK_DESCRIPTION());
                    mOrderTitles.addAll(mTask.getStepChild());
                    if (mOrderTitles.isEmpty()) {
                        mOrderContents.clear();
                        mLinearShowOrderStep.setVisibility(View.GONE);
                    } else {
                        mLinearShowOrderStep.setVisibility(View.VISIBLE);
                        // A stored play-order record holds the note text and the answers as JSON
                        // from an earlier save; only the first match is used.
                        List<PlayOrderModel> mList = OrderHandleDao.getInstance().findPlayOrders(mOrderId, "");
                        if (!mList.isEmpty()) {
                            PlayOrderModel mModel = mList.get(0);
                            mEditContent.setText(mModel.getContent());
                            String des = mModel.getDescription();
                            if (!StringUtils.isEmpty(des)) {
                                // Answers are restored from the JSON written by save or submit; a
                                // null result from Gson adds nothing.
                                List<StepChildValueModel> listOrders = new Gson().fromJson(des, new TypeToken<List<StepChildValueModel>>() {
                                }.getType());
                                if (listOrders != null) {
                                    mOrderContents.addAll(listOrders);
                                }
                            }
                        } else {
                            //新数据
                            mOrderContents.addAll(mTask.getStepValues());
                        }
                        // Without stored or task answers, one empty answer is added per step so
                        // the adapter's index reads stay in range.
                        if (mOrderContents.isEmpty()) {
                            for (int i = 0; i < mOrderTitles.size(); i++) {
                                mOrderContents.add(new StepChildValueModel());
                            }

                        }
                    }
                    mOrderStepAdp.notifyDataSetChanged();
                    LogUtils.LogD("dbg", mOrderContents.toString() + "3333333");
                }
            }
        } else {
            // The order type is sent as text; the reply arrives in updateViewWithTag with the tag
            // "execute_play_order".
            logPresenter.getTaskListById2(mOrderId, mOrderType + "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_order_baoshi_txt://报事
                // For offline orders this case only shows a message; otherwise it does nothing.
                if (mOffLine == 100) {
                    SVProgressHUD.showInfoWithStatus(aty, "离线工单不可报事");
                }

                break;
            case R.id.id_order_save_txt://保存
                // Marks that save happened, which submit requires later.
                isClickSave = true;
                //保存本地
                for (StepChildValueModel mModel : mOrderContents) {
                    // Drops the "path" placeholder from every answer so it is not written into the
                    // saved JSON; a list holding only the placeholder becomes empty.
                    List<String> mTemp = mModel.getPhotos();
                    if (mTemp.contains("path")) {
                        if (mTemp.size() == 1) {
                            mTemp.clear();
                        } else {
                            mTemp.remove("path");
                        }
                        mModel.setPhotos(mTemp);
                    }
                }
                // The event is posted for online and offline orders alike; flag1 = 1 marks a save,
                // while submit uses 2.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_order_handle";
                baseEvent.flag = 1;
                baseEvent.flag1 = 1;
                baseEvent.id = mOrderId;
                EventBus.getDefault().post(baseEvent);
                // Offline save stores the note and answer JSON with isFinish "2" and marks the
                // list item with isHandle "1"; submit uses "1" and "2".
                if (mOffLine == 100) {//离线工单
                    PlayOrderModel mModel = new PlayOrderModel();
                    mModel.setOrderId(mOrderId);
                    // mSaveOrderDetail is read here without a null check; initData only filled the
                    // steps when it was present.
                    mModel.setTaskId(mSaveOrderDetail.getTask() != null ? mSaveOrderDetail.getTask().getWORKTASK_ID() : "");
                    mModel.setIsFinish("2");
                    mModel.setContent(mEditContent.getText().toString().trim());
                    //新增操作的步骤
                    mModel.setDescription(new Gson().toJson(mOrderContents));
                    LogUtils.LogD("dbg", mOrderContents.toString() + "1111111111");
                    ToastUtils.showShort("正在离线保存...");
                    OrderHandleDao.getInstance().updatePlayOrderById(mModel);
                    OrderItemModel model = new OrderItemModel();//离线工单中添加状态
                    model.setID(mOrderId);
                    model.setIsHandle("1");
                    model.setWORKUNIT_TYPE(1);
                    OrderHandleDao.getInstance().updateHandleOrderById(model);
                    // The success toast comes one second after the "saving offline" toast rather
                    // than at the same time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("保存成功");
                        }
                    }, 1000);
                }
                // Rebinding calls setPics again, so the add-photo tiles come back after the
                // placeholders were stripped for saving.
                mOrderStepAdp.notifyDataSetChanged();
                LogUtils.LogD("dbg", mOrderContents.toString() + "2222222222222");
                break;
            case R.id.id_order_step_rela:
                // Toggles the step list between shown and hidden on each tap of the header.
                if (!isShowStep) {
                    isShowStep = true;
                    mOrderListV.setVisibility(View.VISIBLE);
                } else {
                    isShowStep = false;
                    mOrderListV.setVisibility(View.GONE);
                }
                break;
            case R.id.id_order_submit_txt://提交
                // Submit checks, in this order: a save has been done, the last scan matched, and
                // every step has a value or a photo.
                if (!isClickSave) {
                    SVProgressHUD.showInfoWithStatus(aty, "请先保存工单");
                    return;
                }
                // isMatch is false only after a scan that did not match; an order whose scanner
                // was never opened passes this check.
                if (!isMatch) {
                    SVProgressHUD.showInfoWithStatus(aty, "设备不匹配无法完成工单");
                    return;
                }
                String mContent = mEditContent.getText().toString().trim();
                boolean isEmpty = false;
                // Placeholders are stripped before the check, so a photo step holding only the add
                // tile counts as unanswered.
                if (!mOrderContents.isEmpty()) {
                    for (int i = 0; i < mOrderContents.size(); i++) {
                        StepChildValueModel mModel = mOrderContents.get(i);
                        List<String> mTemp = mModel.getPhotos();
                        if (mTemp.contains("path")) {
                            if (mTemp.size() == 1) {
                                mTemp.clear();
                            } else {
                                mTemp.remove("path");
                            }
                            mModel.setPhotos(mTemp);
                        }
                        // A step with an empty value and no photos stops the loop; the whole
                        // submit is then refused.
                        if (StringUtils.isEmpty(mModel.getValue()) && mModel.getPhotos().isEmpty()) {
                            isEmpty = true;
                            break;
                        }
                    }
                }
                if (isEmpty) {
                    SVProgressHUD.showInfoWithStatus(aty, "请执行完工单步骤");
                    mOrderStepAdp.notifyDataSetChanged();
                    return;
                }
                // Posts the completion event with flag1 = 2 for online and offline orders alike.
                BaseEvent baseEvent1 = new BaseEvent();
                baseEvent1.data = "key_order_handle";
                baseEvent1.flag = 1;
                baseEvent1.flag1 = 2;
                baseEvent1.id = mOrderId;
                EventBus.getDefault().post(baseEvent1);
                // Offline submit stores the record as finished and closes the screen after 500 ms,
                // so the toast is shown first; online submit leaves the screen open.
                if (mOffLine == 100) {//离线工单
                    PlayOrderModel mModel = new PlayOrderModel();
                    mModel.setOrderId(mOrderId);
                    mModel.setTaskId(mSaveOrderDetail.getTask() == null ? "" : mSaveOrderDetail.getTask().getWORKTASK_ID());
                    mModel.setIsFinish("1");
                    mModel.setContent(mContent);
                    if (!mOrderContents.isEmpty()) {
                        mModel.setDescription(new Gson().toJson(mOrderContents));
                    } else {
                        mModel.setDescription("");
                    }
                    OrderHandleDao.getInstance().updatePlayOrderById(mModel);
                    OrderItemModel model = new OrderItemModel();//离线工单中添加状态
                    model.setID(mOrderId);
                    model.setIsHandle("2");
                    model.setWORKUNIT_TYPE(1);
                    OrderHandleDao.getInstance().updateHandleOrderById(model);
                    ToastUtils.showShort("保存成功");
                    // The delay gives the toast time to appear before the activity finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OrderExecuteAty.this.finish();
                        }
                    }, 500);
                }
                break;
        }
    }

    /**
     * Receives presenter results; only the "execute_play_order" tag is handled, and a null result
     * is ignored.
     */
    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        if (t == null) {
            return;
        }
        if (TextUtils.equals(tag, "execute_play_order")) {
            PlayOrderTaskModel mModel = (PlayOrderTaskModel) t;
            TaskModel mTask = mModel.getTask();
            // The lists back the adapter, so they are rebuilt and refreshed on the UI thread
            // whatever thread the presenter answers on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOrderTitles.clear();
                    mOrderContents.clear();
                    if (mTask != null) {
                        mTxtOrderTitle.setText(mTask.getTASK_DESCRIPTION());
                        mOrderTitles.addAll(mTask.getStepChild());
                        mOrderContents.addAll(mTask.getStepValues());
                        // Steps with no answers get one empty answer each, which keeps the two
                        // lists aligned for the adapter; when mTask is null the lists stay cleared
                        // and no refresh is made.
                        if (mOrderTitles.isEmpty()) {
                            mOrderContents.clear();
                        } else {
                            if (mOrderContents.isEmpty()) {
                                for (int i = 0; i < mOrderTitles.size(); i++) {
                                    mOrderContents.add(new StepChildValueModel());
                                }
                            }
                        }
                        mOrderStepAdp.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    /**
     * Called from initPresenter so that presenter callbacks reach this view.
     */
    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isSuc) {
        toLoginActBase(isSuc);
    }

    private void checkPicturePermiss() {
        // When mayRequestPermission returns false, the picker is opened later from
        // requestPermissionResult once the grant succeeds.
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        selectPic();
    }

    /**
     * Second half of the permission flow begun in checkPicturePermiss; a denied request opens
     * nothing.
     */
    @Override
    public void requestPermissionResult(boolean isSucc) {
        if (isSucc) {
            selectPic();
        }
    }

    /**
     * Opens the picker for the row in mSavePos; new photos go into that row's photo list.
     */
    public void selectPic() {
        StepChildValueModel mVModel = mOrderContents.get(mSavePos);
        List<String> mPics = mVModel.getPhotos();
        // The limit is 4 minus the current list size, placeholder included when present; e.g. a
        // list holding just the placeholder allows 3 picks, and [a, b, path] allows 1.
        int supFileNum = 4 - mPics.size();//剩余可拍照添加片数
        SelectPhotosManager.getInstance().showPicDialog(aty, supFileNum, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> photoList) {
                //相册获取的图片
                if (photoList != null) {
                    for (int i = 0; i < photoList.size(); i++) {
                        PhotoInfo mInfo = photoList.get(i);
                        // Each photo is inserted at index 0, so gallery picks end up in reverse
                        // order, ahead of existing photos and the placeholder.
                        mPics.add(0, mInfo.getPhotoPath());
                    }
                    mVModel.setPhotos(mPics);
                    mOrderStepAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }

            @Override
            public void startPermissionsActivity() {

            }
        });
    }

    //创建照片的地址
    private File createImageFile() throws IOException {
        // Only builds the path in the album directory: "ovu" plus a second-resolution timestamp
        // and ".jpg"; no file is created here, so the camera result can test existence to see if a
        // photo was written.
        String imageFileName = "ovu" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Keeps the camera target path and the active row, since the camera app may run while this
     * activity is destroyed and recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("key_temp_photo_path", tempFile.getAbsolutePath());
        }
        outState.putInt("key_save_pos", mSavePos);
    }

    /**
     * Restores the camera target and the row so onActivityResult can attach the photo after
     * recreation.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("key_temp_photo_path");
        if (path != null) {
            tempFile = new File(path);
            mCurrentPhotoPath = path;
        }
        mSavePos = savedInstanceState.getInt("key_save_pos");
    }

    //拍照
    private void takePhotoByCamera() {
        // If the file cannot be created, the exception is printed and the previous tempFile, if
        // any, stays in use.
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, a file URI cannot be passed to another app, so a FileProvider content
        // URI with read permission is used; older versions take a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile));
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The photo is written to the EXTRA_OUTPUT target, so the result intent carries no image
        // data; onActivityResult checks the file instead.
        startActivityForResult(takePictureIntent, 112);
    }

    //拍照回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: resultCode is not checked; a photo counts as taken when the target file
        // exists, and it is added at index 0 of the row's list.
        if (requestCode == 112) {//拍照
            if (tempFile.exists()) {
                String photoResult = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(photoResult)) {
                    StepChildValueModel mVModel = mOrderContents.get(mSavePos);
                    List<String> mPics = mVModel.getPhotos();
                    mPics.add(0, photoResult);
                    mVModel.setPhotos(mPics);
                    mOrderStepAdp.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort("调用系统拍照失败");
            }
        } else if(requestCode==REQUEST_CODE){
            // Any scanner result, even a canceled one with no data, clears the match before
            // checking; only an equal equipment id sets it back.
            isMatch=false;
            if (data == null) {
                return;
            }
            //处理扫描结果（在界面上显示）
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 means a decoded code and 2 a failed scan; for type 1 the row's value
            // is always replaced with the match or no-match text.
            if (bundle.getInt("result_type") == 1) {
                String mContent=bundle.getString("result_string");
                String mDesStr="未匹配对应设备";
                if(StringUtils.isEmpty(mContent)){
                    Log.e( "onActivityResult: ","test : empty");
                    ToastUtils.showShort("请重新扫描");
                }else if(mContent.contains("app=equipment:")) {
                    // Limit -1 keeps a trailing empty part, so split[1] exists whenever the marker
                    // is present; e.g. "...app=equipment:42" gives "42", which matches when
                    // equipment_id is "42".
                    String []split=mContent.split("app=equipment:", -1);
                    String  mResult = split[1];
                    Log.e("orderex: 1",mContent+"----"+mResult+"----"+equipment_id);
                    // A non-numeric id only shows a toast; the equality check below still runs.
                    if(!isInteger(mResult+"")){
                        Log.e("orderex: 2",mContent);
                        ToastUtils.showShort("非系统设备二维码");
                    }
                    // Exact string match with the order's equipment id; only this sets isMatch
                    // true and the "matched" text.
                    if(mResult.equals(equipment_id)){
                        isMatch=true;
                        Log.e("orderex: 3",mResult+"");
                        mDesStr="工单设备已匹配";
                    }

                } else{
                    Log.e("orderex:else ",mContent);
                    ToastUtils.showShort("非系统设备二维码");
                }
                // Stores the result text as the scan step's value, which also satisfies the
                // non-empty check on submit.
                mOrderContents.get(mSavePos).setValue(mDesStr);
                mOrderStepAdp.notifyDataSetChanged();
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("扫描二维码失败");
            }
        }
    }
    /**
     * Accepts an optional sign followed by zero or more digits, so "-12" and "+" both pass and
     * "12a" fails.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
    /**
     * Returns true in every case.
     */
    @Override
    public boolean hasDataInPage() {
        return true;
    }
}
