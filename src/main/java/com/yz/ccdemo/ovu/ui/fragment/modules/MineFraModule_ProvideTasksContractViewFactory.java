/*
 * Exposes MineFraModule.provideTasksContractView as a Factory. Each get() re-asks the module and
 * returns the view it holds.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFraModule_ProvideTasksContractViewFactory implements Factory<MineFraContract.View> {
  private final MineFraModule module;

  public MineFraModule_ProvideTasksContractViewFactory(MineFraModule module) {
    this.module = module;
  }

  @Override
  public MineFraContract.View get() {
    // A null view from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFraContract.View> create(MineFraModule module) {
    return new MineFraModule_ProvideTasksContractViewFactory(module);
  }
}
