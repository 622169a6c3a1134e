/*
 * Wires the oversee screen, whose contract comes from the activity contract package. It returns
 * the constructor's view, builds an OverseePresenter from a WorkUnitInteractor and that view, and
 * opens the "user_count" preferences plus an editor on them.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.OverseePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OverseeModule {
    private final OverseeContract.View mView;

    /**
     * No null check here. A null view only fails once the view factory's get() applies
     * checkNotNull.
     */
    public OverseeModule(OverseeContract.View view) {
        mView = view;
    }

    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    OverseeContract.View provideOverseeContractView() {
        return mView;
    }

    @Provides
    OverseeContract.Presenter provideOverseeContract(WorkUnitInteractor workUnitInteractor) {
        // Unscoped, so every injection calls this again and receives a new presenter around the
        // same view.
        return new OverseePresenter(workUnitInteractor, mView);
    }

    /*
    * SharedPreferences
    * */
    @Provides
    SharedPreferences provideSharedPreferences() {
        return App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
    }

    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences sharedPreferences) {
        // A new Editor is made per call, and its edits persist only after commit() or apply().
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
