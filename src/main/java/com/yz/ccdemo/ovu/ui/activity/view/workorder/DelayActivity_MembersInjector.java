/*
 * Fills in DelayActivity's presenter. Each injectMembers call takes one instance from the provider
 * and writes it to the package-visible logPresenter field, and it throws on a null activity.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayActivity_MembersInjector implements MembersInjector<DelayActivity> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public DelayActivity_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<DelayActivity> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new DelayActivity_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(DelayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * This static form takes the provider per call and, unlike injectMembers, does not check the
   * instance for null.
   */
  public static void injectLogPresenter(
      DelayActivity instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
