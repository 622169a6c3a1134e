/*
 * Builds a ScanDetailsContract.Presenter on request by pulling a WorkUnitInteractor from its
 * provider and passing it to ScanDetailsModule.provideTheMatterContractPresenter. Nothing is
 * cached, so each get() yields a new ScanDetailsPresenter around the module's single view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanDetailsModule_ProvideTheMatterContractPresenterFactory implements Factory<ScanDetailsContract.Presenter> {
    private final ScanDetailsModule module;
    /**
     * Held as a Provider rather than an instance, so the interactor is requested only when a
     * presenter is actually built.
     */
    private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

    public ScanDetailsModule_ProvideTheMatterContractPresenterFactory(ScanDetailsModule module,
                                           Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        this.module = module;  
        this.workUnitInteractorProvider = workUnitInteractorProvider;  
    }  
  
    @Override
    public ScanDetailsContract.Presenter get() {  
        // The provider is queried inside get(), once per presenter. The module method shown always
        // returns a new object, so the null check only fires if that method changes.
        return Preconditions.checkNotNull(
                module.provideTheMatterContractPresenter(workUnitInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<ScanDetailsContract.Presenter> create(ScanDetailsModule module,
                                                                                Provider<WorkUnitInteractor> workUnitInteractorProvider) {
        return new ScanDetailsModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
    }
}
