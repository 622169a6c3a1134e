/*
 * Supplies SharedPreferences by calling WorkOrderModule.provideSharedPreferences on every get,
 * without caching. If the module returns null, a NullPointerException with the message below is
 * thrown instead of injecting null. create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final WorkOrderModule module;

  public WorkOrderModule_ProvideSharedPreferencesFactory(WorkOrderModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(WorkOrderModule module) {
    return new WorkOrderModule_ProvideSharedPreferencesFactory(module);
  }
}
