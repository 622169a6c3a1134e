/*
 * Exposes the view stored in TheMatterModule as a Factory and checks that it is not null on every
 * get().
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TheMatterModule_ProvideTasksContractViewFactory implements Factory<TheMatterContract.View> {
  private final TheMatterModule module;

  public TheMatterModule_ProvideTasksContractViewFactory(TheMatterModule module) {
    this.module = module;
  }

  /**
   * Returns the same view instance on each call. If the module was built with null,
   * NullPointerException is thrown with the quoted message.
   */
  @Override
  public TheMatterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheMatterContract.View> create(TheMatterModule module) {
    return new TheMatterModule_ProvideTasksContractViewFactory(module);
  }

}
