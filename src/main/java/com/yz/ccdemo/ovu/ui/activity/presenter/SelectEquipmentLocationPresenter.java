/*
 * Queries equipment with a parameter map. getEquipmentList builds the map from the view's token
 * and park id plus optional location filters and one search field chosen by a mode number. It
 * passes the map to the user-info interactor and gives any non-null data list to the view's
 * updateDatas. Errors are only printed, and token expiry is ignored. setupListeners runs after
 * construction through the members injector and registers the presenter with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.text.TextUtils;

import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectEquipmentLocationPresenter implements SelectEquipmentLocationContract.Presenter {

    private SelectEquipmentLocationContract.View mTasksView;
    private UserInfoInteractor userInfoInteractor;

    @Inject
    public SelectEquipmentLocationPresenter(UserInfoInteractor userInfoInteractor, SelectEquipmentLocationContract.View mTasksView) {
        this.userInfoInteractor = userInfoInteractor;
        this.mTasksView = mTasksView;
    }

    public void start() {

    }

    @Override
    public void clearCach() {


    }

    @Override
    public void getParkByID() {

    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getEquipmentList(String stockName, String flooName, String equipCode, String name, int i) {
        // A new map is built on each call, so filters from an earlier search never carry over.
        Map<String, String> con = new HashMap<>();
        con.put("token", mTasksView.getToken());
        con.put("parkId", mTasksView.getParkId());
        // stockName is sent as floorId and flooName as stageId. TextUtils.isEmpty is true for both
        // null and "", so either value leaves its key out of the map.
        if (!TextUtils.isEmpty(stockName)){
            con.put("floorId",stockName);
        }
        if (!TextUtils.isEmpty(flooName)){
            con.put("stageId",flooName);
        }
        // The number i picks the search key. For example, i=1 with name "pump" adds NAME=pump, and
        // any i other than 0 or 1 adds neither key. The chosen code or name is added even when
        // empty.
        if (i == 0) {
            con.put("EQUIP_CODE", equipCode);
        } else if (i == 1) {
            con.put("NAME", name);
        }

        userInfoInteractor.getEquipmentList(con)
                .subscribe(new UserObserver<EquipmentList>() {
                    @Override
                    public void doError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onTokenOut() {

                    }

                    @Override
                    public void onNext(EquipmentList equipmentList) {
                        super.onNext(equipmentList);
                        // A reply with null data leaves the view's current list unchanged.
                        if (equipmentList.getData() != null) {
                            mTasksView.updateDatas(equipmentList.getData());
                        }

                    }
                });
    }


}
