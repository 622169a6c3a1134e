/*
 * Fills AddLogContentAty's package-visible logPresenter field from a Provider. The instance method
 * rejects a null target with an explicit NullPointerException; the static injectLogPresenter makes
 * the same assignment without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLogContentAty_MembersInjector implements MembersInjector<AddLogContentAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AddLogContentAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AddLogContentAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AddLogContentAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AddLogContentAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether the presenter is shared depends on the Provider.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(AddLogContentAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    // A null instance here fails on the field write instead of with the message above.
    instance.logPresenter = logPresenterProvider.get();
  }
}
