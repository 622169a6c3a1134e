/*
 * Fills the logPresenter field of a VisitorRecordAty with a Presenter from a Provider, using
 * Dagger's MembersInjector interface. create wraps a Provider, and injectMembers or the static
 * injectLogPresenter do the assignment.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorRecordAty_MembersInjector implements MembersInjector<VisitorRecordAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public VisitorRecordAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<VisitorRecordAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new VisitorRecordAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorRecordAty instance) {
    // A null activity is rejected with a NullPointerException before the Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so any sharing of presenters follows the Provider's scope.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      VisitorRecordAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    // This static variant writes the field without the null check.
    instance.logPresenter = logPresenterProvider.get();
  }
}
