/*
 * Builds the monthly-statistics presenter on demand for the dependency graph. get() takes one
 * UserInfoInteractor and one WorkUnitInteractor from their providers, passes them to
 * StaticByMonthModule.provideStaticByMonthContractPresenter and rejects a null result. Instances
 * come from static create() or the constructor, and both only store the module and the providers.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticByMonthModule_ProvideStaticByMonthContractPresenterFactory implements Factory<StaticByMonthContract.Presenter> {
    private final StaticByMonthModule module;
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;


    public StaticByMonthModule_ProvideStaticByMonthContractPresenterFactory(StaticByMonthModule module, Provider<UserInfoInteractor> userInfoInteractorProvider, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    /**
     * Each call asks both providers again and constructs a new presenter. A null from the module
     * throws NullPointerException with the quoted message instead of being handed on.
     */
    @Override
    public StaticByMonthContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideStaticByMonthContractPresenter(this.userInfoInteractorProvider.get(), this.workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; nothing is resolved until get() is called.
     */
    public static Factory<StaticByMonthContract.Presenter> create(StaticByMonthModule module, Provider<UserInfoInteractor> userInfoInteractorProvider, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new StaticByMonthModule_ProvideStaticByMonthContractPresenterFactory(module, userInfoInteractorProvider, workUnitInteractorProvider);
    }


}
