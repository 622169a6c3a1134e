package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.ILIDaBean;
import com.yz.ccdemo.ovu.framework.model.around.PicModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.UnitReason;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the log screens. Each request first checks the network, then shows loading status
 * 1000, and then reports the result to the view through status codes and a tag.
 */
public class LogPresenter implements LogContract.Presenter{
    private LogContract.View mLogView;
    private LogInteractor mLogInteractor;
    private IViewController mView;

    //分页用到的
    private int mRecordPage = 0;
    /**
     * Page number of the most recent request. It is read back when a failed load-more has to be
     * retried.
     */
    private int mIndex = 0;
    /**
     * Set by every non-success path of the paged request, including an empty page, so the next
     * load-more repeats the same page instead of skipping past it.
     */
    private boolean isDataError = false;

    @Override
    public void uploadVisitorPic(String path) {
        // With no network, the method returns before any status 1000 is shown, so no loading state
        // is ever opened.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1002, "暂无网络");
            return;
        }
        // The loading status is shown before decoding and compressing the image, so it also covers
        // the time that work takes.
        mView.onLoadingStatus(mView, false, 1000, 1000,"正在上传...");
        //创建相应model，上传图片

        Bitmap bitmap = ImageUtils.getImage(path);
        //这里压缩图片

        File bitmapFile = ImageUtils.compressBmpToFile(App.getgAppContext(),bitmap,200 );

