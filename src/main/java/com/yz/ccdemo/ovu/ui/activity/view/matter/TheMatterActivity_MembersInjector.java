/*
 * Fills TheMatterActivity's sharedPreferences and presenter fields from two providers.
 * injectMembers sets both, preferences first, while each static helper sets just one. Every
 * assignment calls the provider's get() at that moment. The constructor and create take the
 * providers in the same order, preferences then presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheMatterActivity_MembersInjector implements MembersInjector<TheMatterActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TheMatterContract.Presenter> presenterProvider;

  public TheMatterActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TheMatterContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TheMatterActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TheMatterContract.Presenter> presenterProvider) {
    return new TheMatterActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TheMatterActivity instance) {
    // A null activity is refused with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      TheMatterActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only presenter, with no null check on the activity.
   */
  public static void injectPresenter(
      TheMatterActivity instance, Provider<TheMatterContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
