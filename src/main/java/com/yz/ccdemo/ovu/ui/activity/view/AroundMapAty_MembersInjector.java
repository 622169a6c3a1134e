/*
 * Assigns the activity's presenter field from a Provider; injectMembers throws
 * NullPointerException for a null activity, and the static helper assigns without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMapAty_MembersInjector implements MembersInjector<AroundMapAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundMapAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundMapAty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundMapAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundMapAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundMapAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
