/*
 * Produces a SelectEquipmentLocationContract.Presenter on request. get() fetches a
 * UserInfoInteractor from the stored provider, hands it to the module's
 * provideSelectMatterHouseContractPresenter, then rejects a null result. No instance is kept, so
 * repeated get() calls each build a fresh presenter around the module's single view.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectEquipmentLocationModule_ProvideSelectMatterHouseContractPresenterFactory implements Factory<SelectEquipmentLocationContract.Presenter> {
    private final SelectEquipmentLocationModule module;
    /**
     * Resolved lazily inside get(), so building this factory does not create an interactor.
     */
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public SelectEquipmentLocationModule_ProvideSelectMatterHouseContractPresenterFactory(SelectEquipmentLocationModule module,
                                                                        Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;  
        this.userInfoInteractorProvider = userInfoInteractorProvider;  
    }  
  
    @Override
    public SelectEquipmentLocationContract.Presenter get() {  
        return Preconditions.checkNotNull(
                module.provideSelectMatterHouseContractPresenter(userInfoInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<SelectEquipmentLocationContract.Presenter> create(SelectEquipmentLocationModule module,
                                                                Provider<UserInfoInteractor> userInfoInteractorProvider) {
        // Takes the same two arguments as the constructor, in the same order.
        return new SelectEquipmentLocationModule_ProvideSelectMatterHouseContractPresenterFactory(module, userInfoInteractorProvider);
    }
}
