/*
 * Supplies a SharedPreferences.Editor from MainModule. Each get first takes preferences from the
 * provider, then passes them to the module's editor method. Nothing is cached here, so every get
 * repeats both calls.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSharedPreferencesEditorFactory
    implements Factory<SharedPreferences.Editor> {
  private final MainModule module;

  /**
   * Source of the preferences the editor is built from; it is read once per get call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainModule_ProvideSharedPreferencesEditorFactory(
      MainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The provider is called before the module method, because its result is the argument; a null
    // editor throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesEditor(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences.Editor> create(
      MainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainModule_ProvideSharedPreferencesEditorFactory(module, sharedPreferencesProvider);
  }
}
