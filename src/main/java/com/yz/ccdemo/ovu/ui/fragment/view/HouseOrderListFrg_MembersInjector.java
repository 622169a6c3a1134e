/*
 * Injects the LogContract presenter into a HouseOrderListFrg by taking one value from the held
 * Provider on each call and writing it into the fragment's package-visible logPresenter field.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOrderListFrg_MembersInjector
    implements MembersInjector<HouseOrderListFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public HouseOrderListFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<HouseOrderListFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new HouseOrderListFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(HouseOrderListFrg instance) {
    // A null fragment fails at once with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form for callers holding only a Provider; it has no null check of its own.
   */
  public static void injectLogPresenter(
      HouseOrderListFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
