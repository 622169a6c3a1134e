/*
 * Binds the sign-in history view supplied at construction and builds a SignInHistoryPresenter from
 * it and a UserInfoInteractor resolved by the graph. It also provides the user_count shared
 * preferences and an editor over them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.SignInHistoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignHistoryModule {
    private final SignInHistoryContract.View mView;

    public SignHistoryModule(SignInHistoryContract.View view) {
        mView = view;
    }

    @Provides
    SignInHistoryContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    SignInHistoryContract.Presenter providePresenter(
            UserInfoInteractor userInfoInteractor) {
        // Uses the stored mView, so the presenter and the view binding refer to one object.
        return new SignInHistoryPresenter(userInfoInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Edits made through this editor are saved only after apply or commit.
        return sharedPreferences.edit();
    }
}
