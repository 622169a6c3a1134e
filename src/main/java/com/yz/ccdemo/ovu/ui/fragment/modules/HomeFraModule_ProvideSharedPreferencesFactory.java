/*
 * Supplies SharedPreferences by calling HomeFraModule.provideSharedPreferences on every get,
 * without caching. If the module returns null, a NullPointerException with the message below is
 * thrown instead of injecting null. create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFraModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final HomeFraModule module;

  public HomeFraModule_ProvideSharedPreferencesFactory(HomeFraModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(HomeFraModule module) {
    return new HomeFraModule_ProvideSharedPreferencesFactory(module);
  }
}
