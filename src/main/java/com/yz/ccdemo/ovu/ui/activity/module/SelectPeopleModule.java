/*
 * Binds the people-selection view given at construction and builds a SelectPeoplePresenter from it
 * and a UserInfoInteractor drawn from the graph. It also provides the user_count preferences and
 * an editor made from them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.SelectPeoplePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectPeopleModule {
    private final SelectPeopleContract.View mView;

    public SelectPeopleModule(SelectPeopleContract.View view) {
        mView = view;
    }

    @Provides
    SelectPeopleContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    SelectPeopleContract.Presenter providePresenter(
            UserInfoInteractor userInfoInteractor) {
        return new SelectPeoplePresenter(userInfoInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }
}
