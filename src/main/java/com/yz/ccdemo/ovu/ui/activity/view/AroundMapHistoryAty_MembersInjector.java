/*
 * Sets AroundMapHistoryAty's aroundPresenter field from a Provider of AroundContract.Presenter.
 * injectMembers rejects a null activity with NullPointerException before assigning, while the
 * static injectAroundPresenter assigns without that check. Each call asks the provider again, so
 * whether the same presenter comes back depends on that provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMapHistoryAty_MembersInjector implements MembersInjector<AroundMapHistoryAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundMapHistoryAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundMapHistoryAty> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundMapHistoryAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundMapHistoryAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(AroundMapHistoryAty instance,
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
