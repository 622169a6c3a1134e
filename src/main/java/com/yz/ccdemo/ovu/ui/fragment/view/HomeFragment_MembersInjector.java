/*
 * Fills the three injectable fields of a HomeFragment from Dagger providers: the shared
 * preferences, a preferences editor and the home contract presenter. A component builds one
 * injector through create or the constructor, which keeps the providers, and then calls
 * injectMembers on each fragment instance. injectMembers draws one value from each provider in a
 * fixed order. The static inject methods perform the same field assignments one at a time, with
 * any provider passed in.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences.Editor> editorProvider;

  private final Provider<HomeFraContract.Presenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<HomeFraContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.editorProvider = editorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<HomeFraContract.Presenter> presenterProvider) {
    return new HomeFragment_MembersInjector(
        sharedPreferencesProvider, editorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectSharedPreferences(instance, sharedPreferencesProvider);
    injectEditor(instance, editorProvider);
    injectPresenter(instance, presenterProvider);
  }

  public static void injectSharedPreferences(
      HomeFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Takes whatever the provider yields at call time, so injecting the same fragment again
    // replaces the earlier value.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectEditor(
      HomeFragment instance, Provider<SharedPreferences.Editor> editorProvider) {
    instance.editor = editorProvider.get();
  }

  public static void injectPresenter(
      HomeFragment instance, Provider<HomeFraContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
