package com.yz.ccdemo.ovu.ui.activity.presenter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderTaskModel;
import com.yz.ccdemo.ovu.framework.model.order.UploadOrderModel;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogPresenter implements LogContract.Presenter {
    private IViewController mView;
    private LogContract.View mLogView;
    private LogInteractor mLogInteractor;
    private EntityCache<OffLineOrderModel> mSaveOffLineOrderCache; //缓存离线维修单
    private int mRecordPage = 0;//记录点击加载更多前的页码值
    private int mIndex = 0;//记录点击加载更多后的页码值
    private boolean isDataError = false;//数据是否有误

    @Override
    public void uploadPic(List<String> list, final boolean multi) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "上传图片中...");
            handPic(list, multi);
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    /**
     * Shrinks each picture, writes a JPEG copy at quality 90, and sends all copies together with
     * the token in one multipart request.
     */
    private void handPic(List<String> list, boolean multi) {
        Map<String, RequestBody> map = new HashMap<>();
        int i = 0;
        for (String path : list) {
            File file = new File(path);
            Bitmap scaledBitmap = DeviceUtil.getSmallBitmap(path);
            FileOutputStream fileOutputStream;
            try {
                // The smaller copy is written next to the album files as "small_" plus the
                // original name. The same name for two pictures would overwrite the earlier copy.
                fileOutputStream = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.close();
                File smallFile = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                // The bytes are JPEG but the part is labelled image/png; both upload paths use
                // this same label.
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), smallFile);
                // The map key carries the filename into the multipart part header: "file0\";
                // filename=\"a.jpg" becomes name="file0"; filename="a.jpg". The counter i only
                // goes up on success, so keys stay in a row even when one picture fails.
                map.put("file" + i + "\"; filename=\"" + file.getName(), body);
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
            }
        }
        // The session token goes as a plain-text multipart part, not as a header.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
        mLogInteractor.uploadPic(token, map, multi)
                .subscribe(new UserObserver<BaseModel1>() {
                    @Override
                    public void doError(Throwable e) {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                    }

                    @Override
                    public void onTokenOut() {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                        // When the token runs out, the user is sent back to the login screen after
                        // the failure status.
                        mLogView.toLoginAct(false);
                    }

                    @Override
                    public void onNext(BaseModel1 responseMsg) {
                        // Only CODE "0" counts as success; the returned URLs are handed to the
                        // view under the tag "around_pic_upload". responseMsg is not null-checked
                        // here, unlike the other handlers.
                        if (TextUtils.equals("0", responseMsg.CODE)) {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(responseMsg.getUrls(), "around_pic_upload");
                        } else {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                        }
                    }
                });
    }

    @Override
    public void workunitExecuSave2(String orderId, String json, String remark, String keyId) {

        // All network calls here check the connection first and report 1001 without sending
        // anything. Otherwise they go 1000 while loading, 1003 on success and 1002 on failure.
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在处理");
            mLogInteractor.workunitExecuSave2(orderId, json, remark, keyId)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals("0", baseModel.CODE)) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag("0", "execute_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "执行失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void getTaskListById2(String id, String step) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在获取计划任务");
            mLogInteractor.getTaskListById2(id)
                    .subscribe(new UserObserver<PlayOrderTaskModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(PlayOrderTaskModel model) {
                            if (model != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(model, "execute_play_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                            }

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void getWorkTypeList() {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "");
            mLogInteractor.getWorkTypeList()
                    .subscribe(new UserObserver<List<WorkTypeList>>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(List<WorkTypeList> workTypeLists) {
                            if (workTypeLists != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(workTypeLists, "order_two");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
        }
    }

    @Override
    public void downOffLineOrder(String types) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "");
            mLogInteractor.downOffLineOrder(types)
                    .subscribe(new UserObserver<OffLineOrderModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(OffLineOrderModel offLineOrderModels) {
                            if (offLineOrderModels != null) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                // The downloaded orders replace what is cached, and
                                // getOffLineOrder reads that cache later without a network.
                                mSaveOffLineOrderCache.putEntity(offLineOrderModels);
                                mView.updateViewWithTag(offLineOrderModels, "order_two");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
        }
    }

    @Override
    public void getOffLineOrder(int type, String tag) {
        // Reads only from the local cache, with no network call, so this works offline. When
        // nothing is cached the view gets an empty list.
        List<OrderItemModel> models = new ArrayList<>();
        OffLineOrderModel offLineOrderModel = mSaveOffLineOrderCache.getEntity(OffLineOrderModel.class);
        if (offLineOrderModel != null) {
            List<OrderItemModel> itemModels = offLineOrderModel.getData();
            if (!itemModels.isEmpty()) {
                //需要返回类型，然后从这个类型里面，按照查看待处理里面的工单是否已处理，筛选处理
                List<OrderItemModel> offOrderHandleModels = OrderHandleDao.getInstance().findHandleOrderId("", "" + type);

                for (OrderItemModel model : itemModels) {
                    // Only orders of the asked type are returned. The handle flag is set on the
                    // cached objects themselves, not on copies.
                    if (model.getWORKUNIT_TYPE() == type) {
                        if (!offOrderHandleModels.isEmpty()) {
                            for (OrderItemModel itemModel : offOrderHandleModels) {
                                if (TextUtils.equals(model.getID(), itemModel.getID())) {
                                    model.setIsHandle(itemModel.getIsHandle());
                                }
                            }
                        }
                        models.add(model);
                    }
                }

            }
        }
        mView.updateViewWithLoadMore(models, false, tag);
    }

    @Override
    public void upLoadOffLineOrder(String json) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1000, 1000, "正在上传...");
            mLogInteractor.upLoadOffLineOrder(json)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals(baseModel.CODE, "0")) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(baseModel, "upload_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void upLoadOffLineOrder(UploadOrderModel model) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            // The server takes a JSON array, so the single order is wrapped in a one-element list
            // before it is turned into JSON.
            List<UploadOrderModel> uploadOrderModels = new ArrayList<>();
            uploadOrderModels.add(model);
            Gson gson = new Gson();
            String json = gson.toJson(uploadOrderModels);
            mLogInteractor.upLoadOffLineOrder(json)
                    .subscribe(new UserObserver<BaseModel>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (baseModel != null && TextUtils.equals(baseModel.CODE, "0")) {
                                // On success the view gets the order it sent, not the response. No
                                // 1003 status is sent here, unlike the json overload.
                                mView.updateViewWithTag(model, "upload_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void upLoadPicOffLineOrder(final int POS, String orderId, String stepId,
                                      String remark, List<String> picList, final boolean multi) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            Map<String, RequestBody> map = new HashMap<>();

            // Each entry ties a step to a file position, for example
            // {"stepId":"s1","fileIndex":0}. fileIndex is j, the position in picList, while the
            // part key uses i, which skips failed pictures, so after a failure the two numbers no
            // longer match.
            JSONArray array = new JSONArray();
            int i = 0;
            for (int j = 0; j < picList.size(); j++) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("stepId", stepId);
                    object.put("fileIndex", j);
                    array.put(object);
                    String path = picList.get(j);
                    File file = new File(path);
                    Bitmap scaledBitmap = DeviceUtil.getSmallBitmap(path);
                    FileOutputStream fileOutputStream;
                    fileOutputStream = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.close();
                    File smallFile = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), smallFile);
                    map.put("file" + i + "\"; filename=\"" + file.getName(), body);
                    i++;
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
                }
            }

            RequestBody orderIdBody = RequestBody.create(MediaType.parse("text/plain"), orderId);
            // Spaces are taken out of the whole JSON text, including any spaces inside stepId
            // values.
            RequestBody stepIdBody = RequestBody.create(MediaType.parse("text/plain"), array.toString().replaceAll(" ", ""));
            RequestBody remarkBody = RequestBody.create(MediaType.parse("text/plain"), remark);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());

            mLogInteractor.upLoadPicOffLineOrder(orderIdBody, stepIdBody, remarkBody, tokenBody, map, multi)
                    .subscribe(new UserObserver<BaseModel1>() {
                        @Override
                        public void doError(Throwable e) {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                        }

                        @Override
                        public void onTokenOut() {
                            mView.onLoadingStatus(mView, false, 1002, 1002, "");
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(BaseModel1 responseMsg) {
                            if (TextUtils.equals("0", responseMsg.CODE)) {
                                // POS is sent back as a string so the view can tell which row's
                                // upload finished.
                                mView.updateViewWithTag("" + POS, "upload_pic_order");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                            }
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
        }
    }

    @Override
    public void searchManagerOrderList(final boolean isLoadMore, String workunitInfo, String pageSize, String workUnitType) {
        if (NetUtil.isNetworkConnected(App.getgAppContext())) {
            // A fresh search clears the error flag and starts again from page 0, whatever earlier
            // load-more calls left behind.
            if (!isLoadMore) {
                isDataError = false;
                mRecordPage = 0;
            } else {
                // After a failed or empty load-more, the same page is asked for again instead of
                // skipping ahead. Example: if page 2 failed, mIndex is still 2, so the retry asks
                // for page 2 and not page 3.
                if (isDataError) {//加载更多数据失败成功的情况
                    mRecordPage = mIndex;
                } else {
                    mRecordPage++;
                }
            }

            // mIndex keeps the page of the request in flight, so a later retry can go back to it
            // after isDataError is set.
            mIndex = mRecordPage;

            mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoadMore);
            // Page index sent to the server, with a fixed page size of "20"; the pageSize argument
            // goes in the slot before workUnitType and is not the page size used here. Example: a
            // fresh search asks for page 0, and two successful load-more calls then ask for pages
            // 1 and 2.
            mLogInteractor.searchManagerOrderList(workunitInfo, pageSize, workUnitType, "" + mIndex, "20")
                    .subscribe(new UserObserver<OffLineOrderModel>() {
                        @Override
                        public void doError(Throwable e) {
                            // Marks the page as failed so the next load-more repeats it.
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                        }

                        @Override
                        public void onTokenOut() {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                            mLogView.toLoginAct(false);
                        }

                        @Override
                        public void onNext(OffLineOrderModel ordermodel) {
                            if (ordermodel != null) {
                                List<OrderItemModel> models = ordermodel.getData();
                                if (models != null) {
                                    if (!models.isEmpty()) {
                                        isDataError = false;
                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
                                    } else {
                                        // An empty page counts like an error for paging, so the
                                        // next load-more asks for the same page again. Only a
                                        // first load shows the empty state 1004; on load-more an
                                        // empty page just ends loading with 1003.
                                        isDataError = true;
                                        if (!isLoadMore)
                                            mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoadMore);
                                        else
                                            mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
                                    }
                                    // The list goes to the view even when it is empty, so a fresh
                                    // search with no results still clears old items.
                                    mView.updateViewWithLoadMore(models, isLoadMore, "handle_management_list");
                                } else {
                                    isDataError = true;
                                    mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                                }
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        } else {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoadMore);
        }
    }

}
