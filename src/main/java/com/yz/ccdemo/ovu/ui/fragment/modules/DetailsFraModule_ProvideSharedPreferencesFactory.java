/*
 * Supplies SharedPreferences by calling DetailsFraModule.provideSharedPreferences on every get,
 * without caching. If the module returns null, a NullPointerException with the message below is
 * thrown instead of injecting null. create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsFraModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DetailsFraModule module;

  public DetailsFraModule_ProvideSharedPreferencesFactory(DetailsFraModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DetailsFraModule module) {
    return new DetailsFraModule_ProvideSharedPreferencesFactory(module);
  }
}
