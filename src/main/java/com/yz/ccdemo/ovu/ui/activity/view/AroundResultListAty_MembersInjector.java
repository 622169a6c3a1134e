/*
 * Assigns AroundResultListAty's aroundPresenter from a Provider of AroundContract.Presenter,
 * calling get() when injection happens. create wraps the provider in an injector instance, and
 * injectAroundPresenter does the same write statically.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundResultListAty_MembersInjector implements MembersInjector<AroundResultListAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundResultListAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundResultListAty> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundResultListAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundResultListAty instance) {
    // A null activity is rejected with a NullPointerException before the provider is consulted, so
    // get() is not called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundResultListAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
