/*
 * Wires the home screen into Dagger. It returns the view from the constructor, builds a
 * HomeFraPresenter from a MsgInteractor, a UserInfoInteractor and that view, and supplies the
 * "user_count" preferences with an editor built on them.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.HomeFraPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFraModule {
    private final HomeFraContract.View mView;

    /**
     * No null check here. A null view is caught only when the view factory's get() runs
     * checkNotNull.
     */
    public HomeFraModule(HomeFraContract.View view) {
        mView = view;
    }

    @Provides
    HomeFraContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    HomeFraContract.Presenter provideHomeFraContract(MsgInteractor msgInteractor, UserInfoInteractor userInfoInteractor) {
        // The method is unscoped, so every injection gets a fresh presenter, while all presenters
        // share the one view.
        return new HomeFraPresenter(msgInteractor, userInfoInteractor, mView);
    }

    /*
* SharedPreferences
* */
    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opens the same "user_count" file name as the other modules, but with MODE_PRIVATE
        // instead of MODE_MULTI_PROCESS.
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_PRIVATE);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Each call yields a new Editor, and nothing is written until commit() or apply() runs.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
