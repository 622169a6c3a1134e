/*
 * Supplies FireContract.Presenter by taking a FireInteractor from its provider and handing it to
 * the module.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FireModule_ProvideFirePresenterFactory
    implements Factory<FireContract.Presenter> {
  private final FireModule module;

  private final Provider<FireInteractor> fireInteractorProvider;

  public FireModule_ProvideFirePresenterFactory(
      FireModule module, Provider<FireInteractor> fireInteractorProvider) {
    this.module = module;
    this.fireInteractorProvider = fireInteractorProvider;
  }

  @Override
  public FireContract.Presenter get() {
    // Each get() reads the provider again and builds a new presenter. A null result throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideFirePresenter(fireInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper pairing the module with its interactor provider.
   */
  public static Factory<FireContract.Presenter> create(
      FireModule module, Provider<FireInteractor> fireInteractorProvider) {
    return new FireModule_ProvideFirePresenterFactory(module, fireInteractorProvider);
  }
}
