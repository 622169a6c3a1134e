/*
 * Fills the two injected fields of WorkOrderFiltrateActivity, sharedPreferences and presenter,
 * from Dagger providers. injectMembers sets both fields in one call, while each static helper sets
 * one field from a provider it is given.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers so that every injectMembers call fetches fresh values from them.
 */
public final class WorkOrderFiltrateActivity_MembersInjector implements MembersInjector<WorkOrderFiltrateActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WorkTypeContract.Presenter> presenterProvider;

  public WorkOrderFiltrateActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<WorkTypeContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkOrderFiltrateActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<WorkTypeContract.Presenter> presenterProvider) {
    return new WorkOrderFiltrateActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderFiltrateActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible fields directly, so the activity must keep them non-private.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(WorkOrderFiltrateActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(WorkOrderFiltrateActivity instance, Provider<WorkTypeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
