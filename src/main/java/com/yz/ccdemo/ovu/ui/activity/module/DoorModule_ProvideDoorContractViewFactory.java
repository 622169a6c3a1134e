/*
 * Supplies DoorContract.View by returning the module's stored view on each get().
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoorModule_ProvideDoorContractViewFactory
    implements Factory<DoorContract.View> {
  private final DoorModule module;

  public DoorModule_ProvideDoorContractViewFactory(DoorModule module) {
    this.module = module;
  }

  @Override
  public DoorContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideDoorContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper wrapping the module in a new factory.
   */
  public static Factory<DoorContract.View> create(DoorModule module) {
    return new DoorModule_ProvideDoorContractViewFactory(module);
  }
}
