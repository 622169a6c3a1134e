/*
 * Supplies FireContract.View by returning the module's stored view on each get().
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FireModule_ProvideFireContractViewFactory
    implements Factory<FireContract.View> {
  private final FireModule module;

  public FireModule_ProvideFireContractViewFactory(FireModule module) {
    this.module = module;
  }

  @Override
  public FireContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideFireContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper wrapping the module in a new factory.
   */
  public static Factory<FireContract.View> create(FireModule module) {
    return new FireModule_ProvideFireContractViewFactory(module);
  }
}
