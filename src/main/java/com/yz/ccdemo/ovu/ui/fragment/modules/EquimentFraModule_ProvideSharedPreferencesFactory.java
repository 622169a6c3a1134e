/*
 * Supplies SharedPreferences by calling EquimentFraModule.provideSharedPreferences each time get
 * runs; the result is not cached here. If the module returns null, a NullPointerException with the
 * message below is thrown instead of injecting null. create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquimentFraModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final EquimentFraModule module;

  public EquimentFraModule_ProvideSharedPreferencesFactory(EquimentFraModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(EquimentFraModule module) {
    return new EquimentFraModule_ProvideSharedPreferencesFactory(module);
  }
}
