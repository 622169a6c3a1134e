/*
 * Supplies the aroundPresenter field of an AroundResultDetailAty from a Provider of
 * AroundContract.Presenter. It reads the provider's get() at the moment of injection, through
 * either an injector instance or the static helper.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundResultDetailAty_MembersInjector implements MembersInjector<AroundResultDetailAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundResultDetailAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundResultDetailAty> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundResultDetailAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundResultDetailAty instance) {
    // A null activity fails fast with a NullPointerException carrying a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundResultDetailAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    // The static path does no null check, so a null instance fails on the field write itself.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
