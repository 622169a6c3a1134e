/*
 * Binds the work-type screen's view, a WorkTypePresenter built from a WorkUnitInteractor and that
 * view, and the "user_count" shared preferences with an editor.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.WorkTypePresenter;

import dagger.Provides;

@dagger.Module
public class WorkTypeModule {
    private final WorkTypeContract.View mView;

    public WorkTypeModule(WorkTypeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    WorkTypeContract.View provideTasksContractView() {
        return mView;
    }

    /**
     * Creates a new WorkTypePresenter, not an order-progress presenter, on every call, always with
     * the stored view.
     */
    @Provides
    WorkTypeContract.Presenter provideOrderProgressPresenter(WorkUnitInteractor workUnitInteractor) {
        return new WorkTypePresenter(workUnitInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Writes made through this editor are stored only after apply() or commit() is called.
     */
    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }

}
