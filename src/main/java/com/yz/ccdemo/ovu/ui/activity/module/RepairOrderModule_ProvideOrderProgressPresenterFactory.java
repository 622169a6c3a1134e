/*
 * Factory that creates a RepairOrderContract presenter on each get(). It draws a
 * UserInfoInteractor from the stored provider, passes it to
 * RepairOrderModule.provideOrderProgressPresenter, and returns the result, throwing
 * NullPointerException if it is null. Nothing is cached, so every call builds a separate
 * RepairOrderPresenter tied to the module's one view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairOrderModule_ProvideOrderProgressPresenterFactory implements Factory<RepairOrderContract.Presenter> {


    private final RepairOrderModule module;

    /**
     * Holds a Provider of UserInfoInteractor, which create() accepts as
     * userInfoInteractorProvider.
     */
    private final Provider<UserInfoInteractor> workUnitInteractorProvider;

    public RepairOrderModule_ProvideOrderProgressPresenterFactory(RepairOrderModule module, Provider<UserInfoInteractor> workUnitInteractorProvider) {
        this.module = module;
        this.workUnitInteractorProvider = workUnitInteractorProvider;
    }

    @Override
    public RepairOrderContract.Presenter get() {
        RepairOrderContract.Presenter provided = module.provideOrderProgressPresenter(workUnitInteractorProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<RepairOrderContract.Presenter> create(RepairOrderModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new RepairOrderModule_ProvideOrderProgressPresenterFactory(module, userInfoInteractorProvider);
    }
}
