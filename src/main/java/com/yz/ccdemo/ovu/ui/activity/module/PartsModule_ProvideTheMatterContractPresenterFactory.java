/*
 * Factory that builds a PartsContract presenter on every get(). It obtains a WorkUnitInteractor
 * from its provider, passes it to PartsModule.provideTheMatterContractPresenter, and throws
 * NullPointerException on a null result. Nothing is cached, so two calls return two PartsPresenter
 * instances that share the module's single view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PartsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartsModule_ProvideTheMatterContractPresenterFactory implements Factory<PartsContract.Presenter> {


    private final PartsModule module;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public PartsModule_ProvideTheMatterContractPresenterFactory(PartsModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    @Override
    public PartsContract.Presenter get() {
        // The provider is called on every get(), so whether the interactor is shared depends on
        // how that provider is scoped.
        PartsContract.Presenter provided = module.provideTheMatterContractPresenter(workUnitInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<PartsContract.Presenter> create(PartsModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new PartsModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
    }
}
