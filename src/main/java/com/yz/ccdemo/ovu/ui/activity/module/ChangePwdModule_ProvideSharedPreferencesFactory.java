/*
 * Supplies SharedPreferences from ChangePwdModule for injection, calling the module anew on every
 * get with no caching here.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideSharedPreferencesFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // checkNotNull throws NullPointerException with this message if provideSharedPreferences
    // returns null, so injected fields never receive null.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideSharedPreferencesFactory(module);
  }
}
