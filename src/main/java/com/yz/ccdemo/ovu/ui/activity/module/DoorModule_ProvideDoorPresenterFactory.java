/*
 * Supplies DoorContract.Presenter by taking a DoorInteractor from its provider and passing it to
 * the module.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoorModule_ProvideDoorPresenterFactory
    implements Factory<DoorContract.Presenter> {
  private final DoorModule module;

  private final Provider<DoorInteractor> doorInteractorProvider;

  public DoorModule_ProvideDoorPresenterFactory(
      DoorModule module, Provider<DoorInteractor> doorInteractorProvider) {
    this.module = module;
    this.doorInteractorProvider = doorInteractorProvider;
  }

  @Override
  public DoorContract.Presenter get() {
    // Each get() reads the provider again and builds a new presenter. A null result throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideDoorPresenter(doorInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper pairing the module with its interactor provider.
   */
  public static Factory<DoorContract.Presenter> create(
      DoorModule module, Provider<DoorInteractor> doorInteractorProvider) {
    return new DoorModule_ProvideDoorPresenterFactory(module, doorInteractorProvider);
  }
}
