/*
 * Supplies SharedPreferences from WorkProModule for injection, calling provideSharedPreferences on
 * each get with no caching here.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkProModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final WorkProModule module;

  public WorkProModule_ProvideSharedPreferencesFactory(WorkProModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null result from the module throws NullPointerException carrying this message, so null
    // never reaches an injected field.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(WorkProModule module) {
    return new WorkProModule_ProvideSharedPreferencesFactory(module);
  }
}
