/*
 * Fills ChooseProjectAty's logPresenter field from a Provider, taking a fresh get() on each call.
 * injectMembers throws NullPointerException for a null instance before assigning.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseProjectAty_MembersInjector implements MembersInjector<ChooseProjectAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ChooseProjectAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ChooseProjectAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new ChooseProjectAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseProjectAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Assigns the field for a given instance with no null check on that instance.
   */
  public static void injectLogPresenter(
      ChooseProjectAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
