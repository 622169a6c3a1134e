/*
 * Sets FireEexcuteAty's firePresenter from the provider given at construction. It calls get() on
 * every injection, so the provider decides whether instances are shared.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireEexcuteAty_MembersInjector implements MembersInjector<FireEexcuteAty> {
  private final Provider<FireContract.Presenter> firePresenterProvider;

  public FireEexcuteAty_MembersInjector(Provider<FireContract.Presenter> firePresenterProvider) {
    this.firePresenterProvider = firePresenterProvider;
  }

  public static MembersInjector<FireEexcuteAty> create(
      Provider<FireContract.Presenter> firePresenterProvider) {
    return new FireEexcuteAty_MembersInjector(firePresenterProvider);
  }

  @Override
  public void injectMembers(FireEexcuteAty instance) {
    // A null activity is rejected here; the static injectFirePresenter below has no such check and
    // fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firePresenter = firePresenterProvider.get();
  }

  public static void injectFirePresenter(FireEexcuteAty instance,
      Provider<FireContract.Presenter> firePresenterProvider) {
    instance.firePresenter = firePresenterProvider.get();
  }
}
