/*
 * Fills MapFragment's two injected fields, presenter and sharedPreferences, from Dagger providers.
 * injectMembers sets both at once and throws on a null fragment, while the two static helpers each
 * set one field. Every call asks its provider anew, so a provider that builds new objects gives a
 * new presenter per injection.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<SignInHistoryContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapFragment_MembersInjector(
      Provider<SignInHistoryContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<SignInHistoryContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private in MapFragment, which is why assignment works from this
    // class in the same package.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(MapFragment instance, Provider<SignInHistoryContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(MapFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
