/*
 * Fills SignCalendarActivity's logPresenter field from a provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns logPresenterProvider.get(). The
 * static injectLogPresenter does the same assignment without the null check. Each call asks the
 * provider again, so whether the same presenter comes back depends on the provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignCalendarActivity_MembersInjector implements MembersInjector<SignCalendarActivity> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public SignCalendarActivity_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<SignCalendarActivity> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new SignCalendarActivity_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(SignCalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(SignCalendarActivity instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
