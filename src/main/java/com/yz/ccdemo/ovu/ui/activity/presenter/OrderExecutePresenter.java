/*
 * Drives the work-order execution screen. Most methods take the token from
 * OrderExecuteContract.View, build a string map or multipart body, and subscribe to a
 * WorkUnitInteractor call. They turn the reply into view calls such as toasts, dialog changes,
 * list loads or finishing the screen. Most replies count as success only when CODE is "0", and
 * several observers send the user to login on onTokenOut. getWorkSteplist gathers per-task answers
 * in the shared datas and tasksize fields. uploadImgs fills PICTURE before calling
 * emergencyWorkOrder, so photos are uploaded ahead of the order. Dagger constructs the presenter,
 * then setupListeners registers it with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.local.TaskInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;
import com.yz.ccdemo.ovu.ui.adapter.ExpandableAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderExecutePresenter implements OrderExecuteContract.Presenter {

    private WorkUnitInteractor workUnitInteractor;
    private OrderExecuteContract.View mTasksView;
    /**
     * Steps gathered by getWorkSteplist. Each call replaces the field with a new list, so a list
     * already handed to the view is not appended to afterward.
     */
    private List<WorkStepById> datas = new ArrayList<>();
    /**
     * Counts step responses for the current call to getWorkSteplist; it is reset at the start of
     * each call.
     */
    private int tasksize = 0;
    /**
     * Comma-joined URLs built by uploadImgs. Every URL is prefixed with a comma, so the first
     * character is dropped before the value is used.
     */
    private String PICTURE = "";

    // Use dagger to provide params.
    @Inject
    public OrderExecutePresenter(WorkUnitInteractor workUnitInteractor, OrderExecuteContract.View tasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = tasksView;
    }

    // Use dagger to inject.
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * Loads the task list for a work unit. GROUPID and TASKID are sent only when non-empty. An
     * empty or null workUnitid shows a toast and returns before any request is made.
     */
    @Override
    public void getTaskList(String groupid, String taskid, String workUnitid) {
        Map<String, String> taskListMap = new HashMap<>();
        taskListMap.put("token", mTasksView.getToken());

        if (!TextUtils.isEmpty(groupid)) {
            taskListMap.put("GROUPID", groupid == null ? "" : groupid);
        }
        if (!TextUtils.isEmpty(taskid)) {
            taskListMap.put("TASKID", taskid == null ? "" : taskid);
        }
        if (TextUtils.isEmpty(workUnitid)) {
            ToastUtils.showShort("工单id不能为空");
            return;
        } else {
            taskListMap.put("WORKUNIT_ID", workUnitid);
        }

        // Errors are only printed, so LoadListDate is not called. An expired token sends the user
        // to login.
        workUnitInteractor.getTaskList(taskListMap).subscribe(new UserObserver<TaskList>() {

            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(TaskList taskList) {
                super.onNext(taskList);
                mTasksView.LoadListDate(taskList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Confirms one step of a task. The step id travels as WORKTASKNEW_ID, and a null value or
     * filepath becomes an empty string, so both keys are always sent.
     */
    @Override
    public void workUnitExec(String num, String worktaskid, String workunitid, String value, String filepath, String WorkStepId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", mTasksView.getToken());
        map.put("NUM", num);
        map.put("WORKTASK_ID", worktaskid);
        map.put("WORKTASKNEW_ID", WorkStepId);
        map.put("WORKUNIT_ID", workunitid);
        map.put("VALUE", value == null ? "" : value);
        map.put("FILEPATH", filepath == null ? "" : filepath);

        workUnitInteractor.workunitExec(map).subscribe(new UserObserver<DoBean>() {

            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                // CODE "0" shows a confirmation toast; any other code shows the server's MSG text.
                if (doBean.getCODE().equals("0")) {
                    ToastUtils.showShort("确认成功");
                } else {
                    ToastUtils.showShort(doBean.getMSG());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The confirm dialog is closed in onComplete, which follows onNext on a normal
                // reply.
                mTasksView.dialogdisMiss();

            }
        });
    }

    /**
     * Finishes a work unit by sending only the token and WORKUNIT_ID to workunitExecSave2. The
     * loading dialog shown first is dismissed on error, on token expiry and on completion. CODE
     * "0" also closes the screen.
     */
    @Override
    public void workUnitExec(String groupid, String workunitid, List<PartsList.ListBean> partsList, String filepath) {

        mTasksView.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", mTasksView.getToken());
        map.put("WORKUNIT_ID", workunitid);

        workUnitInteractor.workunitExecSave2(map).subscribe(new UserObserver<DoBean>() {

            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog(false);
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog(false);
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                if (doBean.getCODE().equals("0")) {
                    ToastUtils.showShort("工单完成");
                    mTasksView.finishAct();
                } else {
                    ToastUtils.showShort(doBean.getMSG());
                }
            }

            @Override
            public void onComplete() {
                mTasksView.dismissLoadingDialog(false);

                super.onComplete();
            }
        });
    }

    /**
     * Fetches the steps of several tasks, one request per task id, and hands them to the view as
     * one list. Example: ids [A, B, C] start three requests; each step answer bumps tasksize, and
     * once it reaches 3 the completing request emits datas to loadChildData. An empty id list
     * starts no request and emits nothing. An error in any request is swallowed, so the count
     * stays short and the view gets no list.
     */
    @Override
    public void getWorkSteplist(List<String> WORKTASK_ID) {
        // Resetting here keeps steps and counts from an earlier call out of this call's total.
        tasksize = 0;
        datas = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<List<WorkStepById>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkStepById>> e) throws Exception {
                // Emit the collected steps once every task has answered
                for (int i = 0; i < WORKTASK_ID.size(); i++) {
                    // The anonymous observer can capture only an effectively final copy of i,
                    // which onNext uses to look up the task id.
                    final int index = i;
                    workUnitInteractor.getWorkStepByIdList(mTasksView.getToken(), WORKTASK_ID.get(i), mTasksView.getworkunitid()).subscribe(new Observer<WorkStepById>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WorkStepById workStep) {
                            // Ids are assigned by request position, so a step is tagged with the
                            // id of the task it was requested for.
                            workStep.setWORKTASK_ID(WORKTASK_ID.get(index));
                            tasksize = tasksize + 1;
                            datas.add(workStep);

                        }

                        @Override
                        public void onError(Throwable e) {
                            String msg = e.getMessage();
                        }

                        @Override
                        public void onComplete() {
                            // Each inner onComplete runs this check. tasksize counts step answers,
                            // so it compares steps received with ids requested, and only a
                            // completion seen after the count matches emits.
                            if (tasksize == WORKTASK_ID.size()) {
                                e.onNext(datas);
                                e.onComplete();
                            }
                        }
                    });
                }
            }
        }).subscribe(new Observer<List<WorkStepById>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<WorkStepById> workSteps) {
                // Steps arrive in response order, which may differ from the order of WORKTASK_ID;
                // each one carries the task id set in onNext.
                mTasksView.loadChildData(workSteps);
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uploads the photos of an emergency order, then submits the order through emergencyWorkOrder
     * with the URLs as the photo value. Example: two files returning [u1, u2] build ",u1,u2",
     * which becomes "u1,u2" after the leading comma is cut.
     */
    @Override
    public void uploadImgs(String comment, List<String> filePaths, String workUnitId, String equipmentId, String faultType) {
        mTasksView.showLoadingDialog();
        workUnitInteractor.uploadPic(mTasksView.getToken(), filePaths)
                .subscribe(urlList -> {
                    PICTURE = "";
                    // If the server returns a different number of URLs than files, PICTURE stays
                    // empty. The order is still submitted, with an empty photo value.
                    if (urlList.size() == filePaths.size()) {
                        if (urlList.size() > 0) {
                            for (String url : urlList) {
                                PICTURE = PICTURE + "," + url;
                            }
                        }
                    } else {
                        PICTURE = "";
                    }
                    emergencyWorkOrder(comment, PICTURE != "" ? PICTURE.substring(1, PICTURE.length()) : "", workUnitId,
                            equipmentId, faultType);
                }, throwable -> {
                    // On upload failure the dialog closes and emergencyWorkOrder is not called, so
                    // no order is submitted.
                    throwable.getMessage();
                    mTasksView.dismissLoadingDialog(false);
                });

    }

    /**
     * Submits an emergency work order. equipmentId and faultType are sent only when non-empty,
     * while comment and photo are always put. It closes the loading dialog opened by uploadImgs on
     * success, on a failure code and on error.
     */
    @Override
    public void emergencyWorkOrder(String comment, String photo, String workUnitId, String equipmentId, String faultType) {
        Map<String, String> map = new HashMap<>();
        map.put("token", mTasksView.getToken());
        map.put("workunitId", workUnitId);
        if (!StringUtils.isEmpty(equipmentId)) {
            map.put("equipmentId", equipmentId);
        }
        if (!StringUtils.isEmpty(faultType)) {
            map.put("faultType", faultType);
        }
        map.put("comment", comment);
        map.put("photo", photo);
        workUnitInteractor.emergencyWorkOrder(map).subscribe(bean -> {
            // Only code "0" finishes the screen; other codes close the dialog and show a failure
            // message.
            if (bean.getCODE().equals("0")) {
                mTasksView.dismissLoadingDialog(true);
                ToastUtils.showShort("工单执行完成");
                mTasksView.finishAct();
            } else {
                mTasksView.dismissLoadingDialog(false);
                ToastUtils.showShort("工单执行失败");
            }
        }, throwable -> {
            throwable.getMessage();
            mTasksView.dismissLoadingDialog(false);
        });
    }

    /**
     * Uploads new step photos and appends the returned URLs to the photos already on
     * stepInfoAnswer, then refreshes the adapter. Example: existing [p1] plus returned [n1, n2]
     * gives three paths, each passed through ImageUtils.setImagePath.
     */
    @Override
    public void uploadStepImgs(Context mContext, List<String> imgs, StepInfoAnswer stepInfoAnswer, ImageView ivStepPhotograph, ExpandableAdapter adapter) {
        workUnitInteractor.uploadPicWork(mTasksView.getToken(), imgs).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<String> s) {
                LogUtils.LogD("huang", "图片返回结果" + s.toString());
                if (s != null) {
                    String[] photosTemp;
                    List<String> list = new ArrayList<>();

                    // 将已经显示在页面上的图片加入list待提交
                    String[] strPhotos = stepInfoAnswer.getPhotos();
                    if (strPhotos != null && strPhotos.length > 0) {
                        for (String str : strPhotos) {
                            list.add(ImageUtils.setImagePath(str));
                        }
                    }
                    // 获取已经被转换过格式的图片
                    for (String str : s) {
                        list.add(ImageUtils.setImagePath(str));
                    }
                    // StepInfoAnswer stores photos as an array, so the merged list is copied into
                    // an array of the same size.
                    photosTemp = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        photosTemp[i] = list.get(i);
                    }
                    stepInfoAnswer.setPhotos(photosTemp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, and stepInfoAnswer keeps its earlier photos.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Uploads step photos as multipart parts after shrinking each one, then merges the returned
     * URLs into stepInfoAnswer. Each image is scaled by DeviceUtil.getSmallBitmap and written as
     * JPEG at quality 90 to "small_" plus its name in the album directory. That smaller file is
     * what gets sent.
     */
    @Override
    public void uploadPicOrder(Context mContext, List<String> imgs, StepInfoAnswer stepInfoAnswer, ImageView ivStepPhotograph, ExpandableAdapter adapter, boolean isZip) {
        LogUtils.LogD("huang", imgs.toString());
        Map<String, RequestBody> maps = new HashMap<>();
        int i = 0;
        for (String filePath : imgs) {
            File originalFile = new File(filePath);
            Bitmap bitmap = DeviceUtil.getSmallBitmap(filePath);
            try {
                FileOutputStream fos = new FileOutputStream(
                        new File(PictureUtil.getAlbumDir(), "small_" + originalFile.getName()));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                // A File for the same path is built after the stream is closed, so the part reads
                // the fully written JPEG.
                File file = new File(PictureUtil.getAlbumDir(), "small_" + originalFile.getName());
                RequestBody bodyFile = RequestBody.create(MediaType.parse("image/png"), file);
                // Example: the first file a.jpg gets the key file0"; filename="a.jpg, placing the
                // original name after the part index. i advances only after a file is written, so
                // a failing file leaves no gap in the indices.
                maps.put("file" + (i) + "\"; filename=\"" + originalFile.getName(), bodyFile);
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The token part comes from Session, not from the view as in the other methods.
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
        workUnitInteractor.uploadPicOrder(description, maps, isZip).subscribe(new UserObserver<BaseModel1>()
        {

            @Override
            public void doError(Throwable throwable)
            {
                LogUtils.LogD("huang", "上传图片失败");
            }

            @Override
            public void onTokenOut()
            {
                LogUtils.LogD("huang", "上传图片失败");
            }

            @Override
            public void onNext(BaseModel1 model1)
            {
                // Only CODE "0" updates the photos. Other codes leave stepInfoAnswer unchanged,
                // and errors and token expiry are only logged.
                if (TextUtils.equals("0", model1.getCODE()))
                {
                    String[] photosTemp;
                    List<String> list = new ArrayList<>();

                    // 将已经显示在页面上的图片加入list待提交
                    String[] strPhotos = stepInfoAnswer.getPhotos();
                    if (strPhotos != null && strPhotos.length > 0)
                    {
                        for (String str : strPhotos)
                        {
                            list.add(ImageUtils.setImagePath(str));
                        }
                    }
                    // 获取已经被转换过格式的图片
                    String urls = model1.getUrls();
                    if (!StringUtils.isEmpty(urls))
                    {
                        // urls is one comma-separated string: "u1,u2" yields two entries, while a
                        // single URL without a comma is added as is.
                        if (urls.contains(","))
                        {
                            String[] split = urls.split(",");
                            for (String url : split)
                            {
                                list.add(ImageUtils.setImagePath(url));
                            }
                        } else
                        {
                            list.add(ImageUtils.setImagePath(urls));
                        }
                    }
                    photosTemp = new String[list.size()];
                    for (int i = 0; i < list.size(); i++)
                    {
                        photosTemp[i] = list.get(i);
                    }

                    stepInfoAnswer.setPhotos(photosTemp);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Saves the answers of one task together with the chosen parts and the uploaded file ids. ID
     * is sent only when the answer has one, and fileids goes under SUCCESS_TEXT.
     */
    @Override
    public void operaWork(TaskInfoAnswer taskInfoAnswer, String fileids, List<PartsList.ListBean> listBeans) {
        mTasksView.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", mTasksView.getToken());
        if (taskInfoAnswer.getID() != null) {
            map.put("ID", taskInfoAnswer.getID());
        }
        map.put("WORKUNIT_ID", taskInfoAnswer.getWORKUNIT_ID());
        map.put("DESCRIPTION", taskInfoAnswer.getDESCRIPTION());
        map.put("WORKTASK_ID", taskInfoAnswer.getWORKTASK_ID());
        map.put("WORKTASKNEW_ID", taskInfoAnswer.getWORKTASKNEW_ID());
        Log.e("operaWork: remark",fileids );
        map.put("SUCCESS_TEXT",fileids);

        int size=listBeans.size();
        // Parts are flattened into indexed keys: two parts give partsList[0].partsId,
        // partsList[0].amount, partsList[1].partsId and partsList[1].amount. An empty list adds no
        // part keys.
        for (int i = 0; i < size; i++) {
            PartsList.ListBean listBean = listBeans.get(i);
            map.put("partsList[" + i + "].partsId", listBean.getPartsId().toString());
            map.put("partsList[" + i + "].amount", listBean.getPartsCount());
        }


        // Each error, token-expiry or reply path closes the loading dialog and reports the result
        // through isSaveSuccess. Success means CODE "0".
        workUnitInteractor.operaWorkOrder(map).subscribe(new UserObserver<DoBean>() {

            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog(false);
                mTasksView.isSaveSuccess(false);
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog(false);
                mTasksView.isSaveSuccess(false);
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                if (doBean.getCODE().equals("0")) {
                    mTasksView.dismissLoadingDialog(false);
                    mTasksView.isSaveSuccess(true);
                    ToastUtils.showShort("保存工单成功");
                } else {
                    mTasksView.dismissLoadingDialog(false);
                    ToastUtils.showShort("保存工单失败");
                    mTasksView.isSaveSuccess(false);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });


    }

    /**
     * Loads one equipment's details into the view. Errors are printed, and token expiry is ignored
     * here, unlike the order methods that send the user to login.
     */
    @Override
    public void getEquipmentDetail(long equipmentId) {
        workUnitInteractor.getEquipmentDetailInfo(mTasksView.getToken(), equipmentId)
                .subscribe(new UserObserver<EquipmentDetail>()
                {
                    @Override
                    public void doError(Throwable throwable)
                    {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onTokenOut()
                    {
                    }

                    @Override
                    public void onNext(EquipmentDetail models)
                    {
                        super.onNext(models);
                        mTasksView.setEquipmentInfo(models);
                    }
                });
    }

    /**
     * Requests the fault-type tree with s as given. It calls isShowType(true) only when the reply
     * is a non-empty list; a null or empty reply passes false.
     */
    @Override
    public void getFaultTypeTree(String s)
    {
        workUnitInteractor.getFaultTypeTree(s)
                .subscribe(new UserObserver<List<ChooseDeptModel>>()
                {
                    @Override
                    public void doError(Throwable throwable)
                    {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onTokenOut()
                    {
                    }

                    @Override
                    public void onNext(List<ChooseDeptModel> models)
                    {
                        super.onNext(models);
                        if (models == null)
                        {
                            mTasksView.isShowType(false);
                        } else if (models.isEmpty())
                        {
                            mTasksView.isShowType(false);
                        } else
                        {
                            mTasksView.isShowType(true);
                        }
                    }
                });
    }

    @Override
    public void clearCach() {

    }
}
