/*
 * Dagger members injector that fills HouseListAty.logPresenter from a Provider, relying on the
 * field being package-private. A new injector holds one provider, and each injection calls get
 * once, so sharing of presenters follows the provider's scope.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListAty_MembersInjector implements MembersInjector<HouseListAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public HouseListAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<HouseListAty> create(Provider<LogContract.Presenter> logPresenterProvider) {
    return new HouseListAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(HouseListAty instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form of the assignment, without the null check, for callers that already hold the
   * instance.
   */
  public static void injectLogPresenter(HouseListAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
