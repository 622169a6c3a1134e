/*
 * Supplies SharedPreferences for injection by calling AllPartsModule.provideSharedPreferences on
 * every get; nothing is cached here. If the module returns null, a NullPointerException with the
 * message below is thrown instead of injecting null. create is a static shortcut for the
 * constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPartsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AllPartsModule module;

  public AllPartsModule_ProvideSharedPreferencesFactory(AllPartsModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AllPartsModule module) {
    return new AllPartsModule_ProvideSharedPreferencesFactory(module);
  }
}
