/*
 * Dagger MembersInjector that fills TrainAty's logPresenter field from a Provider. create wraps
 * the provider, injectMembers sets the field on one instance, and injectLogPresenter does the same
 * from a static call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainAty_MembersInjector implements MembersInjector<TrainAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public TrainAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<TrainAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new TrainAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(TrainAty instance) {
    // A null instance is rejected with NullPointerException. Otherwise get() is called on each
    // injection, so whether instances are shared depends on the provider's scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      TrainAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
