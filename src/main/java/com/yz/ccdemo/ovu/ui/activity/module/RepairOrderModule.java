/*
 * Dagger module for the repair order screen. It returns the stored view, builds a
 * RepairOrderPresenter from an injected UserInfoInteractor and that view, and supplies the
 * "user_count" SharedPreferences with an editor. The editor binding takes the preferences binding
 * as its input, so both refer to the same file.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.RepairOrderPresenter;

import dagger.Provides;

/**
 * Description:工单进度
 */
@dagger.Module
public class RepairOrderModule {
    private final RepairOrderContract.View mView;

    public RepairOrderModule(RepairOrderContract.View mView) {
        this.mView = mView;
    }


    @Provides
    RepairOrderContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    RepairOrderContract.Presenter provideOrderProgressPresenter(UserInfoInteractor interactor) {
        return new RepairOrderPresenter(interactor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opened through App's application context, so the file does not depend on how long the
        // screen's view lives.
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences preferences) {
        return preferences.edit();
    }
}
