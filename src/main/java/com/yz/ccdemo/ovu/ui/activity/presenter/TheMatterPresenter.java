/*
 * Presenter that loads parks, work-unit pages and equipment details for its view, and submits a
 * new work order built from the view's fields. Submission takes two steps. First, uploadPic shows
 * a loading dialog, uploads the pictures and joins the returned ids into PICTURE. When that upload
 * completes, it calls submitMatter, which validates input, builds the request map and posts it.
 * PICTURE is instance state shared across these callbacks, so one upload should finish before the
 * next begins.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.utils.DatasUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.AddressObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TheMatterPresenter implements TheMatterContract.Presenter {
    private WorkUnitInteractor workUnitInteractor;
    private TheMatterContract.View mTasksView;
    /**
     * Collects ",id" pieces of one upload; uploadPic clears it first.
     */
    private String PICTURE = "";

    @Inject
    public TheMatterPresenter(WorkUnitInteractor workUnitInteractor, TheMatterContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Run by the members injector after construction, so the view receives this presenter only
     * when it is fully built.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }


    @Override
    public void clearCach() {

    }

    @Override
    public void getParkList(String token) {
        // Errors are only printed; an expired token sends the user to login.
        workUnitInteractor.getParkList(token).subscribe(new UserObserver<List<ParkList>>() {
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
            public void onNext(List<ParkList> parkLists) {
                super.onNext(parkLists);
                // A null or empty list is ignored and the view keeps its previous state; this also
                // keeps the size()/2 lookups below from indexing an empty list.
                if (parkLists == null || parkLists.size() <= 0)
                    return;
                // Three parallel lists share one index per park (address, name, id), so picker
                // position i matches parkIdList entry i.
                List<AddressObject> list = new ArrayList<>();
                List<String> titleOptions = new ArrayList<>();
                List<String> parkIdList = new ArrayList<>();
                for (ParkList parkList : parkLists) {
                    list.add(new AddressObject(parkList.getADDRESS()));
                    titleOptions.add(parkList.getPARK_NAME());
                    parkIdList.add(parkList.getID());
                }
                mTasksView.setLoopViewDatas(titleOptions);
                // Without a project in the session, default to the middle entry
                mTasksView.setProject(StringUtils.isEmpty(Session.getProjectName()) ? titleOptions.get(titleOptions.size() / 2) : Session.getProjectName());
                // Same middle-entry rule for the id: with 5 parks, index 5/2 = 2 is used. Name and
                // id fall back independently, so a session holding a name but no id pairs the
                // stored name with the middle park's id.
                mTasksView.setParkId(StringUtils.isEmpty(Session.getProjectId()) ? parkIdList.get(parkIdList.size() / 2) : Session.getProjectId());
                // Addresses go to the shared DatasUtils store rather than to the view.
                DatasUtils.setAddressObjects(list);
                mTasksView.getParkIdList(parkIdList);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void submitMatter(String pic, boolean isBx) {
        // Raw map with string keys; the optional customer and event fields are added only when
        // non-empty, so blank values are left out of the request.
        Map map = new HashMap();
        if (!TextUtils.isEmpty(mTasksView.getCUSTOMER_ADDR())) {
            map.put("CUSTOMER_ADDR", mTasksView.getCUSTOMER_ADDR());
        }
        if (!TextUtils.isEmpty(mTasksView.getCUSTOMER_PHONE())) {
            map.put("CUSTOMER_PHONE", mTasksView.getCUSTOMER_PHONE());
        }
        if (!TextUtils.isEmpty(mTasksView.getCUSTOMER_NAME())) {
            map.put("CUSTOMER_NAME", mTasksView.getCUSTOMER_NAME());
        }
        if (!TextUtils.isEmpty(mTasksView.getEVENT_TYPE())) {
            map.put("EVENT_TYPE", mTasksView.getEVENT_TYPE());
        }
        // Validation comes after some fields are already in the map but before any request is
        // sent. Each failure shows a toast, dismisses the dialog that uploadPic opened, and
        // returns.
        if (TextUtils.isEmpty(mTasksView.getWORKTYPE_ID())) {
            ToastUtils.showShort("请选择一个工单类型");
            mTasksView.dismissLoadingDialog();
            return;
        }
        // Equipment is required only when isBx is true.
        if (isBx) {
            if (TextUtils.isEmpty(mTasksView.getEquipmentId())) {
                ToastUtils.showShort("请选择设备");
                mTasksView.dismissLoadingDialog();
                return;
            }
        }


        // Coordinates are chosen by priority. With isBx: the view's first longitude/latitude pair,
        // else its lat/lng pair, else the global location from StaticObjectUtils. Without isBx:
        // the second pair, else the global location. A pair is used only if both halves are
        // non-empty.
        if (isBx) {
            map.put("equipment_id", mTasksView.getEquipmentId());
            if (!TextUtils.isEmpty(mTasksView.getLongitude_1()) && !TextUtils.isEmpty(mTasksView.getLatitude_1())) {
                map.put("lng", mTasksView.getLongitude_1() + "");
                map.put("lat", mTasksView.getLatitude_1() + "");
            } else {
                if (!TextUtils.isEmpty(mTasksView.getLat()) && !TextUtils.isEmpty(mTasksView.getLng())) {
                    map.put("lat", mTasksView.getLat());
                    map.put("lng", mTasksView.getLng());
                } else {
                    Log.e("jdoe: ", "map:lat" + mTasksView.getLat());
                    Log.e("jdoe: ", "map:lng" + mTasksView.getLng());
                    map.put("lng", StaticObjectUtils.getLon() + "");
                    map.put("lat", StaticObjectUtils.getLai() + "");
                }
            }
        } else {
            if (!TextUtils.isEmpty(mTasksView.getLongitude_2()) && !TextUtils.isEmpty(mTasksView.getLatitude_2())) {
                map.put("lng", mTasksView.getLongitude_2() + "");
                map.put("lat", mTasksView.getLatitude_2() + "");
            } else {
                map.put("lng", StaticObjectUtils.getLon() + "");
                map.put("lat", StaticObjectUtils.getLai() + "");
            }
        }
        // WORKTYPE_ID is known to be non-empty here because of the check above; the token is
        // always added.
        map.put("WORKTYPE_ID", mTasksView.getWORKTYPE_ID());
        map.put("token", mTasksView.getToken());

        // The location ids are optional and are sent only when set.
        if (!TextUtils.isEmpty(mTasksView.getPARK_ID()))
            map.put("PARK_ID", mTasksView.getPARK_ID());
        if (!TextUtils.isEmpty(mTasksView.getSTAGE_ID()))
            map.put("STAGE_ID", mTasksView.getSTAGE_ID());
        if (!TextUtils.isEmpty(mTasksView.getFLOOR_ID()))
            map.put("FLOOR_ID", mTasksView.getFLOOR_ID());
        if (!TextUtils.isEmpty(mTasksView.getHOUSE_ID()))
            map.put("HOUSE_ID", mTasksView.getHOUSE_ID());

        // These fields are sent as the view returns them, including empty or null values.
        map.put("EXEC_DATE", mTasksView.getEXEC_DATE());
        map.put("IMPORTENT_LEVEL", mTasksView.getIMPORTENT_LEVEL());
        map.put("REPRE_TYPE", mTasksView.getREPRE_TYPE());
        // pic is the comma-joined id list from uploadPic, or empty when no ids were kept.
        map.put("PICTURE", pic);
        // The remarks text is sent under EVENT_ADDR, with an empty string replacing null or blank.
        map.put("EVENT_ADDR", TextUtils.isEmpty(mTasksView.getRemarks()) ? "" : mTasksView.getRemarks());
        map.put("DESCRIPTION", mTasksView.getDESCRIPTION());
        map.put("deptId", Session.getDeptId());
        workUnitInteractor.submitMatter(map).subscribe(new UserObserver<DoBean>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                mTasksView.toLoginAct(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Together with doError, this dismisses the dialog at either end of the stream.
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onNext(DoBean doBean) {
                super.onNext(doBean);
                // Code "0" means success and closes the screen; any other code only shows a toast,
                // leaving the form open for another attempt.
                if (doBean.getCODE().equals("0")) {
                    ToastUtils.showShort("报事提交成功");
                    mTasksView.finishAct();
                } else {
                    ToastUtils.showShort("报事提交失败");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void uploadPic(final List<String> pics, final boolean isBx) {
        // Clear ids from a previous upload before this one starts appending.
        PICTURE = "";
        mTasksView.showLoadingDialog();
        workUnitInteractor.uploadPic(mTasksView.getToken(), pics).subscribe(new UserObserver<List<String>>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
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
            public void onNext(List<String> pid) {
                super.onNext(pid);
                // Ids are kept only when the server returns one per picture. For example, 3
                // pictures with ids a, b, c build ",a,b,c". Two ids for 3 pictures, or an empty
                // list, add nothing, and the order is then submitted without pictures.
                if (pid.size() == pics.size() && pid.size() > 0) {
                    for (String str : pid) {
                        PICTURE += "," + str;
                    }
                }
            }

            // Submission waits for the upload stream to complete, so it runs only after the ids
            // are collected; ",a,b,c" is trimmed to "a,b,c". If the upload errors, nothing is
            // submitted and the dialog is dismissed instead.
            @Override
            public void onComplete() {
                super.onComplete();
                // Drop the leading comma of the joined picture ids
                submitMatter(PICTURE != "" ? PICTURE.substring(1, PICTURE.length()) : "", isBx);
            }
        });
    }

    @Override
    public void getMatterList(int page) {
        // Loads one page of work units and passes the whole WorkunitList to the view; errors and
        // token expiry produce no view callback.
        workUnitInteractor.getWorkUnitList(mTasksView.getToken(), page).subscribe(new UserObserver<WorkunitList>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
            }

            @Override
            public void onNext(WorkunitList workunitList) {
                super.onNext(workunitList);
                mTasksView.updateDatas(workunitList);
            }
        });
    }

    @Override
    public void getEquipmentDetail(long parkId) {
        // The parkId value is sent with the token as the lookup id for equipment details, and the
        // result goes straight to the view.
        workUnitInteractor.getEquipmentDetailInfo(mTasksView.getToken(), parkId).subscribe(new UserObserver<EquipmentDetail>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {

            }

            @Override
            public void onNext(EquipmentDetail equipmentDetail) {
                super.onNext(equipmentDetail);
                mTasksView.setEquipmentInfo(equipmentDetail);
            }
        });
    }
}
