/*
 * Fetches one page of an equipment work unit's records, chosen by work unit id, type and page
 * index, and passes the records and paging state to the view. Dagger builds the presenter and then
 * calls setupListeners, which hands the presenter to the view. Both steps must happen before the
 * view can call getWorkUnitData through its presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.presenters;

import android.util.Log;

import com.yz.ccdemo.ovu.framework.model.remote.work.EquipmentWorkunit;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;

import javax.inject.Inject;

public class DetailsFraPresenter implements DetailsFraContract.Presenter {
    private WorkUnitInteractor workUnitInteractor;
    private DetailsFraContract.View mTasksView;

    @Inject
    public DetailsFraPresenter(WorkUnitInteractor workUnitInteractor, DetailsFraContract.View mTasksView) {
        this.workUnitInteractor = workUnitInteractor;
        this.mTasksView = mTasksView;
    }

    @Inject
    void setupListeners() {
        mTasksView.setPresenter(this);
    }

    @Override
    public void getWorkUnitData(long workUnitId, int type, int pageIndex) {
        Log.e("getWorkUnitData: ","in"+workUnitId+"   "+pageIndex );
        // The error and token-out callbacks only dismiss the view's loading dialog; results reach
        // the view solely through onNext.
        workUnitInteractor.getEquipmentWorkunit(mTasksView.getToken(),workUnitId, type, pageIndex).subscribe(new UserObserver<EquipmentWorkunit>() {
            @Override
            public void doError(Throwable e) {
                mTasksView.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onTokenOut() {
                mTasksView.dismissLoadingDialog();
            }

            @Override
            public void onNext(EquipmentWorkunit equipmentWorkunit) {
                Log.e("onNext:details ","in"+workUnitId+"   " );
                // This uses the same zero-based rule as the parts list. With pageTotal 5, pages 0
                // to 3 keep load-more on and move the view's index forward, while page 4 switches
                // it off. The data is set either way.
                if (equipmentWorkunit.getPageIndex()< equipmentWorkunit.getPageTotal()-1){
                    Log.e("onNext:details ","in"+workUnitId+"   "+pageIndex );
                    mTasksView.canloadmoe(true);
                    mTasksView.addCurrentIndex();
                }else {
                    mTasksView.canloadmoe(false);
                }
                Log.e("onNext:details ","setdata"+workUnitId);
                mTasksView.setData(equipmentWorkunit.getData());
            }
        });
    }

    @Override
    public void start() {

    }


    @Override
    public void clearCach() {

    }
}
