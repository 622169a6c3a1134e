/*
 * Wires the work-order screen into Dagger. It hands out the constructor's view, builds a
 * WorkOrderPresenter from a WorkUnitInteractor and that view through provideGradeContract, and
 * supplies the "user_count" preferences with an editor built on them.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.WorkOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkOrderModule {
    /**
     * Fixed at construction and shared by the view binding and by every presenter built here.
     */
    private final WorkOrderContract.View mView;

    public WorkOrderModule(WorkOrderContract.View view) {
        mView = view;
    }
    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    WorkOrderContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    WorkOrderContract.Presenter provideGradeContract(WorkUnitInteractor workUnitInteractor) {
        // There is no scope annotation, so each request for WorkOrderContract.Presenter runs
        // provideGradeContract again and gets a new presenter.
        return new WorkOrderPresenter(workUnitInteractor,mView);
    }

    /*
    * SharedPreferences
    * */
    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opens the same "user_count" file name as the other modules, here in MODE_MULTI_PROCESS.
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // edit() returns a new Editor on each call, and its changes are saved only after commit()
        // or apply().
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
