/*
 * Fetches the detail of one piece of equipment by its numeric id and passes the result to a
 * ScanDetailsContract view. setupListeners runs after construction and gives the view this
 * presenter; start and clearCach do nothing.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.util.Log;

import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;

import javax.inject.Inject;

public class ScanDetailsPresenter implements ScanDetailsContract.Presenter {

    private WorkUnitInteractor workUnitInteractor;

    private ScanDetailsContract.View mTasksView;

    @Inject
    public ScanDetailsPresenter(WorkUnitInteractor workUnitInteractor, ScanDetailsContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getEquimentData(long equiment) {
        // The request carries the view's current token. A failure only prints its stack trace, and
        // token expiry is ignored.
        workUnitInteractor.getEquipmentDetailInfo(mTasksView.getToken(), equiment)
                .subscribe(new UserObserver<EquipmentDetail>() {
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
                        // The two log lines bracket the view call, so a "v" entry with no "v2"
                        // after it means setData threw.
                        Log.e("onNext: ", "v" );
                        mTasksView.setData(equipmentDetail);
                        Log.e("onNext: ", "v2" );
                    }
                });
    }

    @Override
    public void clearCach() {

    }

    @Override
    public void start() {

    }
}
