/*
 * Fills ClosedFragment's presenter and sharedPreferences fields from two Dagger providers given at
 * construction. injectMembers sets both fields at once. The two static methods each set one field
 * from a caller-supplied provider.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosedFragment_MembersInjector implements MembersInjector<ClosedFragment> {
  private final Provider<WorkOrderContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ClosedFragment_MembersInjector(
      Provider<WorkOrderContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ClosedFragment> create(
      Provider<WorkOrderContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClosedFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ClosedFragment instance) {
    // A null instance throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider. Whether that returns a shared or a new presenter
    // depends on how the provider was bound.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      ClosedFragment instance, Provider<WorkOrderContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      ClosedFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
