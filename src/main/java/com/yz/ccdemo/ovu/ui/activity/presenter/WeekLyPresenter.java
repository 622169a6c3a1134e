/*
 * Drives the weekly-report, staff, equipment and sensor screens by turning view requests into
 * interactor calls and sending the results back to the view. The request methods first check
 * connectivity, then report progress through mView.onLoadingStatus. Status 1000 is sent before a
 * request, 1003 on success, 1002 on failure, 1001 when offline and 1004 for an empty first page.
 * Data goes back through updateViewWithLoadMore or through updateViewWithTag with a string tag
 * that tells the view which request answered. Three paged list methods share the page counters and
 * the error flag, and the sensor-history methods draw straight into a chart passed in by the
 * caller. attachView must run before any request, because every callback writes to mView.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentListModel;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentModel;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentTypeModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorHistoryDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.VideoEquipmentModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonItemModel;
import com.yz.ccdemo.ovu.framework.model.weekly.PersonOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.weekly.StatisticsWeekLyData;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyItemList;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyItemModel;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyLightSpotData;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyLightSpotModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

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

/**
 * Presenter that holds two view references: mView receives every status and data update, while
 * mWeekLyView is used only for attachView at injection and for the redirect to login when a token
 * expires.
 */
public class WeekLyPresenter implements WeekLyContract.Presenter {
    /**
     * Contract view injected with the presenter; apart from setupListeners it is only used to call
     * toLoginAct(false) when a request reports an expired token.
     */
    private WeekLyContract.View mWeekLyView;
    private WeekLyInteractor mWeekLyInteractor;
    /**
     * Page number for the next paged request; it is reset to 0 by a fresh load and advanced or
     * held by a load-more, depending on isDataError.
     */
    private int mRecordPage = 0;
    /**
     * Page that was last requested, kept so that a load-more after a failed or empty page asks for
     * that same page again instead of skipping it.
     */
    private int mIndex = 0;

    /**
     * Controller that receives all loading states and results; it is null until attachView runs,
     * so attachView has to be called before any request method.
     */
    private IViewController mView;

    /**
     * Set after a failed, null or empty page and cleared after a page with items; the paged
     * methods read it to decide whether load-more retries mIndex or moves to the next page.
     */
    private boolean isDataError = false;
    private SharedPreferences sp;

    /**
     * Constructor injection supplies the interactor that performs the remote calls and the
     * contract view used for login redirects.
     */
    @Inject
    public WeekLyPresenter(WeekLyInteractor weekLyInteractor, WeekLyContract.View weekLyView) {
        this.mWeekLyInteractor = weekLyInteractor;
        this.mWeekLyView = weekLyView;
    }

    /**
     * Under javax.inject, a method marked with this annotation is called by the injector after the
     * constructor, so the contract view's attachView runs as soon as the presenter is built.
     */
    @Inject
    void setupListeners() {
        mWeekLyView.attachView();
    }

