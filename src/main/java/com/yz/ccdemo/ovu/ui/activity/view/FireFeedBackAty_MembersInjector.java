/*
 * Fills the presenter field of FireFeedBackAty from a Provider, which is possible because the
 * field is package-private and this class shares its package.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireFeedBackAty_MembersInjector implements MembersInjector<FireFeedBackAty> {
  private final Provider<FireContract.Presenter> firePresenterProvider;

  public FireFeedBackAty_MembersInjector(Provider<FireContract.Presenter> firePresenterProvider) {
    this.firePresenterProvider = firePresenterProvider;
  }

  public static MembersInjector<FireFeedBackAty> create(
      Provider<FireContract.Presenter>
          firePresenterProvider) {
    return new FireFeedBackAty_MembersInjector(firePresenterProvider);
  }

  @Override
  public void injectMembers(FireFeedBackAty instance) {
    // A null target is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firePresenter = firePresenterProvider.get();
  }

  public static void injectFirePresenter(
      FireFeedBackAty instance,
      Provider<FireContract.Presenter>
          firePresenterProvider) {
    // Static form of the same assignment, without the null check.
    instance.firePresenter = firePresenterProvider.get();
  }
}
