/*
 * Fills an activity's presenter and sharedPreferences fields from two providers, getting a value
 * from each provider at injection time. The instance method sets both fields together, and the two
 * static helpers each set one field from the provider they are given.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMatterListActivity_MembersInjector implements MembersInjector<MyMatterListActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TheMatterContract.Presenter> presenterProvider;

  public MyMatterListActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TheMatterContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMatterListActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TheMatterContract.Presenter> presenterProvider) {
    return new MyMatterListActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyMatterListActivity instance) {
    // Fails early with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call fetches a value from its provider here, so the sharedPreferences field is
    // filled before the presenter field.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the sharedPreferences field and leaves the presenter field unchanged.
   */
  public static void injectSharedPreferences(
      MyMatterListActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only the presenter field; like the other helper, it does not check the instance for null.
   */
  public static void injectPresenter(
      MyMatterListActivity instance, Provider<TheMatterContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
