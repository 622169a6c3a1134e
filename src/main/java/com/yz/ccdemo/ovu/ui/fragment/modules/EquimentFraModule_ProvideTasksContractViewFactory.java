/*
 * Exposes EquimentFraModule.provideTasksContractView as a Factory. Each get() re-queries the
 * module and returns the single view it was built with.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquimentFraModule_ProvideTasksContractViewFactory implements Factory<EquimentFraContract.View> {
  private final EquimentFraModule module;

  public EquimentFraModule_ProvideTasksContractViewFactory(EquimentFraModule module) {
    this.module = module;
  }

  @Override
  public EquimentFraContract.View get() {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquimentFraContract.View> create(EquimentFraModule module) {
    return new EquimentFraModule_ProvideTasksContractViewFactory(module);
  }
}
