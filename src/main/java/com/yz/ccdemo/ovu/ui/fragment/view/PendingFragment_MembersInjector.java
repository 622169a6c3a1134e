/*
 * Fills PendingFragment's presenter and SharedPreferences fields from two Dagger providers.
 * injectMembers sets both after a null check, while each static helper sets one field and has no
 * check. Every call takes a value from its provider, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingFragment_MembersInjector implements MembersInjector<PendingFragment> {
  private final Provider<WorkOrderContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PendingFragment_MembersInjector(
          Provider<WorkOrderContract.Presenter> presenterProvider,
          Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PendingFragment> create(
          Provider<WorkOrderContract.Presenter> presenterProvider,
          Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PendingFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PendingFragment instance) {
    if (instance == null) {
      // Rejects a null instance before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then preferences; setPresenter on the fragment can replace the presenter
    // afterwards.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
          PendingFragment instance, Provider<WorkOrderContract.Presenter> presenterProvider) {
    // No null check here, so a null instance throws on the assignment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
          PendingFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Lets the preferences be set on their own, leaving the presenter field unchanged.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
