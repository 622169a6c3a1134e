/*
 * Supplies SharedPreferences from SignHistoryModule for injection, calling
 * provideSharedPreferences on each get with no caching here.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignHistoryModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SignHistoryModule module;

  public SignHistoryModule_ProvideSharedPreferencesFactory(SignHistoryModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null result from the module throws NullPointerException carrying this message, so no
    // injected field is ever set to null.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(SignHistoryModule module) {
    return new SignHistoryModule_ProvideSharedPreferencesFactory(module);
  }
}
