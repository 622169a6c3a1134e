/*
 * Dagger module for the navigation screen. It holds one view and returns it as the view binding,
 * builds a NavigationPresenter from that view and an injected UserInfoInteractor, and offers the
 * "user_count" SharedPreferences with an editor.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.NavigationPresenter;

import dagger.Provides;

@dagger.Module
public class NavigationModule {

    private final NavigationContract.View mView;

    public NavigationModule(NavigationContract.View mView) {
        // Stored once; every presenter this module builds shares this same view reference.
        this.mView = mView;
    }

    @Provides
    NavigationContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    NavigationContract.Presenter providePresenter(UserInfoInteractor interactor) {
        return new NavigationPresenter(interactor, mView);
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