    /**
     * Stores the controller that every later status and data callback uses; calling it again
     * replaces the target for requests started afterwards.
     */
    @Override
    public void attachView(IViewController view) {
        this.mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadData() {

    }


    /**
     * Paged weekly-list search with pages of 20. Example: a fresh call asks for page 0; a
     * load-more after success asks for page 1; if page 1 fails, the next load-more asks for page 1
     * again.
     */
    @Override
    public void searchWeekLyList(boolean loadMore, String construction, String room, String keyword) {
        // 检测网络
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            // Returns before touching the paging fields, so a load-more attempted while offline
            // does not advance the page.
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        // A fresh load clears the error flag and restarts at page 0; a load-more either repeats
        // mIndex after an error or empty page, or moves one page forward.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                //保存当前页
                mRecordPage = mIndex;
            } else {
                mRecordPage++;
            }
        }
        // Records the page being requested so that a later retry can come back to it.
        mIndex = mRecordPage;
        // The loadMore flag is passed along with each status so the view can tell a first-page
        // status from a footer status.
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        // Page index and the fixed page size of 20 are sent as strings; the search filters are
        // passed through unchanged.
        mWeekLyInteractor.searchWeekLyList(construction, room, keyword, mIndex + "", "20").subscribe(new UserObserver<WeekLyItemList>() {
            @Override
            public void doError(Throwable e) {
                // Marking the error makes the next load-more request this same page again.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);

            }

            @Override
            public void onTokenOut() {
                // An expired token counts as a failed page and also sends the user to login
                // without closing the current view.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(WeekLyItemList l) {
                if (null != l) {
                    List<WeekLyItemModel> mList = l.getData();
                    //这里是加载成功，只是数据为空
                    if (mList == null || mList.isEmpty()) {
                        isDataError = true;
                        if (!loadMore) {
                            // An empty first page gets 1004, while an empty later page gets 1003,
                            // so the view can tell an empty list apart from the end of paging.
                            mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                        } else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                        }
                        // The empty or null list is still handed to the view so it can clear or
                        // stop its list for this load.
                        mView.updateViewWithLoadMore(mList, loadMore, "");
                        return;
                    }
                    // A page with items clears the error flag, which lets the next load-more
                    // advance to the following page.
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                    mView.updateViewWithLoadMore(mList, loadMore, "");
                } else {
                    // A null reply body is handled like a request error.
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

    /**
     * Sends one weekly record as JSON. A flag of 1 selects the add wording in the status texts,
     * and any other value selects the modify wording.
     */
    @Override
    public void AddOrModifyWeekLyInfo(int flag, String json) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        String ss = flag == 1 ? "正在添加" : "正在修改";
        mView.onLoadingStatus(mView, false, 1000, 1000, ss);
        mWeekLyInteractor.AddOrModifyWeekLyInfo(json).subscribe(new UserObserver<BaseModel>() {
            @Override
            public void doError(Throwable e) {
                String s = flag == 1 ? "添加失败" : "修改失败";
                mView.onLoadingStatus(mView, false, 1002, 1002, s);
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(BaseModel t) {
                super.onNext(t);
                // A reply counts as a success only when its CODE field equals the string "0"; a
                // null body or any other code shows the add or modify failure text.
                if (t != null && TextUtils.equals("0", t.CODE)) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The flag goes back as a string in the data slot, so the view can tell an add
                    // from a modify under the tag "addOrModifyWeekLy".
                    mView.updateViewWithTag(flag + "", "addOrModifyWeekLy");
                } else {
                    String s = flag == 1 ? "添加失败" : "修改失败";
                    mView.onLoadingStatus(mView, false, 1002, 1002, s);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Paged detail list for one weekly record and date, with pages of 20. It uses the same
     * mRecordPage, mIndex and isDataError as the other paged methods, so its page count follows
     * whichever paged request ran last.
     */
    @Override
    public void showWeekLyInfo(boolean loadMore, String id, String date) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        // Same page rule as searchWeekLyList: a fresh load starts at 0, and a load-more repeats
        // mIndex after an error or empty page and otherwise adds one.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                //保存当前页
                mRecordPage = mIndex;
            } else {
                mRecordPage++;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        mWeekLyInteractor.showWeekLyInfo(id, date, mIndex + "", "20").subscribe(new UserObserver<WeekLyLightSpotData>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);

            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(WeekLyLightSpotData d) {
                if (null != d) {
                    List<WeekLyLightSpotModel> mList = d.getData();
                    // An empty page sets the error flag, so the next load-more asks for this page
                    // again; the first page gets 1004 and later pages get 1003.
                    if (mList.isEmpty()) {
                        isDataError = true;
                        if (!loadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                        } else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                        }
                        mView.updateViewWithLoadMore(mList, loadMore, "");
                        return;
                    }
                    // A non-empty page clears the error flag and is passed to the view with the
                    // loadMore flag, so the view can either append it or replace its list.
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                    mView.updateViewWithLoadMore(mList, loadMore, "");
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

    /**
     * Loads the weekly statistics for a building and house in one request, without paging; any
     * non-null reply goes to the view under "SearchStatisticsWeekLy".
     */
    @Override
    public void SearchStatisticsWeekLy(String buildingId, String houseId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mWeekLyInteractor.SearchStatisticsWeekLy(buildingId, houseId).subscribe(new UserObserver<StatisticsWeekLyData>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(StatisticsWeekLyData t) {
                super.onNext(t);
                // Only a null body counts as a failure here; a non-null body is passed on without
                // checking what it contains.
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(t, "SearchStatisticsWeekLy");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Fetches the staff list for a house; unlike the other single requests, it sends no 1000
     * status before the call, so only the result status reaches the view.
     */
    @Override
    public void getPersonList(String houseId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mWeekLyInteractor.getPersonList(houseId).subscribe(new UserObserver<PersonItemModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(PersonItemModel t) {
                super.onNext(t);
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The whole reply model is passed on under the tag "get_person_list"; picking
                    // items out of it is left to the view.
                    mView.updateViewWithTag(t, "get_person_list");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void searchOrderDetails(String id, String startTime, String endTime, String condition) {

    }

    /**
     * Loads one person's order details for a date range; any non-null reply is forwarded under
     * "personorderdetailmodel".
     */
    @Override
    public void searchPersonOrderDetails(String personId, String startDate, String endDate) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mWeekLyInteractor.searchPersonOrderDetails(personId, startDate, endDate).subscribe(new UserObserver<PersonOrderDetailModel>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(PersonOrderDetailModel t) {
                super.onNext(t);
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(t, "personorderdetailmodel");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Reports the upload status once and then hands the work to handPic; detailId comes back to
     * the view with the uploaded URLs so the view can match them to the record.
     */
    @Override
    public void uploadPic(final int detailId, List<String> list, boolean isCompress) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "上传图片中...");
        handPic(detailId, list, isCompress);
    }


    //处理小图
    private void handPic(final int type, List<String> list, boolean smallFlag) {
        Map<String, RequestBody> map = new HashMap<>();
        // The counter only goes up after a part is added, so the part keys stay in sequence: if
        // the second of three images fails, the parts are file0 and file1.
        int index = 0;
        for (String item : list) {
            File fi = new File(item);
            Bitmap bitmap = DeviceUtil.getSmallBitmap(item);
            try {
                // The scaled copy is written next to the other album images, and a later upload of
                // a file with the same name overwrites the same "small_" file.
                FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + fi.getName()));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                File f = new File(PictureUtil.getAlbumDir(), "small_" + fi.getName());
                // Opens the file that was just written, rather than the original path, so the
                // reduced copy is what gets uploaded.
                RequestBody fBody = RequestBody.create(MediaType.parse("image/png"), f);
                // The key holds both the part name and a filename clause. For index 0 and
                // photo.jpg it reads file0"; filename="photo.jpg.
                map.put("file" + index + "\"; filename=\"" + fi.getName(), fBody);
                index++;
            } catch (Exception e) {
                e.printStackTrace();
                mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
            }
        }
        // The session token goes as a plain-text part of the same multipart request.
        RequestBody tok = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
        // The compression flag is passed to the interactor unchanged, under the name smallFlag.
        mWeekLyInteractor.uploadPic(tok, map, smallFlag).subscribe(new UserObserver<BaseModel1>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, e.getMessage());
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                mWeekLyView.toLoginAct(false);
            }

            @Override
            public void onNext(BaseModel1 t) {
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    // The returned URLs go to the view under "around_pic_upload", with load-more
                    // off and the caller's detailId passed as the last argument.
                    mView.updateViewWithLoadMore(t.getUrls(), false, "around_pic_upload", false, type);
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
                }

            }
        });

    }

    /**
     * Looks up the equipment types for an id and forwards the list under "get_equipment_type";
     * only a null reply counts as a failure.
     */
    @Override
    public void getEquipmentType(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在查询");
        mWeekLyInteractor.getEquipmentType(id).subscribe(new UserObserver<List<EquipmentTypeModel>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(List<EquipmentTypeModel> t) {
                super.onNext(t);
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(t, "get_equipment_type");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Paged equipment list filtered by four category values, with pages of 20. It follows the same
     * page and retry rule as searchWeekLyList, using the same shared counters.
     */
    @Override
    public void getEquipmentRoomList(boolean loadMore, String equipment1, String equipment2, String equipment3, String equipment4) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                //保存当前页
                mRecordPage = mIndex;
            } else {
                mRecordPage++;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        mWeekLyInteractor.getEquipmentRoomList(equipment1, equipment2, equipment3, equipment4, mIndex + "", "20").subscribe(new UserObserver<EquipmentModel>() {
            @Override
            public void doError(Throwable e) {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);

            }

            @Override
            public void onTokenOut() {
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(EquipmentModel t) {
                if (t != null) {
                    List<EquipmentListModel> mList = t.getData();
                    // An empty page sets the error flag so the next load-more repeats it; the
                    // first page reports 1004 and later pages report 1003.
                    if (mList.isEmpty()) {
                        isDataError = true;
                        if (!loadMore) {
                            mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                        } else {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                        }
                        mView.updateViewWithLoadMore(mList, loadMore, "");
                        return;
                    }
                    // A page with items clears the error flag, so the next load-more moves on by
                    // one page.
                    isDataError = false;
                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                    mView.updateViewWithLoadMore(mList, loadMore, "");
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

    /**
     * Loads the current sensor readings for a piece of equipment and forwards the list under
     * "get_equipment_sensor".
     */
    @Override
    public void getSensorInfo(String id) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "");
        mWeekLyInteractor.getSensorInfo(id).subscribe(new UserObserver<List<SensorDataModel>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "");
                mWeekLyView.toLoginAct(false);

            }

            @Override
            public void onNext(List<SensorDataModel> t) {
                super.onNext(t);
                if (t != null) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(t, "get_equipment_sensor");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * The "正在查询" status is shown when the request starts. A non-empty list goes to the view,
     * an empty one is reported as "暂无视频", and an error or expired login as "查询失败".
     */
    @Override
    public void getVideos(String houseId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, "正在查询");
        // No onComplete override is given here, so completion is left to UserObserver's default
        // behaviour.
        mWeekLyInteractor.getVideos(houseId).subscribe(new UserObserver<List<VideoEquipmentModel>>() {
            @Override
            public void doError(Throwable e) {
                mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
            }

            @Override
            public void onTokenOut() {
                mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
                mWeekLyView.toLoginAct(false);
            }

            @Override
            public void onNext(List<VideoEquipmentModel> t) {
                super.onNext(t);
                if (t.size() > 0) {
                    mView.onLoadingStatus(mView, false, 1003, 1003, "");
                    mView.updateViewWithTag(t, "get_equipment_video");
                } else {
                    mView.onLoadingStatus(mView, false, 1002, 1002, "暂无视频");
                }
            }
        });
    }

    /**
     * Draws sensor history into the given line chart. A reply with exactly one series gives one
     * line with warning limits chosen by param, a reply with no series hides the chart, and a
     * reply with more series fills up to three lines. This method sends no loading status.
     */
    @Override
    public void getSensorHistoryData(final String type, String startDate, final String param, final List<Entry> list, final LineChart mLineChart) {

        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // Uses a plain Observer instead of UserObserver, so there is no token-out redirect and no
        // status callback; errors and completion are ignored.
        mWeekLyInteractor.getSensorHistoryData(type, startDate, param).subscribe(new Observer<BaseModel<List<SensorHistoryDataModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseModel<List<SensorHistoryDataModel>> t) {
                if (t != null) {
                    // Single-series case; the series supplies the axis labels, the values and the
                    // maximum and minimum used for the limit lines.
                    if (t.getData().size() == 1 && !t.getData().isEmpty()) {
                        Log.e("onNext: ", "t.getData().size() size 1");
                        SensorHistoryDataModel model = t.getData().get(0);
                        if (model != null && !model.getList().isEmpty()) {
                            // Names become x-axis labels. Values are turned into strings here and
                            // parsed back with Float.valueOf when the entries are built.
                            final List<String> xData = new ArrayList<>();
                            List<String> yData = new ArrayList<>();
                            for (int i = 0; i < model.getList().size(); i++) {
                                xData.add(model.getList().get(i).getName());
                                yData.add(model.getList().get(i).getValue() + "");
                            }
                            mLineChart.setVisibility(View.VISIBLE);
                            XAxis xAxis = mLineChart.getXAxis();

                            // The x value of each entry is its position in the list, so the
                            // formatter maps a value back to its name. For example, 2.0 shows
                            // xData[2], and a negative or out-of-range value shows an empty label.
                            xAxis.setValueFormatter(new IAxisValueFormatter() {
                                @Override
                                public String getFormattedValue(float value, AxisBase axis) {
                                    int index = (int) value;

                                    if (xData.size() > index && index >= 0) {
                                        return xData.get(index);
                                    } else {
                                        return "";
                                    }
                                }
                            });
                            mLineChart.invalidate();

                            //数据
                            ArrayList<Entry> Entrys = new ArrayList<>();
                            // Each entry takes its position as x, the parsed value as y, and the
                            // name as attached data.
                            for (int i = 0; i < yData.size(); i++) {
                                Entrys.add(new Entry(i, Float.valueOf(yData.get(i)), xData.get(i)));
                            }
                            // 每一个LineDataSet代表一条线

                            LineDataSet set = null;
                            // If the chart already holds a data set, the first one is reused with
                            // the new values; otherwise a new set is created with the placeholder
                            // label "温度", which the param branches below replace.
                            if (mLineChart.getData() != null &&
                                    mLineChart.getData().getDataSetCount() > 0) {
                                set = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
                                set.setValues(Entrys);
                                mLineChart.getData().notifyDataChanged();
                                mLineChart.notifyDataSetChanged();
                            } else {
                                set = new LineDataSet(Entrys, "温度");
                            }
                            YAxis leftAxis = mLineChart.getAxisLeft();
                            // param picks the colour, the unit label and the pair of limit lines
                            // taken from the series' maximum and minimum; any other param keeps
                            // the set's existing label and look.
                            if (param.equals("temperatureValue")) {
                                //温度
                                makeLineColor(set, Color.parseColor("#1494FF"));
                                set.setLabel("温度/℃");
                                LimitLine upperLimit = new LimitLine(model.getMaxVal(), "高温警戒线");
                                LimitLine lowerLimit = new LimitLine(model.getMinVal(), "低温警戒线");
                                setLimt(upperLimit);
                                setLimt(lowerLimit);
                                leftAxis.addLimitLine(upperLimit);
                                leftAxis.addLimitLine(lowerLimit);

                            } else if (param.equals("humidity")) {
                                //湿度
                                LimitLine upperLimit = new LimitLine(model.getMaxVal(), "潮湿警戒线");
                                LimitLine lowerLimit = new LimitLine(model.getMinVal(), "干燥警戒线");
                                // 设置Line样式

                                makeLineColor(set, Color.parseColor("#00D661"));
                                set.setLabel("湿度/%rh");
                                setLimt(upperLimit);
                                setLimt(lowerLimit);

                                leftAxis.addLimitLine(upperLimit);
                                leftAxis.addLimitLine(lowerLimit);
                            } else if (param.equals("pressureValue")) {
                                //压力
                                // 设置Line样式
                                makeLineColor(set, Color.parseColor("#1494FF"));
                                set.setLabel("压力/KPa");
                                LimitLine upperLimit = new LimitLine(model.getMaxVal(), "高压警戒线");
                                LimitLine lowerLimit = new LimitLine(model.getMinVal(), "低压警戒线");
                                setLimt(upperLimit);
                                setLimt(lowerLimit);
                                leftAxis.addLimitLine(upperLimit);
                                leftAxis.addLimitLine(lowerLimit);
                            } else if (param.equals("waterLevel")) {
                                //液位
                                LimitLine upperLimit = new LimitLine(model.getMaxVal(), "高位警戒线");
                                LimitLine lowerLimit = new LimitLine(model.getMinVal(), "低位警戒线");
                                // 设置Line样式
                                makeLineColor(set, Color.parseColor("#00D661"));
                                set.setLabel("液位/m");
                                setLimt(upperLimit);
                                setLimt(lowerLimit);
                                leftAxis.addLimitLine(upperLimit);
                                leftAxis.addLimitLine(lowerLimit);


                            }
                            // A new LineData holding only this set replaces whatever data the
                            // chart held before.
                            ArrayList<ILineDataSet> lineDataList = new ArrayList<>();
                            lineDataList.add(set);


                            LineData lineData = new LineData(lineDataList);
                            mLineChart.setData(lineData);

                        } else {
                            // A single series whose point list is empty hides the chart and shows
                            // the "暂无数据" toast.
                            mLineChart.setVisibility(View.GONE);
                            ToastUtils.showShort("暂无数据");

                        }

                    } else if (t.getData().size() == 0 || t.getData() == null) {

                        // No series at all also hides the chart and shows the same toast.
                        mLineChart.setVisibility(View.GONE);
                        ToastUtils.showShort("暂无数据");
                    } else {
                        // Multi-series case, used for three-phase readings: series 0, 1 and 2 fill
                        // valsComp1, valsComp2 and valsComp3, and any further series are read but
                        // not drawn.
                        Log.e("onNext:UA UB UC ", "test");
                        ArrayList<Entry> valsComp1 = new ArrayList<Entry>();
                        ArrayList<Entry> valsComp2 = new ArrayList<Entry>();
                        ArrayList<Entry> valsComp3 = new ArrayList<Entry>();

                        if (t.getData().size() >= 1 && t.getData() != null) {

                            for (int i = 0; i < t.getData().size(); i++) {
                                Log.e("onNext:UA UB UC ", "test:for");
                                SensorHistoryDataModel model = t.getData().get(i);
                                final List<String> xData = new ArrayList<>();
                                List<String> yData = new ArrayList<>();
                                if (model != null) {
                                    for (int j = 0; j < model.getList().size(); j++) {
                                        xData.add(model.getList().get(j).getName());
                                        yData.add(model.getList().get(j).getValue() + "");
                                    }
                                    Log.e("onNext:X ", xData.toString());

                                    Log.e("onNext:Y ", yData.toString());
                                    // The formatter is replaced on each pass through the loop, so
                                    // the labels shown come from the last series processed.
                                    mLineChart.setVisibility(View.VISIBLE);
                                    XAxis xAxis = mLineChart.getXAxis();

                                    xAxis.setValueFormatter(new IAxisValueFormatter() {
                                        @Override
                                        public String getFormattedValue(float value, AxisBase axis) {
                                            int index = (int) value;

                                            if (xData.size() > index && index >= 0) {
                                                return xData.get(index);
                                            } else {
                                                return "";
                                            }
                                        }
                                    });
                                    mLineChart.invalidate();

                                    // 按序号分别填入三条线
                                    if (i == 0) {
                                        // Each entry uses its position within its own series as x,
                                        // so the three lines share x positions by index.
                                        for (int j = 0; j < yData.size(); j++) {
                                            Log.e("onNext:UA UB UC ", "test:for:fory");

                                            valsComp1.add(new Entry(j, Float.valueOf(yData.get(j)), xData.get(j)));
                                        }

                                    } else if (i == 1) {
                                        for (int j = 0; j < yData.size(); j++) {
                                            Log.e("onNext:UA UB UC ", "test:for:fory");

                                            valsComp2.add(new Entry(j, Float.valueOf(yData.get(j)), xData.get(j)));
                                        }


                                    } else if (i == 2) {
                                        for (int j = 0; j < yData.size(); j++) {
                                            Log.e("onNext:UA UB UC ", "test:for:fory");

                                            valsComp3.add(new Entry(j, Float.valueOf(yData.get(j)), xData.get(j)));
                                        }
                                    }


                                }
                            }
                        }
                        // 每一个LineDataSet代表一条线

                        LineDataSet set1 = null, set2 = null, set3 = null;
                        // If the chart already holds data, data sets 0, 1 and 2 are reused with
                        // the new values; otherwise three new sets are created.
                        if (mLineChart.getData() != null &&
                                mLineChart.getData().getDataSetCount() > 0) {
                            Log.e("onNext:UA UB UC ", "test:for:mLineChart.getData()");

                            set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
                            set1.setValues(valsComp1);
                            set2 = (LineDataSet) mLineChart.getData().getDataSetByIndex(1);
                            set2.setValues(valsComp2);
                            set3 = (LineDataSet) mLineChart.getData().getDataSetByIndex(2);
                            set3.setValues(valsComp3);
                            mLineChart.getData().notifyDataChanged();
                            mLineChart.notifyDataSetChanged();
                        } else {
                            // New sets all start with the label "电压", and the paramCode check
                            // below relabels and colours them.
                            set1 = new LineDataSet(valsComp1, "电压");
                            set2 = new LineDataSet(valsComp2, "电压");
                            set3 = new LineDataSet(valsComp3, "电压");
                        }

                        YAxis leftAxis = mLineChart.getAxisLeft();
                        // The first series' paramCode chooses the style: "UA" gives the voltage
                        // colours and labels, "IA" gives the current ones, and any other code
                        // leaves the labels and colours as they are.
                        if (t.getData().get(0).getParamCode().equals("UA")) {
                            //电压
                            makeLineColor(set1, Color.parseColor("#4244B0"));  //电压A
                            makeLineColor(set2, Color.parseColor("#3B95ED"));  //电压B
                            makeLineColor(set3, Color.parseColor("#58C7FF"));  //电压C
                            set1.setLabel("电压A/V");
                            Log.e("onNext:set1 ", set1.getEntryCount() + "");
                            set2.setLabel("电压B/V");
                            Log.e("onNext:set1 ", set2.getEntryCount() + "");
                            set3.setLabel("电压C/V");
                            Log.e("onNext:set1 ", set3.getEntryCount() + "");
                        } else if (t.getData().get(0).getParamCode().equals("IA")) {
                            //IA IB IC  电流
                            makeLineColor(set1, Color.parseColor("#FF4637"));  //电流A
                            makeLineColor(set2, Color.parseColor("#FF8700"));  //电流B
                            makeLineColor(set3, Color.parseColor("#FFC426"));  //电流C
                            set1.setLabel("电流A/A");
                            set2.setLabel("电流B/A");
                            set3.setLabel("电流C/A");
                        }

                        // All three sets go into the chart even if fewer than three series
                        // arrived, in which case the unused sets have no entries.
                        LineData data = new LineData(set1, set2, set3);
                        Log.e("setOver: ", data.getDataSetCount() + "");

                        mLineChart.setData(data);
                        mLineChart.invalidate();

                    }

                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Bar-chart version of the sensor history: only the first series is drawn, and only the param
     * "energy" gets its own label.
     */
    @Override
    public void getSensorHistoryDataBar(String type, String startDate, final String param, final List<Entry> list, final BarChart mBarChart) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }

        mWeekLyInteractor.getSensorHistoryData(type, startDate, param).subscribe(new Observer<BaseModel<List<SensorHistoryDataModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseModel<List<SensorHistoryDataModel>> t) {
                if (t != null) {
                    // An empty series list gives a null model, and then the chart is left exactly
                    // as it was, with no toast and no status.
                    SensorHistoryDataModel model = t.getData().isEmpty() ? null : t.getData().get(0);
                    if (model != null) {
                        final List<String> xData = new ArrayList<>();
                        List<String> yData = new ArrayList<>();
                        for (int i = 0; i < model.getList().size(); i++) {
                            xData.add(model.getList().get(i).getName());
                            yData.add(model.getList().get(i).getValue() + "");
                        }
                        mBarChart.setVisibility(View.VISIBLE);
                        XAxis xAxis = mBarChart.getXAxis();

                        xAxis.setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                int index = (int) value;

                                if (xData.size() > index && index >= 0) {
                                    return xData.get(index);
                                } else {
                                    return "";
                                }
                            }
                        });
                        mBarChart.invalidate();

                        //数据
                        ArrayList<BarEntry> barEntries = new ArrayList<>();
                        for (int i = 0; i < yData.size(); i++) {
                            // Bars are placed by position, in the same way as the line entries, so
                            // the axis formatter above can label them by name.
                            barEntries.add(new BarEntry(i, Float.valueOf(yData.get(i)), xData.get(i)));
                        }

                        BarDataSet barDataSet = null;
                        // Reuses the chart's first bar data set when one exists; otherwise a new
                        // set is created with the label "温度".
                        if (mBarChart.getData() != null &&
                                mBarChart.getData().getDataSetCount() > 0) {
                            barDataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
                            barDataSet.setValues(barEntries);
                            mBarChart.getData().notifyDataChanged();
                            mBarChart.notifyDataSetChanged();
                        } else {
                            barDataSet = new BarDataSet(barEntries, "温度");
                        }

                        YAxis leftAxis = mBarChart.getAxisLeft();
                        // The energy label is the only label change, so other params keep the
                        // set's existing or default label.
                        if (param.equals("energy")) {
                            //能耗
                            barDataSet.setLabel("能耗/KWH");
                        }

                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(barDataSet);
                        // The bar data built here replaces the chart's data with this single set.
                        BarData barData = new BarData(dataSets);

                        mBarChart.setData(barData);


                    }


                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the detail of one piece of equipment and passes the reply unchanged to the view
     * under "get_equipment_house_id", without any loading status.
     */
    @Override
    public void getEquimentData(Long equipmentId) {
        if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
            return;
        }
        // Here the session token is sent as a plain string argument, while the upload sends it as
        // a text part.
        mWeekLyInteractor.getEquipmentDetailInfo(Session.getUserToken(), equipmentId).subscribe(new Observer<EquipmentDetail>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EquipmentDetail t) {
                // The reply is forwarded without a null check, and errors are ignored because
                // onError is empty.
                mView.updateViewWithTag(t, "get_equipment_house_id");

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sets one colour for every bar in the set; the int passed as width is used as that colour.
     */
    private void makeBarColor(BarDataSet dataSet, int width) {
        dataSet.setColor(width);
    }

    /**
     * Styles a line set with one colour for both the line and its point circles, solid circles
     * without holes, and a line width of 2.
     */
    private void makeLineColor(LineDataSet dataSet, int width) {
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(width);
        //设置折线图拐点颜色
        dataSet.setCircleColors(new int[]{width});
        // 设置Line宽度
        dataSet.setLineWidth(2);
    }

    /**
     * Gives each limit line the same look: line width 1, text size 5, red text and a blue line,
     * whether it marks the upper or the lower limit.
     */
    private void setLimt(LimitLine limitLine) {
        // 设置Line宽度
        limitLine.setLineWidth(1);
        // 设置文字大小
        limitLine.setTextSize(5);
        limitLine.setTextColor(Color.RED);
        // 设置Line颜色
        limitLine.setLineColor(Color.BLUE);
    }
}
