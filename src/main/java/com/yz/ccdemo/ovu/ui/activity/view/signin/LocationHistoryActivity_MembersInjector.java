/*
 * Fills the two injected fields of a LocationHistoryActivity from Dagger Provider objects, either
 * both at once through injectMembers or one at a time through the static helpers.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationHistoryActivity_MembersInjector implements MembersInjector<LocationHistoryActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SignInHistoryContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; no value is fetched until an inject method runs.
   */
  public LocationHistoryActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SignInHistoryContract.Presenter> presenterProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationHistoryActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<SignInHistoryContract.Presenter> presenterProvider) {  
      return new LocationHistoryActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationHistoryActivity instance) {  
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the fields receive whatever the providers supply at
    // that moment.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static forms set a single field and skip the null check, so a null instance fails on the
   * field write.
   */
  public static void injectSharedPreferences(LocationHistoryActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(LocationHistoryActivity instance, Provider<SignInHistoryContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
