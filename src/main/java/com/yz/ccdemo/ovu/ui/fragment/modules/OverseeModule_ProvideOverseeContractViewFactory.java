/*
 * Exposes OverseeModule.provideOverseeContractView as a Factory. Every get() re-queries the module
 * and returns the same stored view.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverseeModule_ProvideOverseeContractViewFactory implements Factory<OverseeContract.View> {
  private final OverseeModule module;

  public OverseeModule_ProvideOverseeContractViewFactory(OverseeModule module) {
    this.module = module;
  }

  @Override
  public OverseeContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(module.provideOverseeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverseeContract.View> create(OverseeModule module) {
    return new OverseeModule_ProvideOverseeContractViewFactory(module);
  }
}
