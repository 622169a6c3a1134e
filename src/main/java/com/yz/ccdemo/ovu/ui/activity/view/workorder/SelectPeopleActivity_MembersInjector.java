/*
 * Fills the two @Inject fields of SelectPeopleActivity, sharedPreferences and presenter, from
 * Dagger providers. injectMembers sets both at once, and the static helpers set one field each.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the providers are supplied by create or the constructor.
 */
public final class SelectPeopleActivity_MembersInjector implements MembersInjector<SelectPeopleActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SelectPeopleContract.Presenter> presenterProvider;

  public SelectPeopleActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectPeopleContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPeopleActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SelectPeopleContract.Presenter> presenterProvider) {
    return new SelectPeopleActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectPeopleActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether that returns the same object depends on how
    // the binding is scoped.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SelectPeopleActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SelectPeopleActivity instance, Provider<SelectPeopleContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
