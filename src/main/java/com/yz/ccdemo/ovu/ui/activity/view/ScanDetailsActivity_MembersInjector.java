/*
 * Dagger members injector that fills the two @Inject fields of ScanDetailsActivity from their
 * providers. injectMembers sets both fields at once and rejects a null activity. The static
 * methods set one field each and do no null check. Every assignment calls the provider's get at
 * injection time, so the fields hold whatever the provider returns then.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDetailsActivity_MembersInjector implements MembersInjector<ScanDetailsActivity> {
  /**
   * Source for the sharedPreferences field. The presenter has its own provider below.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ScanDetailsContract.Presenter> presenterProvider;

  public ScanDetailsActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScanDetailsContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanDetailsActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScanDetailsContract.Presenter> presenterProvider) {
    return new ScanDetailsActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanDetailsActivity instance) {
    // A null activity throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences are set before the presenter; neither assignment depends on the other.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      ScanDetailsActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      ScanDetailsActivity instance, Provider<ScanDetailsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
