/*
 * Supplies ChangePwdContract.View by returning the view stored in the module, rejecting null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideTasksContractViewFactory
    implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideTasksContractViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper taking only the module, since the view needs no other dependency.
   */
  public static Factory<ChangePwdContract.View> create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideTasksContractViewFactory(module);
  }
}
