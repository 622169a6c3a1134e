/*
 * Puts the scan-details view given at construction into the dependency graph and builds that
 * screen's presenter from it and a WorkUnitInteractor supplied by the graph. It also provides the
 * user_count shared preferences and an editor derived from them.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.ScanDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanDetailsModule {
    private final ScanDetailsContract.View mView;

    public ScanDetailsModule(ScanDetailsContract.View view) {
        mView = view;
    }

    @Provides
    ScanDetailsContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    ScanDetailsContract.Presenter provideTheMatterContractPresenter(
            WorkUnitInteractor workUnitInteractor) {
        // The presenter receives the same view reference that provideTasksContractView hands out,
        // so both sides work with one object.
        return new ScanDetailsPresenter(workUnitInteractor, mView);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // Edits made through the returned editor are written only after apply or commit is called
        // on it.
        return sharedPreferences.edit();
    }
}
