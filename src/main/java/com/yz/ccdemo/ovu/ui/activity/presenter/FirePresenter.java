/*
 * Drives the fire-alarm screens: each request method first checks connectivity through NetUtil,
 * then subscribes to a FireInteractor call and turns the reply into calls on the attached
 * IViewController. Those calls are either onLoadingStatus with a numeric status or
 * updateViewWithTag with a payload and a string tag. In the methods that report status, 1000 is
 * sent before the request, 1001 when there is no network, 1002 on a failed or missing reply and
 * 1003 on success, and getFireList also uses 1004 for an empty first page. Token expiry goes to
 * FireContract.View.toLoginAct(false) in every request except loginOut. getFireList keeps paging
 * state in fields between calls, and uploadPic writes a shrunken copy of each image before sending
 * them all in one multipart request.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.fire.FireList;
import com.yz.ccdemo.ovu.framework.model.fire.FireListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapList;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetail;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FirePresenter implements FireContract.Presenter {

    /**
     * Source of every Observable subscribed to below; set once in the constructor.
     */
    private FireInteractor mFireInteractor;
    /**
     * Gets navigation calls such as toLoginAct and, from setupListeners, attachView(); data and
     * status updates go to mView instead.
     */
    private FireContract.View mFireView;
    /**
     * Null until attachView(IViewController) runs; most callbacks below dereference it, so
     * attachView must come before any request that reports status or data.
     */
    private IViewController mView;

    @Inject
    public FirePresenter(FireInteractor mFireInteractor, FireContract.View mFireView) {
        this.mFireInteractor = mFireInteractor;
        this.mFireView = mFireView;
    }

    /**
     * 方法注入,类似于@Inject构造注入
     */
    @Inject
    void setupListeners() {
        // Runs after the constructor, when the members injector processes this instance, so
        // mFireView is already set here.
        mFireView.attachView();
    }

    @Override
    public void attachView(IViewController view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Page index to request next in getFireList; a fresh load resets it to 0.
     */
    private int mRecordPage = 0;
    /**
     * Page index of the most recent getFireList request, sent as its page argument; a load-more
     * after a failure goes back to it so the same page is fetched again.
     */
    private int mIndex = 0;
    /**
     * True when the last list or detail request failed or came back null, or when a list page came
     * back empty; getFireList reads it to decide whether load-more retries or advances.
     */
    private boolean isDataError = false;

    @Override
    public void getFireNums() {
        // Without a network only a toast is shown: no request is made and the view gets no status.
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mFireInteractor.getFireNum().subscribe(new UserObserver<FireNumModel>() {
            @Override
            public void onTokenOut() {
                mFireView.toLoginAct(false);
            }

            @Override
            public void onNext(FireNumModel fireNumModel) {
                super.onNext(fireNumModel);
                if (fireNumModel != null) {
                    // The tag lets the shared updateViewWithTag entry point tell this payload
                    // apart from the others this presenter sends.
                    mView.updateViewWithTag(fireNumModel, "get_fire_num");
                } else {
                    ToastUtils.showShort("加载数据失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void doError(Throwable e) {

            }
        });

    }

    /**
     * Only loginOut uses this, to read the stored deviceToken.
     */
    private SharedPreferences sp;

    @Override
    public void loginOut() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        sp = App.getgAppContext().getSharedPreferences("um", Context.MODE_PRIVATE);
        // A missing token is sent as an empty string; the logout call is still made.
        String deviceToken = sp.getString("deviceToken", "");
        mFireInteractor.logout(deviceToken).subscribe(new UserObserver<LogOut>() {

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onNext(LogOut s) {
                super.onNext(s);
                ToastUtils.showShort("已经退出登录");
            }

            @Override
            public void doError(Throwable e) {

            }
        });
    }

    @Override
    public void getFireList(String startTime, String endTime, int type, final boolean loadMore) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            // No network: 1001 is reported along with the loadMore flag, and the paging fields are
            // left untouched because the method returns first.
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        // Example: pages 0 and 1 load fine, so mRecordPage is 1, and a load-more asks for page 2.
        // If that fails, isDataError becomes true, and the next load-more sets mRecordPage back to
        // mIndex, which is 2, so it retries the page instead of skipping to 3. A call with
        // loadMore false always restarts at page 0 and clears the error flag.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                mRecordPage++;
            }
        }
        // mIndex records the page actually requested, which is the retry point for the next
        // load-more.
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        // Page index and page size (20) are both sent as strings.
        mFireInteractor.getFireList(startTime, endTime, type, mIndex + "", "20").subscribe(new UserObserver<FireListModel>() {
            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                mFireView.toLoginAct(false);
            }

            @Override
            public void onNext(FireListModel fireListModel) {
                if (fireListModel != null) {
                    List<FireList> fireLists = fireListModel.getWorkunitList();
                    // A null list counts as a failure (1002) and nothing is passed to the view.
                    if (fireLists == null) {
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        return;
                    } else if (fireLists.isEmpty()) {
                        isDataError = true;
                        if (!loadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                            mView.updateViewWithLoadMore(fireLists, loadMore, "");
                            return;
                        }
                    } else {
                        // A non-empty page clears the flag, so the next load-more advances to the
                        // following page.
                        isDataError = false;
                    }
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                    mView.updateViewWithLoadMore(fireLists, loadMore, "");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete reports 1003 again only when the last page did not fail or come back
                // empty, so a status set in onNext is kept.
                if (!isDataError) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                }
            }

            @Override
            public void doError(Throwable e) {
                // An error marks the page for retry, the same as a null reply.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
            }

        });
    }

    @Override
    public void getFireDetails(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        // Loads one order by id; the status calls here use the onLoadingStatus overload without
        // the loadMore flag.
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mFireInteractor.getFireDetails(id).subscribe(new UserObserver<FireOrderDetailModel>() {
            @Override
            public void onNext(FireOrderDetailModel fireOrderDetailModel) {
                if (fireOrderDetailModel != null) {
                    FireOrderDetail fireOrderDetail = fireOrderDetailModel.getWorkunit();
                    if (fireOrderDetail == null) {
                        // Setting isDataError here also affects getFireList: its next load-more
                        // will reuse mIndex instead of advancing.
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "");
                        return;
                    }
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The unwrapped FireOrderDetail is passed with an empty tag.
                    mView.updateViewWithTag(fireOrderDetail, "");
                } else {
                    isDataError = true;
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mFireView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }
        });
    }

    @Override
    public void getFireMap() {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // Fetches the fire map points and passes the list to the view under the get_fire_map tag.
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mFireInteractor.getFireMapPoint().subscribe(new UserObserver<FireMapModel>() {
            @Override
            public void onTokenOut() {
                mFireView.toLoginAct(false);
            }

            @Override
            public void onNext(FireMapModel fireMapModel) {
                super.onNext(fireMapModel);
                if (fireMapModel != null) {
                    List<FireMapList> fireMapLists = fireMapModel.getFirePointList();
                    if (fireMapLists == null) {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "加载数据失败");
                        return;
                    } else if (fireMapLists.isEmpty()) {
                        // An empty list only adds a toast: it is still reported as 1003 and sent
                        // to the view, while a null list is reported as 1002.
                        ToastUtils.showShort("没有火警信息");
                    }
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(fireMapLists, "get_fire_map");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "加载数据失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onLoadingStatus(mView, false, 1003, 1003, "");
            }

            @Override
            public void doError(Throwable e) {
                // The throwable's message becomes the status text sent with 1002.
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }
        });
    }

    @Override
    public void getFireStatus(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // Fetches the status of one fire record by id and passes the whole model to the view under
        // get_fire_status.
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在加载");
        mFireInteractor.getFireStatus(id).subscribe(new UserObserver<FireStatusModel>() {
            @Override
            public void onNext(FireStatusModel fireStatusModel) {
                super.onNext(fireStatusModel);
                if (fireStatusModel != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(fireStatusModel, "get_fire_status");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "加载数据失败");
                }
            }

            @Override
            public void onTokenOut() {
                mFireView.toLoginAct(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }
        });
    }

    @Override
    public void goFireExecute(String id, String time, String content) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            ToastUtils.showShort("无网络");
            return;
        }
        mFireInteractor.goFireStatus(id, time, content).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                super.onNext(baseModel);
                if (baseModel != null) {
                    // CODE "0" and "1" both reach the view under the same tag, with the code as
                    // payload; "1" also shows a toast first. Any other code, or a null reply, only
                    // shows a toast.
                    if (TextUtils.equals(baseModel.CODE, "0")) {
                        mView.updateViewWithTag(baseModel.CODE, "get_fire_execute");
                    } else if (TextUtils.equals(baseModel.CODE, "1")) {
                        ToastUtils.showShort("火警已解决");
                        mView.updateViewWithTag(baseModel.CODE, "get_fire_execute");
                    } else {
                        ToastUtils.showShort("执行失败");
                    }
                } else {
                    ToastUtils.showShort("执行失败");
                }
            }

            @Override
            public void onTokenOut() {
                mFireView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {

            }
        });
    }

    @Override
    public void feedBack(String workuintid, String lat, String lng, String remark, String url, String usetime, String usetype, String consumable) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // Submits a feedback record; every argument is passed to the interactor as given.
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在提交...");
        mFireInteractor.feedBack(workuintid, lat, lng, remark, url, usetime, usetype, consumable)
                .subscribe(new UserObserver<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        if (baseModel != null) {
                            // Codes "0" and "1" are handled the same way here, while goFireExecute
                            // adds a toast for "1".
                            if (TextUtils.equals(baseModel.CODE, "0")) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(baseModel.CODE, "get_fire_execute");
                            } else if (TextUtils.equals(baseModel.CODE, "1")) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "");
                                mView.updateViewWithTag(baseModel.CODE, "get_fire_execute");
                            } else {
                                mView.onLoadingStatus(mView, false, 1002, 1002, "反馈失败");
                            }
                        } else {

                            mView.onLoadingStatus(mView, false, 1002, 1002, "反馈失败");
                        }
                    }

                    @Override
                    public void onTokenOut() {
                        mFireView.toLoginAct(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    }

                    @Override
                    public void doError(Throwable e) {
                        // Errors reuse the get_fire_execute tag with "-1" as payload, so the view
                        // tells failure apart from "0" and "1" by the value, not the tag; no
                        // status is sent here.
                        mView.updateViewWithTag("-1", "get_fire_execute");
                    }
                });
    }

    @Override
    public void uploadPic(List<String> fileListUrl, boolean needZip) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "上传图片中...");
        // The compressing and request building in handPic run on the calling thread, after 1000
        // has been reported.
        handPic(fileListUrl, needZip);

    }

    /**
     * Turns each local image path into a multipart body keyed by position, then sends them all,
     * with the user token, in one uploadPic call.
     */
    private void handPic(List<String> mFiles, boolean needZip) {
        Map map = new HashMap<>();
        // index only advances after a file is added, so keys stay file0, file1 and so on with no
        // gaps when a file fails.
        int index = 0;
        for (String file : mFiles) {
            final File existImgFile = new File(file);
            // Each path is decoded to a reduced bitmap and re-encoded as JPEG at quality 90 into
            // the album directory, under small_ plus the original name.
            Bitmap bitmap = DeviceUtil.getSmallBitmap(file);
            FileOutputStream fosSmall = null;
            try {
                fosSmall = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + existImgFile.getName()));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fosSmall);
                fosSmall.close();
                // The copy is opened again by name, so the part body is built from the file just
                // written.
                File file2 = new File(PictureUtil.getAlbumDir(), "small_" + existImgFile.getName());
                RequestBody image = RequestBody.create(MediaType.parse("image/png"), file2);
                // The key closes the part name's quote and adds a filename attribute: for
                // /sdcard/a.jpg at index 0 it is file0"; filename="a.jpg, which inside name="..."
                // gives name="file0"; filename="a.jpg".
                map.put("file" + index + "\"; filename=\"" + existImgFile.getName(), image);
                index++;
            } catch (Exception e) {
                // A failed file reports 1002, but the loop goes on and the upload below still runs
                // with the files that succeeded.
                e.printStackTrace();
                mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
            }
        }
        // The user token travels as its own text/plain part alongside the image map.
        RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
        mFireInteractor.uploadPic(userToken, map, needZip).subscribe(new UserObserver<BaseModel1>() {
            @Override
            public void onNext(BaseModel1 baseModel1) {
                // Only CODE "0" counts as success; the returned URLs go to the view under the
                // around_pic_upload tag.
                if (TextUtils.equals("0", baseModel1.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(baseModel1.getUrls(), "around_pic_upload");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                }
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                mFireView.toLoginAct(false);
            }

            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
            }
        });

    }
}
