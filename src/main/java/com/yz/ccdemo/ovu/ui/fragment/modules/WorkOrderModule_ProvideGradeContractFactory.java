/*
 * Supplies a WorkOrderContract.Presenter to Dagger by calling WorkOrderModule's
 * provideGradeContract with a WorkUnitInteractor taken from a provider. The module decides what
 * presenter is built, and this class only passes the dependency in and rejects a null result.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderModule_ProvideGradeContractFactory implements Factory<WorkOrderContract.Presenter> {
    private final WorkOrderModule module;

    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public WorkOrderModule_ProvideGradeContractFactory(WorkOrderModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * Each call reads the provider again and calls the module again, so nothing is cached here. If
     * the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
     * given message.
     */
    @Override public WorkOrderContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.provideGradeContract(workUnitInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; it exists so callers can get the factory through its
     * Factory type.
     */
    public static Factory<WorkOrderContract.Presenter> create(
            WorkOrderModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new WorkOrderModule_ProvideGradeContractFactory(module, workUnitInteractorProvider);
    }

}
