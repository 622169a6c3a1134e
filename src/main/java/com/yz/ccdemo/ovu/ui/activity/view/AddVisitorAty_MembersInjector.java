/*
 * Fills AddVisitorAty's package-visible logPresenter field from a Provider. The instance method
 * throws an explicit NullPointerException for a null target; the static injectLogPresenter makes
 * the same assignment without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVisitorAty_MembersInjector implements MembersInjector<AddVisitorAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AddVisitorAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AddVisitorAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AddVisitorAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AddVisitorAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether the presenter is shared depends on the Provider.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(AddVisitorAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
