/*
 * Dagger module for the person location screen. It returns the view passed to its constructor,
 * builds a PersonLocationPresenter from an injected UserInfoInteractor and that view, and offers
 * the "user_count" SharedPreferences with an editor over it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.PersonLocationPresenter;

import dagger.Provides;

@dagger.Module
public class PersonLocationModule {

    /**
     * Set only by the constructor; every presenter from providePresenter receives this reference.
     */
    private PersonLocationContract.View mView;

    public PersonLocationModule(PersonLocationContract.View moveView) {
        this.mView = moveView;
    }
    @Provides
    PersonLocationContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    PersonLocationContract.Presenter providePresenter(UserInfoInteractor interactor) {
        return new PersonLocationPresenter(interactor, mView);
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
