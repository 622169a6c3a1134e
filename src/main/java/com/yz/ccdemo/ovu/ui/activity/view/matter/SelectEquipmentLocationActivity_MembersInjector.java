/*
 * Fills the activity's presenter and sharedPreferences fields from two providers. Each
 * injectMembers call asks both providers for a value, and the static methods set one field each.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEquipmentLocationActivity_MembersInjector implements MembersInjector<SelectEquipmentLocationActivity> {
  private final Provider<SelectEquipmentLocationContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SelectEquipmentLocationActivity_MembersInjector(
      Provider<SelectEquipmentLocationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SelectEquipmentLocationActivity> create(
      Provider<SelectEquipmentLocationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectEquipmentLocationActivity_MembersInjector(
        presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectEquipmentLocationActivity instance) {
    // A null instance fails here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before sharedPreferences, and each field takes whatever its provider
    // returns on this call.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Has no null check, so a null instance fails when the field is assigned.
   */
  public static void injectPresenter(
      SelectEquipmentLocationActivity instance,
      Provider<SelectEquipmentLocationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SelectEquipmentLocationActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
