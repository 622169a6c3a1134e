/*
 * Dagger module for the parts screen. It returns its stored view, builds a PartsPresenter from an
 * injected WorkUnitInteractor and that view, and supplies the "user_count" SharedPreferences with
 * an editor. Unlike the other presenter modules here, it depends on WorkUnitInteractor.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PartsContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.PartsPresenter;

import dagger.Provides;

@dagger.Module
public class PartsModule {

    private final PartsContract.View mView;

    public PartsModule(PartsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PartsContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    PartsContract.Presenter provideTheMatterContractPresenter(WorkUnitInteractor interactor) {
        // The presenter binding is named provideTheMatterContractPresenter but returns a
        // PartsPresenter.
        return new PartsPresenter(interactor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences preferences) {
        return preferences.edit();
    }
}
