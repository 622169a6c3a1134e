/*
 * Builds all-parts presenters on demand. Each get() pulls a WorkUnitInteractor from the supplied
 * Provider and passes it to AllPartsModule.provideTheMatterContractPresenter, which pairs it with
 * the module's view. The static create just wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllPartsModule_ProvideTheMatterContractPresenterFactory implements Factory<AllPartsContract.Presenter> {
  private final AllPartsModule module;
  /**
   * Queried once per get(). Whether separate calls share one interactor depends on this provider's
   * own binding.
   */
  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  public AllPartsModule_ProvideTheMatterContractPresenterFactory(AllPartsModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    this.module = module;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
  }

  @Override
  public AllPartsContract.Presenter get() {
    // If the module returns null, this becomes a NullPointerException with the message. Otherwise
    // the newly built presenter is returned unchanged.
    return Preconditions.checkNotNull(module.provideTheMatterContractPresenter(workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllPartsContract.Presenter> create(AllPartsModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    return new AllPartsModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
  }
}
