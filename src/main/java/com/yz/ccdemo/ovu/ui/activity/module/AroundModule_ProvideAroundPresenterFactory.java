/*
 * Supplies AroundContract.Presenter by pulling an AroundInteractor from its provider and handing
 * it to the module, rejecting a null result.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AroundModule_ProvideAroundPresenterFactory
    implements Factory<AroundContract.Presenter> {
  private final AroundModule module;

  /**
   * Despite its name, this field provides the AroundInteractor.
   */
  private final Provider<AroundInteractor> fireInteractorProvider;

  public AroundModule_ProvideAroundPresenterFactory(
      AroundModule module, Provider<AroundInteractor> fireInteractorProvider) {
    this.module = module;
    this.fireInteractorProvider = fireInteractorProvider;
  }

  @Override
  public AroundContract.Presenter get() {
    // Reads the provider on every get() and calls the module, so each call yields a new presenter.
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAroundPresenter(fireInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper pairing a module with its interactor provider.
   */
  public static Factory<AroundContract.Presenter> create(
      AroundModule module, Provider<AroundInteractor> fireInteractorProvider) {
    return new AroundModule_ProvideAroundPresenterFactory(module, fireInteractorProvider);
  }
}
