/*
 * Dagger members injector that fills HouseDetailAty.logPresenter from a Provider. The field is
 * package-private, which lets this class in the same package assign it directly. Each injection
 * calls get once, so whether activities share a presenter depends on the provider's scope.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailAty_MembersInjector implements MembersInjector<HouseDetailAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public HouseDetailAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<HouseDetailAty> create(Provider<LogContract.Presenter> logPresenterProvider) {
    return new HouseDetailAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailAty instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check, for callers that already hold the
   * instance.
   */
  public static void injectLogPresenter(HouseDetailAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
