/*
 * Assigns EquimentFragment's SharedPreferences and presenter fields from two Providers.
 * injectMembers sets both, while the static methods each set one field for callers that hold only
 * one provider. A null target makes injectMembers throw NullPointerException before any field is
 * assigned.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class EquimentFragment_MembersInjector implements MembersInjector<EquimentFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EquimentFraContract.Presenter> presenterProvider;

  public EquimentFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EquimentFraContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EquimentFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EquimentFraContract.Presenter> presenterProvider) {
    return new EquimentFragment_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EquimentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences are assigned before the presenter, and each provider's get is called once per
    // injection.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only sharedPreferences, leaving the presenter field as it was.
   */
  public static void injectSharedPreferences(
      EquimentFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only the presenter; setPresenter on the fragment can replace it afterwards.
   */
  public static void injectPresenter(
      EquimentFragment instance, Provider<EquimentFraContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
