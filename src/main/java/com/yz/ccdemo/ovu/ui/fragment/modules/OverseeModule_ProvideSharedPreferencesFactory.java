/*
 * Supplies SharedPreferences by calling OverseeModule.provideSharedPreferences on every get,
 * without caching. If the module returns null, a NullPointerException with the message below is
 * thrown instead of injecting null. create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverseeModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final OverseeModule module;

  public OverseeModule_ProvideSharedPreferencesFactory(OverseeModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(OverseeModule module) {
    return new OverseeModule_ProvideSharedPreferencesFactory(module);
  }
}
