/*
 * Creates details presenters on demand. Each get() takes a WorkUnitInteractor from the stored
 * Provider and hands it to DetailsFraModule.provideTheMatterContractPresenter, which adds the
 * module's view. The static create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsFraModule_ProvideTheMatterContractPresenterFactory implements Factory<DetailsFraContract.Presenter> {
  private final DetailsFraModule module;
  /**
   * Asked once per get(). Instance sharing between calls is decided by this provider's binding,
   * not here.
   */
  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  public DetailsFraModule_ProvideTheMatterContractPresenterFactory(DetailsFraModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    this.module = module;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
  }

  @Override
  public DetailsFraContract.Presenter get() {
    // The interactor is fetched before the module is called. A null result from the module is
    // turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideTheMatterContractPresenter(workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsFraContract.Presenter> create(DetailsFraModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    return new DetailsFraModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
  }
}
