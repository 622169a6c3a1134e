/*
 * Creates a SelectMatterHouseContract.Presenter each time get() is called, feeding the module's
 * provideSelectMatterHouseContractPresenter with an interactor fetched from
 * userInfoInteractorProvider at that moment. The module supplies the view, so all presenters from
 * one factory point at the same view, while each makes its own request to the provider.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMatterHouseModule_ProvideSelectMatterHouseContractPresenterFactory implements Factory<SelectMatterHouseContract.Presenter> {
    private final SelectMatterHouseModule module;
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public SelectMatterHouseModule_ProvideSelectMatterHouseContractPresenterFactory(SelectMatterHouseModule module,
                                                                        Provider<UserInfoInteractor> userInfoInteractorProvider) {
        this.module = module;  
        this.userInfoInteractorProvider = userInfoInteractorProvider;  
    }  
  
    @Override
    public SelectMatterHouseContract.Presenter get() {  
        // A null return from the module surfaces here as a NullPointerException with the text
        // below, before any caller sees it.
        return Preconditions.checkNotNull(
                module.provideSelectMatterHouseContractPresenter(userInfoInteractorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");  
    }  
  
    public static Factory<SelectMatterHouseContract.Presenter> create(SelectMatterHouseModule module,
                                                                Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new SelectMatterHouseModule_ProvideSelectMatterHouseContractPresenterFactory(module, userInfoInteractorProvider);
    }
}
