/*
 * Produces equipment presenters on demand. Each get() obtains a WorkUnitInteractor from its
 * Provider and passes it to EquimentFraModule.provideTheMatterContractPresenter, which combines it
 * with the module's view. The static create merely wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EquimentFraModule_ProvideTheMatterContractPresenterFactory implements Factory<EquimentFraContract.Presenter> {
  private final EquimentFraModule module;
  /**
   * Called once for every get(). Whether the interactor is shared across calls depends on how this
   * provider is bound.
   */
  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  public EquimentFraModule_ProvideTheMatterContractPresenterFactory(EquimentFraModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    this.module = module;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
  }

  @Override
  public EquimentFraContract.Presenter get() {
    // If the module returns null, a NullPointerException with this message is thrown. Otherwise a
    // new presenter is returned on each call.
    return Preconditions.checkNotNull(module.provideTheMatterContractPresenter(workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquimentFraContract.Presenter> create(EquimentFraModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    return new EquimentFraModule_ProvideTheMatterContractPresenterFactory(module, workUnitInteractorProvider);
  }
}
