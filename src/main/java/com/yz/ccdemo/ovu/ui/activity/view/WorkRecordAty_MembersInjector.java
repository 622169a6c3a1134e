/*
 * Puts a LogContract.Presenter from the given provider into WorkRecordAty's logPresenter field,
 * either through the MembersInjector interface or through the static helper.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRecordAty_MembersInjector implements MembersInjector<WorkRecordAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public WorkRecordAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<WorkRecordAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new WorkRecordAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(WorkRecordAty instance) {
    // A null activity fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Sets the same field without the null check; each call asks the provider again.
   */
  public static void injectLogPresenter(
      WorkRecordAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
