/*
 * Dagger member injector that sets the activity's presenter field from a provider. injectMembers
 * rejects a null activity with a NullPointerException before assigning, and the static
 * injectAroundPresenter makes the same assignment without that check. Each call asks the provider
 * again.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundResult3Aty_MembersInjector implements MembersInjector<AroundResult3Aty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundResult3Aty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundResult3Aty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundResult3Aty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundResult3Aty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundResult3Aty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
