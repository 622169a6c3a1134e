/*
 * Injects AleadyOverseeFragment's two fields from Dagger providers. A new value is fetched from
 * each provider on every injection. The static helpers set one field each, so callers can inject
 * them one at a time.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AleadyOverseeFragment_MembersInjector implements MembersInjector<AleadyOverseeFragment> {
  private final Provider<OverseeContract.Presenter> presenterProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AleadyOverseeFragment_MembersInjector(Provider<OverseeContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AleadyOverseeFragment> create(Provider<OverseeContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AleadyOverseeFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AleadyOverseeFragment instance) {
    // Rejects null outright, so no field write is attempted on a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the presenter before the preferences; each get() call may return whatever the provider
    // supplies.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(AleadyOverseeFragment instance, Provider<OverseeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(AleadyOverseeFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
