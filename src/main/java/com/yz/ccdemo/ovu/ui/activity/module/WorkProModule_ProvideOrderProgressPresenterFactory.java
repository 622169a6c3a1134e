/*
 * Provides OrderProgressContract.Presenter. get() takes a WorkUnitInteractor from its provider,
 * passes it to WorkProModule.provideOrderProgressPresenter and refuses a null result.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkProModule_ProvideOrderProgressPresenterFactory implements Factory<OrderProgressContract.Presenter> {
    private final WorkProModule module;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public WorkProModule_ProvideOrderProgressPresenterFactory(WorkProModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * Nothing is cached, so each call resolves the provider again and returns a fresh presenter. A
     * null from the module throws NullPointerException with the quoted message.
     */
    @Override
    public OrderProgressContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideOrderProgressPresenter(this.workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; it only stores the module and the provider.
     */
    public static Factory<OrderProgressContract.Presenter> create(WorkProModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new WorkProModule_ProvideOrderProgressPresenterFactory(module, workUnitInteractorProvider);
    }


}
