/*
 * Fills RankStepFrg's logPresenter field from a Provider, either through injectMembers on a given
 * instance or through the static injectLogPresenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankStepFrg_MembersInjector implements MembersInjector<RankStepFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public RankStepFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<RankStepFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new RankStepFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(RankStepFrg instance) {
    // Rejects a null instance with a descriptive message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on that provider.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(RankStepFrg instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
