/*
 * Dagger module for the login screen. It exposes the stored view, builds a LoginPresenter from an
 * injected UserInfoInteractor and that view, and supplies the "user_count" SharedPreferences file
 * with an editor over it. The editor binding takes the preferences binding as its input, so the
 * graph resolves the preferences first.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.LoginPresenter;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private final LoginContract.View mView;

    public LoginModule(LoginContract.View mView) {
        this.mView = mView;
    }


    @Provides
    LoginContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    LoginContract.Presenter provideLoginPresenter(UserInfoInteractor interactor) {
        return new LoginPresenter(interactor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences preferences) {
        // Edits made through this editor are saved only after commit() or apply() is called.
        return preferences.edit();
    }

}
