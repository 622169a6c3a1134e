/*
 * Assigns AroundMapDetailAty's presenter field from a Provider of the Around presenter.
 * injectMembers rejects a null activity with NullPointerException, while the static
 * injectAroundPresenter assigns directly without a check. Each call takes a value from get(), so
 * whether instances are shared depends on the provider's scope.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMapDetailAty_MembersInjector implements MembersInjector<AroundMapDetailAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundMapDetailAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundMapDetailAty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundMapDetailAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundMapDetailAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundMapDetailAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
