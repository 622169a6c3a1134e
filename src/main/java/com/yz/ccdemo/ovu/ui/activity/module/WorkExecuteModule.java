/*
 * Binds the order-execution contract for the work-execute screen. It supplies the view passed in,
 * an OrderExecutePresenter built from a WorkUnitInteractor and that view, and the "user_count"
 * preferences with an editor.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.OrderExecutePresenter;

import dagger.Provides;

@dagger.Module
public class WorkExecuteModule {

    /**
     * The view binding and every presenter this module creates share this one view.
     */
    private final OrderExecuteContract.View mView;

    public WorkExecuteModule(OrderExecuteContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OrderExecuteContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    OrderExecuteContract.Presenter providePresenter(WorkUnitInteractor workUnitInteractor) {
        return new OrderExecutePresenter(workUnitInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Changes made through this editor persist only after apply() or commit() is called.
     */
    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }

}
