/*
 * Binds the work-evaluation screen's view, a WorkEvaluationPresenter made from a
 * WorkUnitInteractor and that view, and the "user_count" preferences file with an editor for it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.WorkEvaluationPresenter;

import dagger.Provides;

@dagger.Module
public class WorkEvaluationModule {
    private final WorkEvaluationContract.View mView;

    public WorkEvaluationModule(WorkEvaluationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    WorkEvaluationContract.View provideTasksContractView() {
        return mView;
    }

    /**
     * Builds a new presenter on each call, always with the view captured in the constructor.
     */
    @Provides
    WorkEvaluationContract.Presenter providePresenter(WorkUnitInteractor workUnitInteractor) {
        return new WorkEvaluationPresenter(workUnitInteractor, mView);
    }

    /**
     * Opened through the application context, so the preferences are not tied to the screen that
     * owns this module.
     */
    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }
}
