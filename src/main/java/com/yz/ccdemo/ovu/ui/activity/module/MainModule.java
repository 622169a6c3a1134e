/*
 * Dagger module for the main screen. It returns its stored view, pairs that view with an injected
 * UserInfoInteractor inside a new MainPresenter, and opens the "user_count" preferences file
 * through App's application context.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.MainPresenter;

import dagger.Provides;

@dagger.Module
public class MainModule {

    private final MainContract.View mView;

    public MainModule(MainContract.View mView) {
        this.mView = mView;
    }

    @Provides
    MainContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    MainContract.Presenter providePresenter(UserInfoInteractor interactor) {
        return new MainPresenter(interactor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // This uses the application context rather than the view, so the file does not depend on
        // any one screen and is the same "user_count" file the other screen modules open.
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences preferences) {
        return preferences.edit();
    }
}
