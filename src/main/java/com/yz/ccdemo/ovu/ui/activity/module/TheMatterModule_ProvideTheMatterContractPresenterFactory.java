/*
 * Produces TheMatterContract.Presenter for the graph by fetching a WorkUnitInteractor from its
 * provider and passing it to TheMatterModule.provideTheMatterContractPresenter. Construction only
 * stores references; all the work happens in get().
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TheMatterModule_ProvideTheMatterContractPresenterFactory implements Factory<TheMatterContract.Presenter> {
    private final TheMatterModule module;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public TheMatterModule_ProvideTheMatterContractPresenterFactory(TheMatterModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * The provider is consulted and a fresh presenter is built on every call. A null from the
     * module throws NullPointerException.
     */
    @Override
    public TheMatterContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideTheMatterContractPresenter(this.workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the arguments.
     */
    public static Factory<TheMatterContract.Presenter> create(TheMatterModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new TheMatterModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
    }

}
