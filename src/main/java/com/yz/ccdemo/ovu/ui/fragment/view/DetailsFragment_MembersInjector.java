/*
 * Sets DetailsFragment's two injected fields, sharedPreferences and presenter, from their
 * Providers. injectMembers throws NullPointerException for a null fragment; otherwise it sets
 * sharedPreferences first and then presenter, calling get() on each provider once per injection.
 * The static injectSharedPreferences and injectPresenter each set a single field with no null
 * check. The fields are assigned directly, so neither can be private.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<DetailsFraContract.Presenter> presenterProvider;

  public DetailsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DetailsFraContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DetailsFraContract.Presenter> presenterProvider) {
    return new DetailsFragment_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      DetailsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      DetailsFragment instance, Provider<DetailsFraContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
