/*
 * Sets DecManagerListFrg's logPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise calls get() once per injection. The
 * static injectLogPresenter makes the same assignment with no null check. The field is assigned
 * directly, which is why logPresenter cannot be private.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecManagerListFrg_MembersInjector implements MembersInjector<DecManagerListFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public DecManagerListFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<DecManagerListFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new DecManagerListFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(DecManagerListFrg instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      DecManagerListFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
