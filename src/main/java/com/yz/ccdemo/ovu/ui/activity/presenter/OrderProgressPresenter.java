/*
 * Drives the order-progress screen. Each method builds a request from the view's token plus a work
 * unit id, subscribes to a WorkUnitInteractor call through a UserObserver, and sends the result
 * back to OrderProgressContract.View as detail data, toasts, dialog dismissals or inflated views.
 * The return, execute and supervise calls show a loading dialog first and close it on error,
 * completion or token expiry. Token expiry sends the view to login in those calls and in the
 * detail fetch. workid holds the id last passed to getWorkUnitDetailById, and the supervise
 * refresh reuses it. setupListeners must run after construction so the view receives this
 * presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.ReturnOrdersDialogBuilder;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderProgressPresenter implements OrderProgressContract.Presenter {
    /**
     * Screen this presenter reports to; it also supplies the token and the current work unit id
     * for requests.
     */
    private OrderProgressContract.View mTasksView;
    /**
     * Source of every remote call here; each method subscribes once and reacts in the observer
     * callbacks.
     */
    private WorkUnitInteractor workUnitInteractor;
    private String unitId = "";
    /**
     * Id of the last detail load; stays empty until getWorkUnitDetailById has run, and
     * batchsetSupervisestatus refreshes with it.
     */
    private String workid = "";

    /**
     * The constructor only stores its collaborators; the view does not learn of this presenter
     * until setupListeners runs.
     */
    @Inject
    public OrderProgressPresenter(WorkUnitInteractor workUnitInteractor,
                                  OrderProgressContract.View mTasksView
    ) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Method injection: the members injector calls this right after construction so the view holds
     * a reference back to this presenter.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void clearCach() {

    }

    /**
     * Stores the id in workid before the request so later refreshes reuse it. A null detail is
     * ignored, and errors are only logged, so the view keeps whatever it showed before.
     */
    @Override
    public void getWorkUnitDetailById(String workunit) {
        workid = workunit;
        workUnitInteractor.getWorkOrderDetail(mTasksView.getToken(), workid).subscribe(new UserObserver<WorkOrderDetail>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WorkOrderDetail workOrderDetail) {
                super.onNext(workOrderDetail);
                if (workOrderDetail != null) {
                    mTasksView.setInfo(workOrderDetail);
                }

            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(true);
            }

        });

    }


    /**
     * Sends the reason and unit id as form fields. Any response closes both the loading dialog and
     * the view's own dialog. CODE "0" shows the success toast, and any other code shows the
     * server's MSG instead.
     */
    @Override
    public void workunitReturn(String reason, String workUnitId) {
        mTasksView.showLoadingDialog();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", mTasksView.getToken());
        stringStringMap.put("DESCRIPTION", reason);
        stringStringMap.put("WORKUNIT_ID", workUnitId);
        workUnitInteractor.workunitReturn(stringStringMap).subscribe(new UserObserver<DoBean>() {
            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                if (doBean.getCODE().equals("0")) {
                    ToastUtils.showShort("退单成功");
                } else {
                    ToastUtils.showShort(doBean.getMSG());

                }
                mTasksView.dismissLoadingDialog();
                mTasksView.disMissDialog();

            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
                mTasksView.toLoginAct(true);
            }
        });
    }

    /**
     * Saves a status change for one unit. Success here is judged by MSG equal to "SUCCESS", not by
     * CODE as in the other calls. The loading dialog is closed in onComplete, doError or
     * onTokenOut, never in onNext.
     */
    @Override
    public void workUnitExec(String UNIT_STATUS,
                             String WORKUNIT_ID,
                             Activity activity
    ) {
        mTasksView.showLoadingDialog();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", mTasksView.getToken());
        stringStringMap.put("UNIT_STATUS", UNIT_STATUS);
        stringStringMap.put("WORKUNIT_ID", WORKUNIT_ID);

        workUnitInteractor.workunitExecSave(stringStringMap).subscribe(new UserObserver<DoBean>() {
            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                if (doBean.getMSG().equals("SUCCESS")) {
                    // Reloading the detail also overwrites workid with this unit's id.
                    getWorkUnitDetailById(WORKUNIT_ID);
                    // Only status "3" ends the screen; any other status stays and shows the
                    // refreshed detail.
                    if (UNIT_STATUS.equals("3")) {
                        activity.finish();
                    }
                } else {
                    ToastUtils.showShort(doBean.getMSG());
                }


            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            // Dismissing here rather than in onNext closes the dialog once the stream completes,
            // whatever the MSG was.
            @Override
            public void onComplete() {
                super.onComplete();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
                mTasksView.toLoginAct(true);
            }
        });


    }

    /**
     * The request takes its id from the view's getWorkUnitid, while the refresh uses workid from
     * the last detail load. CODE "0" toasts success, reloads the detail and asks the view to
     * refresh. "-1" toasts the server message, and any other code shows nothing.
     */
    @Override
    public void batchsetSupervisestatus() {
        mTasksView.showLoadingDialog();
        workUnitInteractor.batchsetSupervisestatus(mTasksView.getToken(), mTasksView.getWorkUnitid()).subscribe(new UserObserver<DoBean>() {
            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                if (doBean.getCODE().equals("0")) {
                    ToastUtils.showShort("督办成功");
                    getWorkUnitDetailById(workid);
                    mTasksView.refreshView();
                } else if (doBean.getCODE().equals("-1")) {
                    ToastUtils.showShort(doBean.getMSG());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
                mTasksView.toLoginAct(true);
            }
        });

    }


    /**
     * 获取工单内容的任务列表
     */
    @Override
    public void getTaskList(String item, LinearLayout contentview, LayoutInflater inflater,
                            RequestManager mImgManager) {
        // Fetches the task list for the given unit and builds one task card into contentview. Each
        // step first gets its saved answer from the task's JSON DESCRIPTION, and then rows for
        // steps, parts and remark are inflated by hand. Images are loaded with the RequestManager
        // the caller supplies.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", mTasksView.getToken());
        // An empty id shows a toast and returns before any request is made.
        if (TextUtils.isEmpty(item)) {
            ToastUtils.showShort("工单id不能为空");
            return;
        }
        stringStringMap.put("WORKUNIT_ID", item);
        Log.e("onNext:list ","getTaskList"+"1");
        workUnitInteractor.getTaskList(stringStringMap).subscribe(new UserObserver<TaskList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TaskList taskList) {
                super.onNext(taskList);
                // Only the single task from getTask() goes into the list, so both loops below run
                // once and the title always reads task 1.
                List<TaskList.TaskListBean> list = new ArrayList<>();
                Gson gson1 = new Gson();
                list.add(taskList.getTask());
                for (TaskList.TaskListBean taskListBean : list) {
                    List<StepInfoAnswer> werwer = new ArrayList<>();
                    // The anonymous TypeToken captures the generic ArrayList<StepInfoAnswer> type
                    // so Gson can turn DESCRIPTION, a JSON array of saved answers, into typed
                    // objects. Gson returns null for a null string, which the null check below
                    // handles.
                    Type type1 = new TypeToken<ArrayList<StepInfoAnswer>>() {
                    }.getType();
                    werwer = gson1.fromJson(taskListBean.getDESCRIPTION(), type1);
                    Log.e("onNext:list ","list1");
                    // A task without steps gets no answers but is still rendered below, with its
                    // title only.
                    if (taskListBean.getStepChild() == null) {
                        continue;
                    }
                    // Each step takes the first answer whose id equals its WORKSTEP_ID. For
                    // example, with answers A and B and a step whose id is B, A fails the equals
                    // check, B matches, is attached and the loop breaks. A step whose id matches
                    // no answer keeps a null answer, so its rows later show no content.
                    for (TaskList.TaskListBean.StepChildBean stepChildBean : taskListBean.getStepChild()) {
                        Log.e("onNext:list ","stepChildBean1");
                        if (werwer != null && werwer.size() > 0) {
                            Log.e("onNext:list ","stepChildBean2");
                            for (StepInfoAnswer stepInfoAnswer : werwer) {
                                Log.e("onNext:list ","stepChildBean3");
                                if (stepChildBean.getWORKSTEP_ID() != null) {
                                    Log.e("onNext:list ","stepChildBean4");
                                    if (stepChildBean.getWORKSTEP_ID().equals(stepInfoAnswer.getId())) {
                                        Log.e("onNext:list ","stepChildBean5");
                                        stepChildBean.setStepInfoAnswer(stepInfoAnswer);
                                        break;
                                    }
                                } else {
                                    Log.e("onNext:list ","stepChildBean4 +  1");
                                    // A step with no WORKSTEP_ID can never match, so it gets a
                                    // blank answer with a null id, an empty value and no photos.
                                    stepInfoAnswer = new StepInfoAnswer();
                                    stepInfoAnswer.setId(stepChildBean.getWORKSTEP_ID());
                                    stepInfoAnswer.setValue("");
                                    stepInfoAnswer.setPhotos(null);
                                    stepChildBean.setStepInfoAnswer(stepInfoAnswer);
                                }

                            }

                        } else {
                            // With no saved answers at all, every step gets a blank answer
                            // carrying its own id, so the answer null checks while rendering pass
                            // and the content stays empty.
                            Log.e("onNext:list ","stepChildBean2+ 1");
                            StepInfoAnswer stepInfoAnswer = new StepInfoAnswer();
                            stepInfoAnswer.setId(stepChildBean.getWORKSTEP_ID());
                            stepInfoAnswer.setValue("");
                            stepInfoAnswer.setPhotos(null);
                            stepChildBean.setStepInfoAnswer(stepInfoAnswer);
                        }
                    }


                }
                // Numbers the task titles from 1.
                int pos = 1;
                for (TaskList.TaskListBean taskListBean : list) {
                    // Inflating with a null parent drops the layout params of the XML root;
                    // addView on contentview later applies its defaults.
                    View view = inflater.inflate(R.layout.item_task, null);
                    LinearLayout itemTaskll = (LinearLayout) view.findViewById(R.id.item_taskll);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvOpenorclose = (TextView) view.findViewById(R.id.tv_openorclose);
                    // The toggle flips the task's isOpen flag together with the step container's
                    // visibility and swaps the label between expand and collapse. The starting
                    // visibility comes from the layout, not from isOpen.
                    tvOpenorclose.setOnClickListener(v1 -> {
                        if (taskListBean.isOpen()) {
                            taskListBean.setOpen(false);
                            itemTaskll.setVisibility(View.GONE);
                            tvOpenorclose.setText("展开");
                        } else {
                            taskListBean.setOpen(true);
                            itemTaskll.setVisibility(View.VISIBLE);
                            tvOpenorclose.setText("收起");
                        }
                    });
                    tvTitle.setText("任务" + pos + ":" + taskListBean.getWORKTASK_NAME());

                    // Step rows, parts and remark are added only when the task has at least one
                    // step. removeAllViews first clears anything the layout placed in the
                    // container.
                    if (taskListBean.getStepChild() != null && taskListBean.getStepChild().size() > 0) {
                        itemTaskll.removeAllViews();
                        for (TaskList.TaskListBean.StepChildBean stepChildBean : taskListBean.getStepChild()) {
                            // OPERATION_TYPE picks the row: "1" gives the photo row, and "2", "3",
                            // "4" and "x" give the text row. An empty or any other type adds
                            // nothing for that step.
                            if (!TextUtils.isEmpty(stepChildBean.getOPERATION_TYPE())) {
                                if (stepChildBean.getOPERATION_TYPE().equals("1")) {
                                    View viewimg = inflater.inflate(R.layout.item_taskchildimg, null);
                                    //图片框
                                    ImageView iv_photo = (ImageView) viewimg.findViewById(R.id.iv_photo);
                                    ImageView iv_photo2 = (ImageView) viewimg.findViewById(R.id.img_photo2);
                                    ImageView img_photo3 = (ImageView) viewimg.findViewById(R.id.img_photo3);
                                    //图标文字描述
                                    TextView tv_name = (TextView) viewimg.findViewById(R.id.tv_name);
                                    /**
                                     * 这个要根据 WORKSTEP_ID 里面的StepInfoAnswer 来判断是否存在value ，如果是空的就隐藏
                                     */
                                    TextView tv_content = (TextView) viewimg.findViewById(R.id.tv_content);
                                    // The content line is shown only when an answer with a
                                    // non-empty value exists; otherwise it is hidden.
                                    if (stepChildBean.getStepInfoAnswer() != null) {
                                        if (!TextUtils.isEmpty(stepChildBean.getStepInfoAnswer().getValue())) {
                                            tv_content.setVisibility(View.VISIBLE);
                                            tv_content.setText(stepChildBean.getStepInfoAnswer().getValue());
                                        } else {
                                            tv_content.setVisibility(View.GONE);
                                        }

                                    } else {
                                        tv_content.setVisibility(View.GONE);
                                    }
                                    // The label is SORT, a closing parenthesis, a space and the
                                    // description, e.g. SORT 2 with "Check valve" gives "2) Check
                                    // valve".
                                    tv_name.setText(stepChildBean.getSORT() + ")" + " " + stepChildBean.getDESCRIPTION());
                                    // Up to three photos fill the three image views in order;
                                    // photos past index 2 are ignored. For example, two photos
                                    // make iv_photo and iv_photo2 visible, while img_photo3 keeps
                                    // its layout visibility. Each path goes through
                                    // ImageUtils.setImagePath, and a tap opens the same path full
                                    // size.
                                    if (stepChildBean.getStepInfoAnswer() != null && stepChildBean.getStepInfoAnswer().getPhotos() != null) {
                                        for (int i = 0; i < stepChildBean.getStepInfoAnswer().getPhotos().length; i++) {
                                            if (i == 0) {
                                                iv_photo.setVisibility(View.VISIBLE);
                                                // SOURCE keeps the original downloaded image in
                                                // Glide's disk cache, and crossFade animates the
                                                // swap into the view.
                                                mImgManager
                                                        .load(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[0]))
                                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                        .crossFade()
                                                        .into(iv_photo);
                                                iv_photo.setOnClickListener(v1 -> {
                                                    mTasksView.toBigImgActvity(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[0]), iv_photo);
                                                });

                                            }
                                            if (i == 1) {
                                                iv_photo2.setVisibility(View.VISIBLE);
                                                mImgManager
                                                        .load(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[1]))
                                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                        .crossFade()
                                                        .into(iv_photo2);
                                                iv_photo2.setOnClickListener(v1 -> {
                                                    mTasksView.toBigImgActvity(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[1]), iv_photo2);
                                                });
                                            }
                                            if (i == 2) {
                                                img_photo3.setVisibility(View.VISIBLE);
                                                mImgManager
                                                        .load(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[2]))
                                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                        .crossFade()
                                                        .into(img_photo3);
                                                img_photo3.setOnClickListener(v1 -> {
                                                    mTasksView.toBigImgActvity(ImageUtils.setImagePath(stepChildBean.getStepInfoAnswer().getPhotos()[2]), img_photo3);
                                                });
                                            }
                                        }
                                    } else {
                                        // With no answer, or an answer without a photo array, all
                                        // three image views are hidden.
                                        iv_photo.setVisibility(View.GONE);
                                        iv_photo2.setVisibility(View.GONE);
                                        img_photo3.setVisibility(View.GONE);
                                    }
                                    itemTaskll.addView(viewimg);

                                } else if (stepChildBean.getOPERATION_TYPE().equals("4") || stepChildBean.getOPERATION_TYPE().equals("2") || stepChildBean.getOPERATION_TYPE().equals("x")) {
                                    // Types 4, 2 and x share the plain text row. The value is set
                                    // only when an answer exists; otherwise the layout's own text
                                    // stays.
                                    View viewText = inflater.inflate(R.layout.item_taskchildtext, null);
                                    TextView tv_content = (TextView) viewText.findViewById(R.id.tv_content);
                                    TextView tv_name = (TextView) viewText.findViewById(R.id.tv_name);
                                    tv_name.setText(stepChildBean.getSORT() + ")" + " " + stepChildBean.getDESCRIPTION());
                                    if (stepChildBean.getStepInfoAnswer() != null) {
                                        tv_content.setText(stepChildBean.getStepInfoAnswer().getValue());
                                    }
                                    itemTaskll.addView(viewText);
                                } else if (stepChildBean.getOPERATION_TYPE().equals("3")) {
                                    // Type 3 builds the same text row as the branch above.
                                    View viewText = inflater.inflate(R.layout.item_taskchildtext, null);
                                    TextView tv_content = (TextView) viewText.findViewById(R.id.tv_content);
                                    TextView tv_name = (TextView) viewText.findViewById(R.id.tv_name);
                                    tv_name.setText(stepChildBean.getSORT() + ")" + " " + stepChildBean.getDESCRIPTION());
                                    if (stepChildBean.getStepInfoAnswer() != null) {
                                        tv_content.setText(stepChildBean.getStepInfoAnswer().getValue());
                                    }
                                    itemTaskll.addView(viewText);
                                }
                            }
                        }
                        // Parts and remark belong to the whole TaskList rather than to the task,
                        // and they are appended after the steps inside the same collapsible
                        // container.
                        if (taskList.getPartsList() != null && taskList.getPartsList().size() > 0) {
                            View viewParents = inflater.inflate(R.layout.item_partsparent, null);
                            TextView tv_title = (TextView) viewParents.findViewById(R.id.tv_title);
                            tv_title.setText("配件：");
                            itemTaskll.addView(viewParents);
                            for (TaskList.PartsListBean partsListBean : taskList.getPartsList()) {
                                View viewChild = inflater.inflate(R.layout.item_partschild, null);
                                TextView tv_position = (TextView) viewChild.findViewById(R.id.tv_position);
                                TextView tv_name = (TextView) viewChild.findViewById(R.id.tv_name);
                                TextView tv_count = (TextView) viewChild.findViewById(R.id.tv_count);
                                tv_position.setText(partsListBean.getPosition());
                                tv_name.setText(partsListBean.getPartsName());
                                // Concatenating with "" makes the amount a String, so the text
                                // overload of setText is used.
                                tv_count.setText(partsListBean.getAmount() + "");
                                itemTaskll.addView(viewChild);
                            }
                        }
                        // The remark line appears whenever the remark is non-null, even if it is
                        // empty, and it reuses the parts header layout.
                        if (taskList.getRemark() != null) {
                            View viewParents = inflater.inflate(R.layout.item_partsparent, null);
                            TextView tv_title = (TextView) viewParents.findViewById(R.id.tv_title);
                            tv_title.setText("备注：" + taskList.getRemark());
                            itemTaskll.addView(viewParents);
                        }
                    }
                    // The card is added to contentview even when it has no step rows.
                    contentview.addView(view);
                    pos++;
                }

            }

            @Override
            public void onTokenOut() {

            }

        });

    }

    @Override
    public void getTaskList(TextView tvDes) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", mTasksView.getToken());
        if (TextUtils.isEmpty(mTasksView.getWorkUnitid())) {
            ToastUtils.showShort("工单id不能为空");
            return;
        }
        stringStringMap.put("WORKUNIT_ID", mTasksView.getWorkUnitid());
        workUnitInteractor.getTaskList(stringStringMap).subscribe(new UserObserver<TaskList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TaskList taskList) {
                super.onNext(taskList);
                if (taskList != null) {
                    if (taskList.getTask() != null) {
                        tvDes.setText(TextUtils.isEmpty(taskList.getTask().getTASK_DESCRIPTION()) ? "" : taskList.getTask().getTASK_DESCRIPTION());
                    }
                }

            }

            @Override
            public void onTokenOut() {

            }

        });
    }

    @Override
    public void getEquipmentDetailInfo(long equipmentId) {
        workUnitInteractor.getEquipmentDetailInfo(mTasksView.getToken(), equipmentId).subscribe(new UserObserver<EquipmentDetail>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(EquipmentDetail equipmentDetail) {
                super.onNext(equipmentDetail);
                mTasksView.setEquipmentDetailInfo(equipmentDetail);
            }

            @Override
            public void onTokenOut() {

            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void delayPass(ReturnOrdersDialogBuilder returnOrdersDialogBuilder, String message, String workUnitId) {
        workUnitInteractor.delayPass(mTasksView.getToken(), message, workUnitId).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseModel doBean) {
                if (doBean != null) {
                    if (doBean.isSuccess()) {
                        returnOrdersDialogBuilder.dismiss();
                    } else {
                        ToastUtil.showToast((Context) mTasksView, "审核失败");
                    }

                }
            }

            @Override
            public void onTokenOut() {

            }
        });

    }

    @Override
    public void delayNoPass(ReturnOrdersDialogBuilder returnOrdersDialogBuilder, String message, String workUnitId) {
        workUnitInteractor.delayNoPass(mTasksView.getToken(), message, workUnitId).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseModel doBean) {
                if (doBean != null) {
                    if (doBean.isSuccess()) {
                        returnOrdersDialogBuilder.dismiss();

                    } else {
                        ToastUtil.showToast((Context) mTasksView, "审核失败");
                    }

                }
            }

            @Override
            public void onTokenOut() {

            }
        });

    }
}
