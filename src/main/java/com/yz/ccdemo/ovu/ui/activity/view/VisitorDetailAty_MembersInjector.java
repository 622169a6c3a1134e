/*
 * Fills the logPresenter field of a VisitorDetailAty with a Presenter taken from a Provider, using
 * Dagger's MembersInjector interface. create wraps the given Provider, and injectMembers or the
 * static injectLogPresenter perform the assignment.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorDetailAty_MembersInjector implements MembersInjector<VisitorDetailAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public VisitorDetailAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<VisitorDetailAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new VisitorDetailAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorDetailAty instance) {
    // A null activity fails fast with a NullPointerException and a readable message instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share one presenter depends on
    // the Provider's scope.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      VisitorDetailAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    // Unlike injectMembers, this has no null check on instance.
    instance.logPresenter = logPresenterProvider.get();
  }
}
