/*
 * Supplies SharedPreferences from SignInAndLocationModule for injection, calling
 * provideSharedPreferences on each get with no caching here.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInAndLocationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SignInAndLocationModule module;

  public SignInAndLocationModule_ProvideSharedPreferencesFactory(SignInAndLocationModule module) {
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

  public static Factory<SharedPreferences> create(SignInAndLocationModule module) {
    return new SignInAndLocationModule_ProvideSharedPreferencesFactory(module);
  }
}
