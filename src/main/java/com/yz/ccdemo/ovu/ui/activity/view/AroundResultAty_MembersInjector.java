/*
 * Fills the aroundPresenter field of an AroundResultAty from a Provider of
 * AroundContract.Presenter. It does this either through an injector instance, built by create or
 * by the constructor, or through the static injectAroundPresenter helper. Each injection calls
 * get() on the provider at the moment it runs.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundResultAty_MembersInjector implements MembersInjector<AroundResultAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundResultAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundResultAty> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundResultAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundResultAty instance) {
    // A null activity is rejected up front with a NullPointerException, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundResultAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
