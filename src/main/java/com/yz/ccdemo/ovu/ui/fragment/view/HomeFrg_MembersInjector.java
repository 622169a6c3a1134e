/*
 * Supplies a HomeFrg with its log presenter. create or the constructor stores the provider, and
 * injectMembers rejects a null fragment and then assigns one value taken from that provider. The
 * static injectLogPresenter does the same assignment with any provider given to it.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFrg_MembersInjector implements MembersInjector<HomeFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public HomeFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<HomeFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new HomeFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFrg instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectLogPresenter(instance, logPresenterProvider);
  }

  public static void injectLogPresenter(
      HomeFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
