/*
 * Fills AddVisitorNextAty's logPresenter field from a Provider. The field is set directly, so it
 * must stay visible to this package.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVisitorNextAty_MembersInjector implements MembersInjector<AddVisitorNextAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AddVisitorNextAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AddVisitorNextAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AddVisitorNextAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AddVisitorNextAty instance) {
    // A null activity is rejected here with an explicit message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static path that assigns from the provider without the null check; a null instance fails at
   * the assignment itself.
   */
  public static void injectLogPresenter(
      AddVisitorNextAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
