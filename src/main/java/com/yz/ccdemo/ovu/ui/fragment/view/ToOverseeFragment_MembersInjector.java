/*
 * Fills ToOverseeFragment's two @Inject fields from Dagger providers. injectMembers sets presenter
 * and sharedPreferences on a non-null instance and calls each provider's get on every injection.
 * The static helpers each set one field. The fields are assigned directly, so they must stay
 * non-private and in this package.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToOverseeFragment_MembersInjector implements MembersInjector<ToOverseeFragment> {
  private final Provider<OverseeContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ToOverseeFragment_MembersInjector(
      Provider<OverseeContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ToOverseeFragment> create(
      Provider<OverseeContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ToOverseeFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ToOverseeFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only presenter; sharedPreferences is left as it was.
   */
  public static void injectPresenter(
      ToOverseeFragment instance, Provider<OverseeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      ToOverseeFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
