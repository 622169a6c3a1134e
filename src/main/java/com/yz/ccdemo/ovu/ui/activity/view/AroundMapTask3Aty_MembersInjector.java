/*
 * Sets AroundMapTask3Aty's aroundPresenter field from a Provider of AroundContract.Presenter.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectAroundPresenter assigns without that check. Every call fetches from the provider anew, so
 * whether the instance is shared depends on that provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMapTask3Aty_MembersInjector implements MembersInjector<AroundMapTask3Aty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundMapTask3Aty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundMapTask3Aty> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundMapTask3Aty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundMapTask3Aty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(AroundMapTask3Aty instance,
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
