/*
 * Fills WorkOrderTypeActivity's package-visible sharedPreferences and presenter fields from two
 * Providers. injectMembers sets both fields. Each static helper sets one field only.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderTypeActivity_MembersInjector implements MembersInjector<WorkOrderTypeActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WorkTypeContract.Presenter> presenterProvider;

  public WorkOrderTypeActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkTypeContract.Presenter> presenterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkOrderTypeActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkTypeContract.Presenter> presenterProvider) {
    return new WorkOrderTypeActivity_MembersInjector(sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderTypeActivity instance) {
    // Rejects a null activity with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences are assigned before the presenter, and each comes from its own provider get
    // call; setPresenter on the activity can replace the presenter later.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      WorkOrderTypeActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Sets only the preferences field, leaving the presenter as it was.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      WorkOrderTypeActivity instance,
      Provider<WorkTypeContract.Presenter> presenterProvider) {
    // Sets only the presenter field, leaving the preferences as they were.
    instance.presenter = presenterProvider.get();
  }
}
