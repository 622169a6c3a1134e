/*
 * Wires the equipment screen into Dagger. It hands out the view from the constructor, builds an
 * EquimentFraPresenter from a WorkUnitInteractor and that view, and supplies the "user_count"
 * preferences along with an editor derived from them.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;
import com.yz.ccdemo.ovu.ui.fragment.presenters.EquimentFraPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EquimentFraModule {
    /**
     * Kept for the module's lifetime and shared by the view binding and by every presenter this
     * module creates.
     */
    private final EquimentFraContract.View mView;

    public EquimentFraModule(EquimentFraContract.View view) {
        mView = view;
    }
    /*
    * 关键依赖:view
    * 传递给那一个Presenter:Presenter
    * */
    @Provides
    EquimentFraContract.View provideTasksContractView() {
        return mView;
    }

    @Provides
    EquimentFraContract.Presenter provideTheMatterContractPresenter(WorkUnitInteractor workUnitInteractor) {
        // Without a scope annotation, every injection calls this method again and gets a new
        // presenter.
        return new EquimentFraPresenter(workUnitInteractor,mView);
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
        // edit() gives a new Editor each time, and its changes are written only after commit() or
        // apply().
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }
}
