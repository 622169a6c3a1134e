/*
 * Binds the around screen for Dagger. The module keeps the view it was built with and supplies it,
 * and builds an AroundPresenter from an injected AroundInteractor and that same view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.presenter.AroundPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AroundModule {

    private final AroundContract.View mView;

    public AroundModule(AroundContract.View view) {
        mView = view;
    }


    @Provides
    AroundContract.View provideAroundContractView() {
        return mView;
    }

    @Provides
    AroundContract.Presenter provideAroundPresenter(AroundInteractor interactor) {
        // Unscoped, so every injection creates a new presenter wired to the stored view.
        return new AroundPresenter(interactor, mView);
    }
}
