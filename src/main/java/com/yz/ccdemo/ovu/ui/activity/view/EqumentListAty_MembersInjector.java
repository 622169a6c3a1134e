/*
 * Fills EqumentListAty's package-visible logPresenter from a Provider. This happens either through
 * an injector instance built by create or through the static injectLogPresenter helper.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqumentListAty_MembersInjector implements MembersInjector<EqumentListAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public EqumentListAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<EqumentListAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new EqumentListAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(EqumentListAty instance) {
    // Rejects a null activity before touching it; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so reuse of one presenter depends on the provider's
    // scope.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      EqumentListAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
