/*
 * Shows one work-order task and its steps in an expandable list, collects an answer for each step
 * (text, a selected value or uploaded photos), and sends the answers through the injected
 * presenter. Data comes in through LoadListDate, which merges saved JSON answers into the step
 * beans that the adapter displays. The adapter calls back through the ChildClickCallBack methods,
 * which write into those same StepInfoAnswer objects and clear isClickSave. Completing the order
 * needs a successful save, every step answered and, if a scan was made, a matching equipment id.
 * The camera, gallery, parts picker, scanner and permission screens all report back through
 * onActivityResult.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.callback.ChildClickCallBack;
import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.local.TaskInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.rxbus.UnitStatus;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule;
import com.yz.ccdemo.ovu.ui.activity.view.PartsAty;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterNewActivity;
import com.yz.ccdemo.ovu.ui.adapter.ExpandableAdapter;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.yz.ccdemo.ovu.widget.dialog.ConfirmCompletedDialogBuilder;
import com.yz.ccdemo.ovu.widget.dialog.ExitDialogBuilder;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * <p>
 * 工单执行
 * </p>
 */
public class OrderExecuteActivity extends BaseActivity implements ChildClickCallBack, OrderExecuteContract.View {
    EditText etBz;
    TextView tvWorkname, tvTime, tvQb, tvOk, tvBs;
    ExpandableListView myExpandableListView;
    ImageView ivBack;

    /**
     * Null until setupActivityComponent injects it; setPresenter can also replace it.
     */
    @Inject
    OrderExecuteContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * The adapter holds the groupDatas and ChildrenData lists; ChildrenData entry i is the step
     * list of groupDatas entry i.
     */
    private ExpandableAdapter adapter;
    private List<TaskList.TaskListBean> groupDatas;
    private List<List<TaskList.TaskListBean.StepChildBean>> ChildrenData;


    /**
     * Position of the step that addPhoto last targeted, read again when the camera result (request
     * 112) arrives, to find which answer receives the photo.
     */
    private int childPosition;
    private int groupPosition;
    private List<String> worktaskIds = new ArrayList<>();
    /**
     * Rebuilt on every save with one TaskInfoAnswer per group, though only the first entry is
     * sent.
     */
    private List<TaskInfoAnswer> OperaWorkInfoss = new ArrayList<>();
    /**
     * Watermarked paths from the latest photo batch; each new batch replaces the list rather than
     * adding to it.
     */
    private List<String> showPics = new ArrayList<>();
    private LoadingDialogFrament loadingDialogFrament;
    private String parkID;
    /**
     * Selected parts: filled from the task in LoadListDate, replaced by the PartsAty result, and
     * sent with both save and completion.
     */
    private List<PartsList.ListBean> lstBean = new ArrayList<>();
    /**
     * True only after a save in which every step had a non-empty value or a photos array.
     */
    boolean isFinish = false;
    /**
     * Set by isSaveSuccess and reset to false by every step edit, so the Done button needs a save
     * made after the last change.
     */
    private boolean isClickSave;  //工单是否已保存
    /**
     * Used as the request code for the permission screen; its result code 1 shows a refusal toast
     * and 0 launches the camera.
     */
    public static final int PermissionsCode = 0;

    /**
     * 相机存储的照片
     */
    private File tempFile;

