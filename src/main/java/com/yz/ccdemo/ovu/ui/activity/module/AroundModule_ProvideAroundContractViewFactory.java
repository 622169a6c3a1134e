/*
 * Supplies the AroundContract.View binding by returning the module's stored view on each get().
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AroundModule_ProvideAroundContractViewFactory
    implements Factory<AroundContract.View> {
  private final AroundModule module;

  public AroundModule_ProvideAroundContractViewFactory(AroundModule module) {
    this.module = module;
  }

  @Override
  public AroundContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, for
    // example when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideAroundContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper so callers build the factory without the constructor.
   */
  public static Factory<AroundContract.View> create(AroundModule module) {
    return new AroundModule_ProvideAroundContractViewFactory(module);
  }
}
