/*
 * Supplies the monthly-statistics screen's bindings: the view passed in at construction, a
 * presenter built from two interactors and that same view, and the "user_count" shared preferences
 * file together with an editor for it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.StaticByMonthPresenter;

import dagger.Provides;

@dagger.Module
public class StaticByMonthModule {
    /**
     * The same view is returned by the view binding and handed to every presenter this module
     * creates.
     */
    private final StaticByMonthContract.View mView;

    public StaticByMonthModule(StaticByMonthContract.View view) {
        this.mView = view;
    }

    @Provides
    StaticByMonthContract.View provideTasksContractView() {
        return this.mView;
    }

    @Provides
    StaticByMonthContract.Presenter provideStaticByMonthContractPresenter(UserInfoInteractor userInfoInteractor, WorkUnitInteractor workUnitInteractor) {
        return new StaticByMonthPresenter(userInfoInteractor, workUnitInteractor, this.mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences(){
        // Opened through the application context with Context.MODE_MULTI_PROCESS, so the result is
        // not tied to the screen's lifetime.
        return App.getgAppContext().getSharedPreferences("user_count",Context.MODE_MULTI_PROCESS);
    }
    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences){
        // Edits made through the returned editor are stored only after apply() or commit() is
        // called on it.
        return sharedPreferences.edit();
    }
}
