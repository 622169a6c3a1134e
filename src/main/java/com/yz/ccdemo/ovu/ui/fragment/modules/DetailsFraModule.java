/*
 * Feeds the details screen's Dagger graph. It returns the view given at construction, builds a
 * DetailsFraPresenter from a WorkUnitInteractor and that view, and opens the "user_count"
 * preferences plus an editor on them.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.DetailsFraPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsFraModule {
    private final DetailsFraContract.View mView;

    /**
     * There is no null check here. A null view surfaces only when the view factory's get() runs
     * checkNotNull.
     */
    public DetailsFraModule(DetailsFraContract.View view) {
        mView = view;
    }
    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    DetailsFraContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    DetailsFraContract.Presenter provideTheMatterContractPresenter(WorkUnitInteractor workUnitInteractor) {
        // The method has no scope annotation, so each injection point receives its own presenter
        // around the same view.
        return new DetailsFraPresenter(workUnitInteractor,mView);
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
        // Each call creates a new Editor, and its writes persist only after commit() or apply().
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
