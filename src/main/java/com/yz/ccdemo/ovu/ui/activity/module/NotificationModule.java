/*
 * Dagger module for the notification screen. It binds its stored view, creates a
 * NotificationPresenter in provideLoginPresenter from an injected UserInfoInteractor and that
 * view, and provides the "user_count" SharedPreferences with an editor over them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.NotificationPresenter;

import dagger.Provides;

@dagger.Module
public class NotificationModule {

    private final NotificationContract.View mView;

    public NotificationModule(NotificationContract.View mView) {
        this.mView = mView;
    }

    @Provides
    NotificationContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    NotificationContract.Presenter provideLoginPresenter(UserInfoInteractor interactor) {
        // Each call builds a new presenter, and the view it receives is always the one fixed at
        // construction.
        return new NotificationPresenter(interactor, mView);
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
