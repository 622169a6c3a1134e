/*
 * Exposes HomeFraModule.provideTasksContractView as a Factory. Every get() asks the module again
 * and returns the view it was built with.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFraModule_ProvideTasksContractViewFactory implements Factory<HomeFraContract.View> {
  private final HomeFraModule module;

  public HomeFraModule_ProvideTasksContractViewFactory(HomeFraModule module) {
    this.module = module;
  }

  @Override
  public HomeFraContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module holds a null
    // view.
    return Preconditions.checkNotNull(module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFraContract.View> create(HomeFraModule module) {
    return new HomeFraModule_ProvideTasksContractViewFactory(module);
  }
}
