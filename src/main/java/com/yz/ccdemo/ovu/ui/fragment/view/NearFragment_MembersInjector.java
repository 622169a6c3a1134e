/*
 * Dagger members injector for NearFragment: it keeps one provider for the sign-in history
 * presenter and one for SharedPreferences and writes a fresh value from each into the fragment's
 * package-visible fields. injectMembers sets both, presenter first; the static injectPresenter and
 * injectSharedPreferences each set a single field, and neither of them checks the instance for
 * null.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearFragment_MembersInjector implements MembersInjector<NearFragment> {
  private final Provider<SignInHistoryContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NearFragment_MembersInjector(Provider<SignInHistoryContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NearFragment> create(
      Provider<SignInHistoryContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NearFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NearFragment instance) {
    // A null fragment fails here before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(NearFragment instance,
      Provider<SignInHistoryContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(NearFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
