/*
 * Binds the matter screen's view, a TheMatterPresenter built from a WorkUnitInteractor and that
 * view, and the "user_count" shared preferences plus an editor. This is the same file that the
 * statistics module opens.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.TheMatterPresenter;

import dagger.Provides;

@dagger.Module
public class TheMatterModule {
    private final TheMatterContract.View mView;

    public TheMatterModule(TheMatterContract.View mView) {
        this.mView = mView;
    }

    @Provides
    TheMatterContract.View provideTasksContractView() {
        return mView;
    }

    /**
     * Each call creates a new presenter, and it always receives the view stored at construction.
     */
    @Provides
    TheMatterContract.Presenter provideTheMatterContractPresenter(WorkUnitInteractor workUnitInteractor) {
        return new TheMatterPresenter(workUnitInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Edits are stored only after apply() or commit() is called on the returned editor.
     */
    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        return sharedPreferences.edit();
    }
}
