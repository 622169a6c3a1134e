/*
 * Assigns the LogContract presenter into WorkOrderTypeActivity1's package-visible logPresenter
 * field from a Provider, through injectMembers or the static helper.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderTypeActivity1_MembersInjector implements MembersInjector<WorkOrderTypeActivity1> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public WorkOrderTypeActivity1_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<WorkOrderTypeActivity1> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new WorkOrderTypeActivity1_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderTypeActivity1 instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider decides whether the same presenter is
    // reused.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      WorkOrderTypeActivity1 instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
