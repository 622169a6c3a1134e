/*
 * Dagger module for a log screen. It keeps the view passed to its constructor and builds the
 * screen's presenter from an injected LogInteractor plus that same view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.LogPresenter;

import dagger.Provides;

@dagger.Module
public class LogModule {

    /**
     * Set once in the constructor; every presenter built by this module talks to this one view.
     */
    private final LogContract.View mView;

    public LogModule(LogContract.View mView) {
        this.mView = mView;
    }

    @Provides
    LogContract.View provideLogContractView() {
        return mView;
    }

    @Provides
    LogContract.Presenter providelogPresenter(LogInteractor interactor) {
        return new LogPresenter(interactor, mView);
    }
}
