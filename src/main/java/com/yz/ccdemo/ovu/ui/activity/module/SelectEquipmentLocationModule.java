/*
 * Supplies the equipment-location selection view passed in at construction and builds its
 * presenter from that view and a UserInfoInteractor supplied by the graph. It also provides the
 * user_count shared preferences and an editor over them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.SelectEquipmentLocationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectEquipmentLocationModule {
    private final SelectEquipmentLocationContract.View mView;

    public SelectEquipmentLocationModule(SelectEquipmentLocationContract.View view) {
        mView = view;
    }

    @Provides
    SelectEquipmentLocationContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    SelectEquipmentLocationContract.Presenter provideSelectMatterHouseContractPresenter(
            UserInfoInteractor userInfoInteractor) {
        // Returns an anonymous subclass of SelectEquipmentLocationPresenter with an empty body, so
        // it behaves as the base class given these same arguments.
        return new SelectEquipmentLocationPresenter(userInfoInteractor, mView) {};
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Returns the editor of the preferences passed in, and its changes persist only after
        // apply or commit.
        return sharedPreferences.edit();
    }
}
