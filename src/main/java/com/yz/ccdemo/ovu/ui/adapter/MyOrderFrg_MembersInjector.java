/*
 * Injects the fragment's logPresenter field from a presenter provider, either through an injector
 * built by create or through the static injectLogPresenter.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFrg_MembersInjector implements MembersInjector<MyOrderFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyOrderFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyOrderFrg> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyOrderFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderFrg instance) {
    // A null target fails here with a message, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Works without an injector instance; unlike injectMembers it does no null check, so a null
   * instance fails on the field write.
   */
  public static void injectLogPresenter(
      MyOrderFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
