/*
 * Dagger MembersInjector that fills the activity's two @Inject fields, the shared preferences and
 * the presenter, from the providers passed in at construction. injectMembers sets both fields in
 * one call, while the static helpers each set a single field; every assignment calls get() on its
 * provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMattertActivity_MembersInjector implements MembersInjector<SelectMattertActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SelectMatterHouseContract.Presenter> presenterProvider;

  public SelectMattertActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMattertActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    return new SelectMattertActivity_MembersInjector(
        sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectMattertActivity instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SelectMattertActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SelectMattertActivity instance, Provider<SelectMatterHouseContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
