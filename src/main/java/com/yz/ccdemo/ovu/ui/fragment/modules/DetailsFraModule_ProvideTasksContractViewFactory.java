/*
 * Exposes DetailsFraModule.provideTasksContractView as a Factory. Every get() calls the module
 * again and returns the view it was constructed with.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsFraModule_ProvideTasksContractViewFactory implements Factory<DetailsFraContract.View> {
  private final DetailsFraModule module;

  public DetailsFraModule_ProvideTasksContractViewFactory(DetailsFraModule module) {
    this.module = module;
  }

  @Override
  public DetailsFraContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module's view is null.
    // A non-null view is passed through as is.
    return Preconditions.checkNotNull(module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsFraContract.View> create(DetailsFraModule module) {
    return new DetailsFraModule_ProvideTasksContractViewFactory(module);
  }
}
