/*
 * Provides the house-selection view set in the constructor and builds a SelectMatterHousePresenter
 * from it and a UserInfoInteractor taken from the graph. It also opens the user_count preferences
 * file and hands out an editor for it.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.SelectMatterHousePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectMatterHouseModule {
    /**
     * Final and set once, so every presenter this module builds shares the same view.
     */
    private final SelectMatterHouseContract.View mView;

    public SelectMatterHouseModule(SelectMatterHouseContract.View view) {
        mView = view;
    }

    @Provides
    SelectMatterHouseContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    SelectMatterHouseContract.Presenter provideSelectMatterHouseContractPresenter(
            UserInfoInteractor userInfoInteractor) {
        return new SelectMatterHousePresenter(userInfoInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Changes made with this editor need apply or commit to be saved.
        return sharedPreferences.edit();
    }
}
