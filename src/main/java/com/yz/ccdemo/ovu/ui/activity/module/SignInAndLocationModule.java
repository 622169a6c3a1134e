/*
 * Supplies the sign-in-and-location view given at construction and builds a
 * SignInAndLocationPresenter from a UserInfoInteractor, a WorkUnitInteractor and that view, with
 * the interactors resolved per request. It also opens the user_count preferences and hands out an
 * editor derived from them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.SignInAndLocationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInAndLocationModule {
    private final SignInAndLocationContract.View mView;

    public SignInAndLocationModule(SignInAndLocationContract.View view) {
        mView = view;
    }

    @Provides
    SignInAndLocationContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    SignInAndLocationContract.Presenter provideLoginPresenter(
            UserInfoInteractor userInfoInteractor,
            WorkUnitInteractor workUnitInteractor) {
        // The argument order matches the presenter constructor: the user interactor, then the
        // work-unit interactor, then the stored view.
        return new SignInAndLocationPresenter(userInfoInteractor,
                workUnitInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Changes made through the returned editor are saved only after apply or commit.
        return sharedPreferences.edit();
    }
}
