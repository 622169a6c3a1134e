/*
 * Binds the order-progress contract: the view given at construction, an OrderProgressPresenter
 * made from a WorkUnitInteractor and that view, and the "user_count" preferences file with an
 * editor for it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.OrderProgressPresenter;

import dagger.Provides;

@dagger.Module
public class WorkProModule {

    private final OrderProgressContract.View mView;

    public WorkProModule(OrderProgressContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OrderProgressContract.View provideTasksContractView() {
        return mView;
    }

    /**
     * Every call yields a new presenter, and each one shares the single stored view.
     */
    @Provides
    OrderProgressContract.Presenter provideOrderProgressPresenter(WorkUnitInteractor workUnitInteractor) {
        return new OrderProgressPresenter(workUnitInteractor, mView);
    }

    /**
     * Opened through the application context with Context.MODE_MULTI_PROCESS, the same file and
     * mode as the sibling modules that also provide preferences.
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
