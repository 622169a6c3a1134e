/*
 * Dagger members injector for SplashActivity. It holds one Provider per @Inject field and copies
 * each provider's get() into the activity's package-private fields. injectMembers fills both
 * fields at once, while the two static methods fill one field each. create only wraps the
 * constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigationContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<NavigationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NavigationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a new object depends on how the
    // binding is scoped.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SplashActivity instance, Provider<NavigationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SplashActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
