/*
 * Creates WorkEvaluationContract.Presenter for the graph. get() pulls a WorkUnitInteractor from
 * its provider, passes it to WorkEvaluationModule.providePresenter and rejects a null result.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkEvaluationModule_ProvidePresenterFactory implements Factory<WorkEvaluationContract.Presenter> {
    private final WorkEvaluationModule module;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public WorkEvaluationModule_ProvidePresenterFactory(WorkEvaluationModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * Every call resolves the provider afresh and yields a new presenter. If the module returns
     * null, a NullPointerException carrying the quoted message is thrown.
     */
    @Override
    public WorkEvaluationContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; it only stores the module and the provider.
     */
    public static Factory<WorkEvaluationContract.Presenter> create(WorkEvaluationModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new WorkEvaluationModule_ProvidePresenterFactory(module, workUnitInteractorProvider);
    }

}
