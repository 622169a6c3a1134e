/*
 * Builds oversee presenters on demand. Each get() pulls a WorkUnitInteractor from its Provider and
 * passes it to OverseeModule.provideOverseeContract, which adds the module's view. The static
 * create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverseeModule_ProvideOverseeContractFactory implements Factory<OverseeContract.Presenter> {
  private final OverseeModule module;
  /**
   * Asked once per get(). Instance reuse across calls is determined by this provider's binding.
   */
  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  public OverseeModule_ProvideOverseeContractFactory(OverseeModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    this.module = module;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
  }

  @Override
  public OverseeContract.Presenter get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideOverseeContract(workUnitInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverseeContract.Presenter> create(OverseeModule module, Provider<WorkUnitInteractor> workUnitInteractorProvider) {
    return new OverseeModule_ProvideOverseeContractFactory(module, workUnitInteractorProvider);
  }
}
