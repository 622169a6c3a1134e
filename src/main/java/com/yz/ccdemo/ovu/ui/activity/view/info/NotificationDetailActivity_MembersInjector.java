/*
 * Fills NotificationDetailActivity's presenter and sharedPreferences fields from two providers.
 * injectMembers refuses a null activity, then sets both fields, presenter first. Each of the two
 * static helpers sets one field without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view.info;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  /**
   * Source for the presenter field; whether each get() call returns the same instance depends on
   * how this provider is bound.
   */
  private final Provider<NotificationContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationDetailActivity_MembersInjector(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationDetailActivity_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // Throws NullPointerException for a null activity before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      NotificationDetailActivity instance, Provider<NotificationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the preferences field; calling it alone leaves the presenter as it was.
   */
  public static void injectSharedPreferences(
      NotificationDetailActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
