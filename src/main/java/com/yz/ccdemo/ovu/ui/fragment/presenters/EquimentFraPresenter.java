/*
 * Loads one equipment's detail record by id through WorkUnitInteractor and hands the whole record
 * to the view, showing the loading dialog while the request runs. Dagger constructs the presenter
 * and then calls setupListeners, so the view has this presenter before it asks for data.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.util.Log;

import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;

import javax.inject.Inject;

public class EquimentFraPresenter implements EquimentFraContract.Presenter {
    private WorkUnitInteractor workUnitInteractor;
    private EquimentFraContract.View mTasksView;

    @Inject
    public EquimentFraPresenter(WorkUnitInteractor workUnitInteractor, EquimentFraContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    /**
     * Dagger calls this after the constructor through EquimentFraPresenter_MembersInjector, and
     * the view stored by the constructor must already be set.
     */
    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getEquimentData(Long id) {
        mTasksView.showLoadingDialog();
        // The token comes from the view. The error and token-out callbacks dismiss the dialog
        // shown above and send nothing to the view.
        workUnitInteractor.getEquipmentDetailInfo(mTasksView.getToken(),id).subscribe(new UserObserver<EquipmentDetail>() {
            @Override
            public void doError(Throwable e) {
                e.printStackTrace();
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onNext(EquipmentDetail equipmentDetail) {
                // The base observer's onNext runs before the view is updated. The detail object is
                // passed to setData as received, without any checks.
                super.onNext(equipmentDetail);
                Log.e("onNext:f ","v" );
                mTasksView.setData(equipmentDetail);
                Log.e("onNext:f","v2" );
            }
        });
    }

    @Override
    public void clearCach() {

    }
}
