/*
 * Sets the activity's two injected fields from providers. injectMembers fills both at once and
 * throws NullPointerException for a null activity, while the static helpers each fill one field.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticalWorkActivity_MembersInjector implements MembersInjector<StatisticalWorkActivity> {
  /**
   * Supplies the preferences read for the username and token.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StaticByMonthContract.Presenter> presenterProvider;

  public StatisticalWorkActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StaticByMonthContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticalWorkActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StaticByMonthContract.Presenter> presenterProvider) {
    return new StatisticalWorkActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatisticalWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, so injecting twice replaces the earlier values.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(StatisticalWorkActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(StatisticalWorkActivity instance,
      Provider<StaticByMonthContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
