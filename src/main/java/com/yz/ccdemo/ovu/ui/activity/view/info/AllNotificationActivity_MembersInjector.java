/*
 * Sets AllNotificationActivity's logPresenter field from a LogContract.Presenter provider, either
 * through the MembersInjector interface or through the static helper.
 */
package com.yz.ccdemo.ovu.ui.activity.view.info;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNotificationActivity_MembersInjector implements MembersInjector<AllNotificationActivity> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AllNotificationActivity_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AllNotificationActivity> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AllNotificationActivity_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AllNotificationActivity instance) {
    // A null activity is refused with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * The same assignment with no null check; each call takes a fresh get() from the provider, so
   * whether instances are shared depends on how the provider is bound.
   */
  public static void injectLogPresenter(
      AllNotificationActivity instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