        // A null or missing file means compression produced nothing to send. The method stops here
        // with 1002 and makes no network call.
        if (bitmapFile == null || !bitmapFile.exists()) {
            mView.onLoadingStatus(mView, false, 1002, 1002,"图片压缩出错");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),bitmapFile);

        // The server receives the image under the form field name "file", with the compressed
        // file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",bitmapFile.getName(),requestFile);

        mLogInteractor.uploadVisitorPic(body).subscribe(new UserObserver<PicModel>(){


            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            // When the session token has expired, the loading status is closed first and the view
            // is then sent to login.
            @Override
            public void onTokenOut() {
                // The message is empty here, because the login screen takes over.
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(PicModel picModel) {
                if (picModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Picture results use an empty tag, unlike the list requests below, which use
                    // "1" or "2".
                    mView.updateViewWithTag(picModel,"");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"上传失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void uploadHeadPic(String path) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1002, "暂无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000,"正在上传...");
        //创建相应model，上传图片

        Bitmap bitmap = ImageUtils.getImage(path);
        //这里压缩图片

        File bitmapFile = ImageUtils.compressBmpToFile(App.getgAppContext(),bitmap,200 );

        if (bitmapFile == null || !bitmapFile.exists()) {
            mView.onLoadingStatus(mView, false, 1002, 1002,"图片压缩出错");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),bitmapFile);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file",bitmapFile.getName(),requestFile);

        mLogInteractor.uploadHeadPic(body).subscribe(new UserObserver<PicModel>(){


            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(PicModel picModel) {
                if (picModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(picModel,"");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"上传失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    @Override
    public void getDeptsInfo() {
        // The same network guard is used as in the uploads, but the codes passed here are
        // 1001/1001 rather than 1001/1002.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取部门信息");

        mLogInteractor.getDeptsInfo().subscribe(new UserObserver<List<ChooseDeptModel>>(){
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002,e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002,"");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ChooseDeptModel> chooseDeptModels) {
                if (chooseDeptModels != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(chooseDeptModels,"1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002,"获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void getFaultTypeTree(String parentId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取设备故障类型");

        mLogInteractor.getFaultTypeTree(parentId).subscribe(new UserObserver<List<ChooseDeptModel>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ChooseDeptModel> chooseDeptModels) {
                if (chooseDeptModels != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // This uses the same tag "1" and the same model type as getDeptsInfo, so the
                    // view cannot tell the two results apart by tag alone.
                    mView.updateViewWithTag(chooseDeptModels, "1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void modifyOrder(String jsonObject, String payloadId, String remark) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"提交中...");
        mLogInteractor.modifyOrder(jsonObject,payloadId,remark).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // The submit counts as done only when isSuccess() is true. A response that arrives
                // but is not marked successful is reported as "提交失败".
                if (baseModel.isSuccess()) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(baseModel, "1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void jiaofeiType(String Id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.jiaofeiType(Id).subscribe(new UserObserver<List<ILIDaBean>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ILIDaBean> ILIDaBeanList) {
                if (ILIDaBeanList != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(ILIDaBeanList, "1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void yajinType(String Id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.yajinType(Id).subscribe(new UserObserver<List<ILIDaBean>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(List<ILIDaBean> ILIDaBeanList) {
                if (ILIDaBeanList != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(ILIDaBeanList, "1");
                } else {//数据获取失败
                    mView.onLoadingStatus(mView, false, 1002, 1002, "获取失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void delaySubmit(String Id, String type, String content, String yajinPrice, String activiMan) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.delaySubmit(Id,type,content,yajinPrice,activiMan).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // A null result leaves the view without a final status, because this observer has
                // no else branch.
                if (baseModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(baseModel, "1");
                }
            }

        });
    }

    @Override
    public void getUnitReasons(String typeId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.getUnitReasons(typeId).subscribe(new UserObserver<BaseModel<List<UnitReason>>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mLogView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel<List<UnitReason>> listBaseModel) {
                // Only the wrapper is checked for null, so getData() may hand a null list to the
                // view.
                if (listBaseModel != null) {
                    Log.e("onNext: testuser","11111111");
                    List<UnitReason> models = listBaseModel.getData();
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // Tag "2" lets the view tell the reason list apart from the "1" results of the
                    // other requests on this presenter.
                    mView.updateViewWithTag(models, "2");
                }
            }


        });
    }

    @Override
    public void workunitCallBack(String userId,String detailId,String typeId,String ifReceive,String imageList,String orderId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "暂无网络");
            return;
        }

        mView.onLoadingStatus(mView, false, 1000, 1000,"获取");
        mLogInteractor.workunitCallBack(userId,detailId,typeId,ifReceive,imageList,orderId).subscribe(new UserObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel baseModel) {
                if (baseModel != null) {
                    // Only a successful result updates the view.
                    if (baseModel.isSuccess()) {
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                        mView.updateViewWithTag(baseModel, "1");
                    }
                } else {//数据获取失败
                    // The view is cast to Context for the toast, so this path only works when
                    // mView is itself a Context; otherwise it throws ClassCastException.
                    ToastUtil.showToast((Context) mView,"回访添加失败");
                }
            }

            @Override
            public void doError(Throwable e) {

            }

            @Override
            public void onTokenOut() {

            }
        });
    }

    @Override
    public void getCloseWorkunitPJList(boolean loadMore, Map<String,String> paraMap, boolean isCha, String userId, String projectCode, int index) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        // Page selection rule: a fresh load restarts at page 0 and clears the error flag. A
        // load-more after a failed or empty response asks for the same page again, and a load-more
        // after a good page moves to the next one. For example, page 0 loads fine, load-more asks
        // for page 1, and page 1 fails; the next load-more asks for page 1 again, not page 2.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else if(isDataError){
            // 上次请求失败时重新请求同一页
            mRecordPage = mIndex;
        } else {
            mRecordPage++;
        }

        // mIndex records the page requested now, so a later retry can return to it through the
        // isDataError branch above.
        mIndex = mRecordPage;

        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);

        // This writes into the caller's map in place. A null paraMap throws here, after the
        // loading status has already been shown.
        paraMap.put("pageIndex", mIndex + "");
        paraMap.put("pageSize", "20");
        String party;
        // A from-flag of "1" sends the pk id as the party, and any other value sends the project
        // id. A null flag would throw on equals.
        if (Session.getFromFlag().equals("1")) {
            party = Session.getPkId();
        } else {
            party = Session.getProjectId();
        }
        // The page index and the size of 20 are also passed directly here. They must stay in step
        // with the values put into paraMap above.
        mLogInteractor.getCloseWorkunitPJList(Session.getUserToken(),mIndex+"","20",party)
                .subscribe(new UserObserver<OffLineOrderModel>() {
                    @Override
                    public void doError(Throwable e) {
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                    }

                    @Override
                    public void onTokenOut() {
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        mLogView.toLoginAct(false);
                    }

                    @Override
                    public void onNext(OffLineOrderModel orderModel) {
                        if (orderModel != null) {
                            String totalCount = orderModel.getTotalCount();
                            if (!StringUtils.isEmpty(totalCount)) {
                                // The total count is forwarded under its own tag before the page
                                // data, and only when it is non-empty.
                                mView.updateViewWithTag(totalCount, "search_all_order");
                            }

                            List<OrderItemModel> models = orderModel.getData();


                            if (models != null) {
                                if (models.isEmpty()) {
                                    // An empty page is treated as an error so that it can be
                                    // retried. A first load reports 1004, while a load-more
                                    // reports 1003 and still hands the empty list to the view.
                                    isDataError = true;
                                    if (!loadMore) {
                                        mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                    } else {
                                        mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    }
                                    // The empty list is still passed on, so the view can finish
                                    // its load-more state.
                                    mView.updateViewWithLoadMore(models,loadMore,"");
                                } else {
                                    isDataError = false;
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                    mView.updateViewWithLoadMore(models, loadMore,"");
                                }
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            }
                        } else {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    @Override
    public void detachView() {}

    @Override
    public void loadData() {}

}
