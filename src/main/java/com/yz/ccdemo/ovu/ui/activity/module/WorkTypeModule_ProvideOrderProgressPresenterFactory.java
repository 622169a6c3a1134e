/*
 * Supplies the WorkTypeContract.Presenter binding. Each get() pulls a fresh WorkUnitInteractor
 * from its provider and passes it to the module's provideOrderProgressPresenter. A null result is
 * rejected with an exception carrying the fixed message, so callers never receive null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTypeModule_ProvideOrderProgressPresenterFactory
        implements Factory<WorkTypeContract.Presenter> {
    /**
     * The module does the actual construction; this factory only feeds it the interactor.
     */
    private final WorkTypeModule module;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public WorkTypeModule_ProvideOrderProgressPresenterFactory(
            WorkTypeModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    @Override
    public WorkTypeContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.provideOrderProgressPresenter(workUnitInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor; neither the module nor the provider is called until
     * get().
     */
    public static Factory<WorkTypeContract.Presenter> create(
            WorkTypeModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new WorkTypeModule_ProvideOrderProgressPresenterFactory(module, workUnitInteractorProvider);
    }
}
