/*
 * Gives AroundOrbitAty its aroundPresenter from a Provider. create wraps the provider in an
 * injector whose injectMembers assigns provider.get(); injectAroundPresenter makes the same
 * assignment on a given instance without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundOrbitAty_MembersInjector implements MembersInjector<AroundOrbitAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundOrbitAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundOrbitAty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundOrbitAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundOrbitAty instance) {
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(AroundOrbitAty instance,
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
