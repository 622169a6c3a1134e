/*
 * Fills ChangePwdActivity's presenter and sharedPreferences fields from two Providers stored at
 * construction. injectMembers throws NullPointerException for a null activity, then calls get() on
 * each provider and assigns the presenter first and the preferences second. The static
 * injectPresenter and injectSharedPreferences each assign a single field without the null check,
 * so one dependency can be set on its own.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(Provider<ChangePwdContract.Presenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePwdActivity_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(ChangePwdActivity instance,
      Provider<ChangePwdContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(ChangePwdActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