    /**
     * View from the last addPhoto call, handed to the presenter with uploaded camera photos.
     */
    private ImageView imageView;
    RelativeLayout rlPj;
    LinearLayout llXh;
    View line;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_order_execute);

    }

    /**
     * Created in initData; saveStep and dialogdisMiss both use this one instance, so they depend
     * on initData having run.
     */
    private ConfirmCompletedDialogBuilder dialogBuilder;

    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialogFrament = new LoadingDialogFrament();
        // The name and time extras fill the header; PARK_ID is kept for the parts picker.
        tvWorkname.setText(getIntent().getStringExtra("name"));
        tvTime.setText(getIntent().getStringExtra("time"));
        parkID = getIntent().getStringExtra("PARK_ID");
        //收起默认箭头图标
        myExpandableListView.setGroupIndicator(null);
        // These start empty, and the adapter receives these same list objects; LoadListDate fills
        // them and then notifies the adapter.
        groupDatas = new ArrayList<>();
        ChildrenData = new ArrayList<>();

        //生成适配器的Group 和 item数据
        adapter = new ExpandableAdapter(ChildrenData, groupDatas, mActivity, this);
        //给ExpandableListView设置适配器
        myExpandableListView.setAdapter(adapter);

        // The parts row and llXh stay visible only when the BsModule preference equals "2"; a
        // missing preference reads as "1" and hides them.
        if (!App.getgAppContext().getSharedPreferences("BsModule", Context.MODE_PRIVATE).getString("BsModule", "1").equals("2")) {

            rlPj.setVisibility(View.GONE);
            llXh.setVisibility(View.GONE);
        }

    }


    @Override
    public void initData() {
        dialogBuilder = ConfirmCompletedDialogBuilder.getInstance(mContext);
        // Requests the task using the GROUPID, TASKID and WORKUNIT_ID extras; the list fills once
        // LoadListDate receives the task.
        presenter.getTaskList(getIntent().getStringExtra("GROUPID"), getIntent().getStringExtra("TASKID"),getworkunitid());

    }

    @Override
    public void initListener() {
        //Group 单个Item点击事件
        myExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // This runs before the list toggles the clicked group, so setListViewHeight counts
                // that group in the state it is about to take; returning false lets the default
                // expand or collapse happen.
                setListViewHeight(parent, groupPosition); // 重新测量高度
                line.setVisibility(View.VISIBLE);
                return false;
            }
        });
        //Item 点击事件
        myExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to default handling; step input reaches this
                // class through the adapter's callback methods instead.
                return false;
            }
        });

    }

    @Override
    public void setupActivityComponent() {
        // Injects the presenter and sharedPreferences; both stay null until this runs.
        App.getAppComponent().plus(
                new WorkExecuteModule(this)
        ).inject(this);
    }

    @Override
    public void isShowType(boolean forceLogin) {
    }

    /***
     *
     * 加载工单步骤列表
     * @param entity
     */
    @Override
    public void LoadListDate(TaskList entity) {

        // Only the single task in entity becomes a group, and it is appended, so calling this
        // again on the same lists adds a second copy of the group.
        List<TaskList.TaskListBean> mTaskBean = new ArrayList<>();
        mTaskBean.add(entity.getTask());
        groupDatas.addAll(mTaskBean);
        Gson gson = new Gson();

        for (TaskList.TaskListBean data : groupDatas) {
            // The child list is added before the null check, so ChildrenData stays index-aligned
            // with groupDatas even for a group without steps.
            ChildrenData.add(data.getStepChild());
            List<StepInfoAnswer> mOperaWorkInfo = new ArrayList<>();
            Type listType = new TypeToken<ArrayList<StepInfoAnswer>>() {
            }.getType();
            // DESCRIPTION holds earlier answers as a JSON array of StepInfoAnswer; if it is null
            // or empty, Gson gives null and the else branch below sets blank answers.
            mOperaWorkInfo = gson.fromJson(data.getDESCRIPTION(), listType);
            if (data.getStepChild() == null) {
                continue;
            }
            // Saved answers are attached to steps by matching WORKSTEP_ID against the answer id. A
            // step with a null WORKSTEP_ID, or whose id matches no saved answer, gets a blank answer.
            for (TaskList.TaskListBean.StepChildBean stepChildBean : data.getStepChild()) {
                if (mOperaWorkInfo != null && mOperaWorkInfo.size() > 0) {
                    for (StepInfoAnswer item : mOperaWorkInfo) {

                        if (stepChildBean.getWORKSTEP_ID() != null) {
                            if (stepChildBean.getWORKSTEP_ID().equals(item.getId())) {
                                stepChildBean.setStepInfoAnswer(item);
                                break;
                            }
                        } else {
                            StepInfoAnswer answer = new StepInfoAnswer();
                            answer.setId(stepChildBean.getWORKSTEP_ID());
                            answer.setValue("");
                            answer.setPhotos(null);
                            stepChildBean.setStepInfoAnswer(answer);
                        }
                    }
                    if (stepChildBean.getStepInfoAnswer() == null) {
                        StepInfoAnswer answer = new StepInfoAnswer();
                        answer.setId(stepChildBean.getWORKSTEP_ID());
                        answer.setValue("");
                        stepChildBean.setStepInfoAnswer(answer);
                    }
                } else {//没有数据时候默认设置
                    StepInfoAnswer answer = new StepInfoAnswer();
                    answer.setId(stepChildBean.getWORKSTEP_ID());
                    answer.setValue("");
                    answer.setPhotos(null);
                    stepChildBean.setStepInfoAnswer(answer);
                }
            }
        }

        // Restores the saved remark, so the next save sends it again unless it is edited.
        etBz.setText(entity.getRemark());

        // Each recorded part becomes a checked and selected entry, with its amount turned to text
        // (3 becomes "3"); entries are appended to lstBean.
        for (TaskList.PartsListBean plb :
                entity.getPartsList()) {
            PartsList.ListBean bean = new PartsList.ListBean();
            bean.setPartsName(plb.getPartsName());
            bean.setPartsCount(plb.getAmount() + "");
            bean.setPosition(plb.getPosition());
            bean.setChecked(true);
            bean.setSelect(true);
            bean.setPartsId(plb.getPartsId());
            lstBean.add(bean);
        }

        // The lists are set again because the request-999 reload creates new list objects that the
        // adapter does not yet hold.
        if (adapter != null) {
            adapter.setGroupData(groupDatas);
            adapter.setChildrenData(ChildrenData);
            adapter.notifyDataSetChanged();
        }


    }


    @Override
    public void dialogdisMiss() {
        dialogBuilder.dismiss();
    }

    @Override
    public void showLoadingDialog() {
        // Both buttons are disabled while a request runs so it cannot be submitted twice;
        // dismissLoadingDialog enables them again.
        tvQb.setClickable(false);
        tvOk.setClickable(false);
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog(boolean isSuccess) {
        if (null != loadingDialogFrament) {
            loadingDialogFrament.dismiss();
        }
        tvQb.setClickable(true);
        tvOk.setClickable(true);
        // On success the screen closes through finishAct, which also posts on the bus.
        if (isSuccess)
            finishAct();
    }

    @Override
    public void finishAct() {
        // Posts UnitStatus(7) before closing so bus subscribers are told; 7 is the same value
        // passed to workUnitExec on completion.
        Rxbus.getDefault().send(new UnitStatus(7));
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void isSaveSuccess(boolean isClickSave) {
        // The presenter reports the save outcome here; true unlocks the Done button.
        this.isClickSave = isClickSave;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_ok://完成
                if (lstBean == null) {
                    lstBean = new ArrayList<>();
                }
                Log.e("onClick: listbean", lstBean.toString());
                String content = etBz.getText().toString().trim();
                // Done checks, in order: a save was made, the equipment was not mismatched by a
                // scan, and every step was answered. Each failure shows its own message and stops.
                if (isClickSave) {
                    if (!isMatch) {//  设备未匹配
                        SVProgressHUD.showInfoWithStatus(mContext, "设备不匹配无法完成工单");
                        return;
                    }
                    if (isFinish) {
                        /**
                         * 完成按钮弹框
                         */
                        ExitDialogBuilder builder = ExitDialogBuilder.getInstance(mContext);
                        builder.isCancelable(false)
                                .setLeftClick(view -> {
                                    builder.dismiss();
                                    // On confirmation, completes the work unit with "7", the work
                                    // unit id, the selected parts and the trimmed remark.
                                    presenter.workUnitExec("7", getworkunitid(), lstBean, content);

                                })
                                .setTitle("请先确认您已经保存了工单后再完成该工单")
                                .setRightClick(view -> builder.dismiss())
                                .show();
                    } else {
                        // Clearing this flag means the user must save again before Done can pass.
                        isClickSave = false;
                        SVProgressHUD.showInfoWithStatus(mContext, "请完成所有步骤");
                    }
                } else {
                    SVProgressHUD.showInfoWithStatus(mContext, "请先保存工单");
                }
                break;
            case R.id.tv_save://保存
                // Starts true and is cleared by any unanswered step. For example, a step with
                // value "" and photos null clears it, while a step with value "" but a photos
                // array still counts as answered.
                isFinish = true;
                tvQb.setClickable(false);
                showPics = new ArrayList<>();
                OperaWorkInfoss = new ArrayList<>();
                for (TaskList.TaskListBean data : adapter.getGroupData()) {

                    List<StepInfoAnswer> mOperaWorkInfo = new ArrayList<>();

                    TaskInfoAnswer mOperaWork = new TaskInfoAnswer();

                    mOperaWork.setID(data.getDESCRIPTION_ID());
                    // A save always sends unit status 5; empty task ids are sent as "" instead of
                    // null.
                    mOperaWork.setUNIT_STATUS(5);
                    mOperaWork.setWORKTASK_ID((TextUtils.isEmpty(data.getWORKTASK_ID()) ? "" : data.getWORKTASK_ID()));
                    mOperaWork.setWORKTASKNEW_ID((TextUtils.isEmpty(data.getWORKTASKNEW_ID()) ? "" : data.getWORKTASKNEW_ID()));
                    mOperaWork.setWORKUNIT_ID(data.getWORKUNIT_ID());

                    // These are the same answer objects the adapter's callbacks edit, so the
                    // current inputs are what get serialized.
                    for (TaskList.TaskListBean.StepChildBean chidenData : data.getStepChild()) {
                        StepInfoAnswer stepInfoAnswer = chidenData.getStepInfoAnswer();
                        if (StringUtils.isEmpty(stepInfoAnswer.getValue()) && stepInfoAnswer.getPhotos() == null) {
                            isFinish = false;
                        }
                        mOperaWorkInfo.add(stepInfoAnswer);

                    }
                    // Answers go back into DESCRIPTION as JSON, the same field LoadListDate parses
                    // on load.
                    mOperaWork.setDESCRIPTION(new Gson().toJson(mOperaWorkInfo));
                    OperaWorkInfoss.add(mOperaWork);


                }
                if (OperaWorkInfoss.isEmpty()) {
                    return;
                }

                // Only the first group's answers are sent, together with the trimmed remark and
                // the parts list.
                presenter.operaWork(OperaWorkInfoss.get(0), etBz.getText().toString().trim(), lstBean);
                break;
            case R.id.tv_bs:
                Intent intent1 = new Intent(mContext, TheMatterNewActivity.class);
                // Passes the BsModule preference ("1" if unset) on as BsType.
                intent1.putExtra("BsType", App.getgAppContext().getSharedPreferences("BsModule", Context.MODE_PRIVATE).getString("BsModule", "1"));
                startActivity(intent1);
                overridePendingTransitionEnter();
                break;
            case R.id.rl_pj:
                Intent intent = new Intent(mContext, PartsAty.class);
                intent.putExtra("PARK_ID",parkID);
                // Current parts are passed only when there are any, so PartsAty can preselect
                // them; the new list returns with result code 111.
                if(lstBean.size()>0){
                    Log.e(TAG, "pjBean: "+lstBean.toString());
                    intent.putExtra("pjBean", (Serializable) lstBean);
                }
                startActivityForResult(intent, 111);
                overridePendingTransitionEnter();


                break;
            default:
                break;
        }
    }


    //重新计算ExpandableListView的高度，解决ScrollView嵌套ExpandableListView只显示一项的问题
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int mGroupCount = listAdapter.getGroupCount();
        int groupPosition = 0;
        int groupHeight = 0;
        int i;
        int j;
        // Adds up the measured height of every group header, plus the children of each group that
        // will be open after the click. For example, with three 50 px groups, divider height 2,
        // and a click on collapsed group 0 that has two 40 px children: 150 + 80 + 4 = 234.
        for (i = 0; i < mGroupCount; i++) {
            View groupItem = listAdapter.getGroupView(i, false, null,
                    listView);
            groupItem.measure(View.MeasureSpec.makeMeasureSpec(
                    listView.getWidth(), View.MeasureSpec.EXACTLY), 0);
            groupHeight += groupItem.getMeasuredHeight();
            // A group counts as open if it is expanded now and is not the clicked one, or is
            // collapsed now and is the clicked one; that is its state after the toggle.
            if (listView.isGroupExpanded(i) && i != group
                    || !listView.isGroupExpanded(i) && i == group) {
                for (j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(
                            listView.getWidth(), View.MeasureSpec.EXACTLY), 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        // n groups have n - 1 dividers between them; a single group adds no divider height.
        if (listAdapter.getGroupCount() != 1) {
            groupPosition = (listAdapter.getGroupCount() - 1)
                    * listView.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + groupHeight + groupPosition;
        // A sum below 10 px, as with no groups, falls back to 200 px.
        if (params.height < 10) {
            params.height = 200;
        }
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    @Override
    public void addPhoto(int groupPosition, int childPosition, ImageView imageView) {
        // Any photo change invalidates the last save.
        isClickSave = false;
        // Stored so the camera result (request 112) finds the same step and view; the gallery
        // result uses the callback's captured values instead.
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.imageView = imageView;

        SelectPhotosManager.getInstance().showPicDialog(mContext, 3, new SelectPhotosCallback() {

            @Override
            public void selectPhotosSucceed(int type, List<PhotoInfo> list) {
                if (null != list) {
                    StepInfoAnswer stepInfoAnswer = adapter.getGroupData().get(groupPosition).getStepChild().get(childPosition).getStepInfoAnswer();
                    showPics = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PhotoInfo photoInfo = list.get(i);
                        // Gallery photos are watermarked in mode 0 with their own photo time;
                        // paths that come back empty are dropped.
                        String path = ImageUtils.addWaterPic(mContext, photoInfo.getPhotoPath(), photoInfo.getPhotoTime(), 0);
                        if (!StringUtils.isEmpty(path)) {
                            showPics.add(path);
                        }
                    }
                    // Hands the watermarked paths, the step's answer, the view and the adapter to
                    // the presenter for upload.
                    presenter.uploadPicOrder(mContext, showPics, stepInfoAnswer, imageView, adapter, true);
                }
            }

            @Override
            public void selectPhotosFail(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void startPermissionsActivity() {
                startPermissionsActivitySelf();
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }
        } );
    }

    @Override
    public void updatePhoto(int groupPosition, int position, ImageView imgViews) {
        // This overload only invalidates the last save.
        isClickSave = false;

    }

    @Override
    public void updatePhoto(int groupPosition, int position, ImageView imgViews, String photoPath) {
        isClickSave = false;

        StepInfoAnswer stepInfoAnswer = adapter.getGroupData().get(groupPosition).getStepChild().get(position).getStepInfoAnswer();
        // Photos are copied only when there is more than one, so a single-photo answer ends with
        // null photos. For example, removing "a" from ["a","b"] leaves ["b"], and removing it from
        // ["a"] leaves null.
        String[] oldPhotos = stepInfoAnswer.getPhotos();
        List<String> photoList = new ArrayList<>();
        if (oldPhotos.length > 1) {
            for (String picUrl :
                    oldPhotos) {
                photoList.add(picUrl);
            }
        }
        if (!photoList.isEmpty()) {

            for (String url :
                    photoList) {
                if (TextUtils.equals(photoPath, url)) {
                    // The loop breaks right after the removal, so the list is not iterated again
                    // after it changes.
                    photoList.remove(photoPath);
                    break;
                }
            }

        } else {
            photoList.clear();
        }

        if (!photoList.isEmpty()) {
            String[] pohtos = new String[photoList.size()];
            for (int i = 0; i < photoList.size(); i++) {
                pohtos[i] = photoList.get(i);
            }
            stepInfoAnswer.setPhotos(pohtos);
        } else {
            stepInfoAnswer.setPhotos(null);
        }
        // Refreshes the list so the removed thumbnail disappears.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void saveStep(int groupPosition, int position, String value, String time) {
        isClickSave = false;
        // Listeners are set again on the shared dialog for each call, so they capture this step's
        // values. The right button does not dismiss the dialog; dialogdisMiss closes it. The step
        // position is sent as text.
        dialogBuilder.setLeftClick(view -> {
            dialogBuilder.dismiss();
        }).setRightClick(view -> {
            presenter.workUnitExec(position + "", groupDatas.get(groupPosition).getWORKTASK_ID(), getworkunitid(), value, time, groupDatas.get(groupPosition).getWORKTASKNEW_ID());
        });
        dialogBuilder.isCancelable(true);
        dialogBuilder.show();
    }

    @Override
    public void saveText(int groupPosition, int position, String value, EditText editText) {
        isClickSave = false;
        // Text input and item selection both store into the step's answer value; a step without an
        // answer object is ignored.
        StepInfoAnswer stepInfoAnswer = adapter.getGroupData().get(groupPosition).getStepChild().get(position).getStepInfoAnswer();
        if (null != stepInfoAnswer) {
            stepInfoAnswer.setValue(value);
        }
    }

    @Override
    public void saveSelectItems(int groupPosition, int position, String value) {
        isClickSave = false;
        StepInfoAnswer stepInfoAnswer = adapter.getGroupData().get(groupPosition).getStepChild().get(position).getStepInfoAnswer();
        if (null != stepInfoAnswer) {
            stepInfoAnswer.setValue(value);
        }
    }

    @Override
    public void loadChildData(List<WorkStepById> worksteps) {

    }

    @Override
    public void setEquipmentInfo(EquipmentDetail equipmentDetail) {

    }

    @Override
    public String getworkunitid() {
        // Null when the WORKUNIT_ID extra is absent.
        return getIntent().getStringExtra("WORKUNIT_ID");
    }

    public Long getEqid() {
        // 0 when no eqid extra was passed.
        return getIntent().getLongExtra("eqid", 0);
    }

    @Override
    public String getToken() {
        // Null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setPresenter(OrderExecuteContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isFinish) {
        toLoginActBase(isFinish);
    }

    /**
     * 配件选择、扫码、权限申请与系统拍照的Activity回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        回调数据
     */

    private boolean isMatch = true;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This tests the result code, not the request code: PartsAty returns 111 with the new list
        // under "lstBean", which replaces the current selection.
        if (resultCode == 111) {
            lstBean = (List<PartsList.ListBean>) data.getSerializableExtra("lstBean");
            Log.e("onActivityResult:list ", lstBean.toString());

        }
        // isMatch is cleared before the result is read, so a cancelled or unreadable scan leaves
        // it false.
        if (requestCode == 998) {
            isMatch = false;
            if (data != null) {
                Bundle bd = data.getExtras();
                if (bd == null) {
                    return;
                }
                // 获取解析结果
                if (bd.getInt("result_type") == 1) {
                    String content = bd.getString("result_string");
                    TextView tv_sbid = (TextView) mActivity.findViewById(R.id.tv_oksbid);

                    if (content.equals("")) {
                        ToastUtils.showShort("请重新扫描");
                        tv_sbid.setText("未匹配对应设备");
                        tv_sbid.setTextColor(getResources().getColor(R.color.color_FF2040));
                    } else {
                        if (content.contains("app=equipment:")) {
                            // The -1 limit keeps a trailing empty piece, so array[1] exists even
                            // when the marker ends the text; that empty piece then fails to parse.
                            String[] array = content.split("app=equipment:", -1);
                            // The text after the marker must parse as a long. For example,
                            // "...app=equipment:42" gives 42, which is then compared with
                            // getEqid(). Text that does not parse is a non-system code.
                            Long data1 = null;
                            try {
                                data1 = Long.valueOf(array[1]);
                            } catch (NumberFormatException e) {
                                // left null: taken below as a non-system code
                            }
                            if (data1 == null || !isInteger(data1 + "")) {
                                Log.e("orderex: 2", content);
                                ToastUtils.showShort("非系统设备二维码");
                                tv_sbid.setText("未匹配对应设备");
                                tv_sbid.setTextColor(getResources().getColor(R.color.color_FF2040));
                            }
                            // Only a parsed id equal to getEqid marks the device as matched; every
                            // other case shows the unmatched status in red.
                            if (data1 != null && data1.equals(getEqid())) {
                                isMatch = true;
                                Log.e("orderex: 3", data1 + "");
                                tv_sbid.setText("工单设备已匹配");
                                tv_sbid.setTextColor(getResources().getColor(R.color.color_68de97));
                            } else {
                                tv_sbid.setText("未匹配对应设备");
                                tv_sbid.setTextColor(getResources().getColor(R.color.color_FF2040));
                            }
                        } else {
                            Log.e("orderex:else ", content);
                            ToastUtils.showShort("非系统设备二维码");
                            tv_sbid.setText("未匹配对应设备");
                            tv_sbid.setTextColor(getResources().getColor(R.color.color_FF2040));
                        }
                    }

                } else if (bd.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }

        }

        // These checks come before the RESULT_OK test below because the permission screen returns
        // 0 or 1, while RESULT_OK is -1.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        } else if (requestCode == PermissionsCode && resultCode == 0) {
            takePhotoByCamera();
        }


        // Everything below runs only for RESULT_OK, including the request-999 reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PermissionsCode:     //获取到相机权限回调
                break;
            case 112:// 系统拍照
                // tempFile was set by takePhotoByCamera, and the camera app writes the image into
                // it; the image is watermarked in mode 1 with an empty time.
                if (tempFile.exists()) {
                    String path = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(path)) {
                        StepInfoAnswer stepInfoAnswer = adapter.getGroupData().get(groupPosition).getStepChild().get(childPosition).getStepInfoAnswer();
                        showPics = new ArrayList<>();
                        String pa = ImageUtils.addWaterPic(mContext, path, "", 1);
                        if (!StringUtils.isEmpty(pa)) {
                            showPics.add(pa);
                        }

                        // Camera photos upload through uploadStepImgs, while gallery photos go
                        // through uploadPicOrder.
                        presenter.uploadStepImgs(mContext, showPics, stepInfoAnswer, imageView, adapter);
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;
            case 113:

                break;
        }

        if (requestCode == 999) {

            // New lists are created before reloading, because LoadListDate appends to them and
            // hands them to the adapter; the recorded parts come again with the task.
            groupDatas = new ArrayList<>();
            ChildrenData = new ArrayList<>();
            lstBean = new ArrayList<>();
            presenter.getTaskList(getIntent().getStringExtra("GROUPID"), getIntent().getStringExtra("TASKID"),getworkunitid());

        }
    }

    /**
     * 启动相机权限申请
     */
    private void startPermissionsActivitySelf() {
        // The outcome returns to onActivityResult under PermissionsCode.
        PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
    }

    /**
     * 调用系统拍照 并存放数据
     */
    private void takePhotoByCamera() {
        try {
            // createImageFile only builds the path; the camera app creates the file.
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //判读版本是否在7.0以上
            takePhotoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri uri = FileProvider.getUriForFile(mContext, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Handled as case 112 in onActivityResult.
        startActivityForResult(takePhotoIntent, 112);

    }

    private File createImageFile() throws IOException {
        // The name is "ovu" plus the time in yyyyMMdd_HHmmss form, so two shots within the same
        // second share one path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileStr = "ovu" + timeStamp + ".jpg";
        File imageFile = new File(PictureUtil.getAlbumDir(), imageFileStr);
        return imageFile;
    }

    public static boolean isInteger(String str) {
        // Accepts an optional sign followed by zero or more digits: "-42" matches, "4.2" does not,
        // and the empty string matches.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
