/*
 * Exposes AllPartsModule.provideTasksContractView as a Factory. Each get() asks the module again
 * and returns the view the module was built with.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPartsModule_ProvideTasksContractViewFactory implements Factory<AllPartsContract.View> {
  private final AllPartsModule module;

  public AllPartsModule_ProvideTasksContractViewFactory(AllPartsModule module) {
    this.module = module;
  }

  @Override
  public AllPartsContract.View get() {
    // If the module holds a null view, checkNotNull throws a NullPointerException with this
    // message. A missing view therefore fails at injection rather than later.
    return Preconditions.checkNotNull(module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllPartsContract.View> create(AllPartsModule module) {
    return new AllPartsModule_ProvideTasksContractViewFactory(module);
  }
}
