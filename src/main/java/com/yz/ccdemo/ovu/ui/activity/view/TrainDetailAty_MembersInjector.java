package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for TrainDetailAty. It sets logPresenter from its provider.
 */
public final class TrainDetailAty_MembersInjector implements MembersInjector<TrainDetailAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public TrainDetailAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<TrainDetailAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new TrainDetailAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(TrainDetailAty instance) {
    // A null target fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form that sets logPresenter alone, without a null check on instance.
   */
  public static void injectLogPresenter(
      TrainDetailAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
