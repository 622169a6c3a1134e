/*
 * Supplies OrderExecuteContract.Presenter by fetching a WorkUnitInteractor from its provider and
 * calling WorkExecuteModule.providePresenter with it, then guarding against a null result.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkExecuteModule_ProvidePresenterFactory implements Factory<OrderExecuteContract.Presenter> {
    private final WorkExecuteModule module;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public WorkExecuteModule_ProvidePresenterFactory(WorkExecuteModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * Nothing is cached here, so a new presenter is built on every call. A null from the module is
     * turned into a NullPointerException with the quoted message.
     */
    @Override
    public OrderExecuteContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; resolution waits until get() is called.
     */
    public static Factory<OrderExecuteContract.Presenter> create(WorkExecuteModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new WorkExecuteModule_ProvidePresenterFactory(module, workUnitInteractorProvider);
    }


}
