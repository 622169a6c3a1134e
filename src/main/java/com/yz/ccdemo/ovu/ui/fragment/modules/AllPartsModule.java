/*
 * Supplies the all-parts screen's Dagger dependencies: the view passed to the constructor, a
 * presenter that pairs that view with a WorkUnitInteractor, and the "user_count" preferences
 * together with an editor built from them. The editor binding depends on the preferences binding.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.AllPartsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllPartsModule {
    /**
     * Set once at construction. The view binding and every presenter built here share this same
     * view.
     */
    private final AllPartsContract.View mView;

    public AllPartsModule(AllPartsContract.View view) {
        mView = view;
    }

    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    AllPartsContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    AllPartsContract.Presenter provideTheMatterContractPresenter(WorkUnitInteractor workUnitInteractor) {
        // The method has no scope annotation, so each injection gets a new presenter.
        return new AllPartsPresenter(workUnitInteractor, mView);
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
        // edit() returns a new Editor on every call, and its changes are saved only after commit()
        // or apply().
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
