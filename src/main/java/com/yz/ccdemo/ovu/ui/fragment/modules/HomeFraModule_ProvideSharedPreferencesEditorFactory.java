/*
 * Supplies a SharedPreferences.Editor. Each get first asks the given provider for
 * SharedPreferences and passes them to HomeFraModule.provideSharedPreferencesEditor, so both are
 * requested again on every call and nothing is cached here. That provider must be able to supply
 * preferences whenever get runs. If the module returns a null editor, a NullPointerException with
 * the message below is thrown instead of injecting null. create is a static shortcut for the
 * constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFraModule_ProvideSharedPreferencesEditorFactory
    implements Factory<SharedPreferences.Editor> {
  private final HomeFraModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeFraModule_ProvideSharedPreferencesEditorFactory(
      HomeFraModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesEditor(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences.Editor> create(
      HomeFraModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeFraModule_ProvideSharedPreferencesEditorFactory(module, sharedPreferencesProvider);
  }
}
