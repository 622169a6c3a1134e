/*
 * Supplies SharedPreferences from RepairOrderModule for injection, calling
 * provideSharedPreferences on each get with no caching here.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairOrderModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RepairOrderModule module;

  public RepairOrderModule_ProvideSharedPreferencesFactory(RepairOrderModule module) {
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

  public static Factory<SharedPreferences> create(RepairOrderModule module) {
    return new RepairOrderModule_ProvideSharedPreferencesFactory(module);
  }
}
