/*
 * Sets FireMapAty's presenter field from a Dagger provider. The constructor and create only keep
 * the provider, and each call to injectMembers or injectFirePresenter asks it for a value and
 * writes the field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireMapAty_MembersInjector implements MembersInjector<FireMapAty> {
  private final Provider<FireContract.Presenter> firePresenterProvider;

  public FireMapAty_MembersInjector(
      Provider<FireContract.Presenter> firePresenterProvider) {
    this.firePresenterProvider = firePresenterProvider;
  }

  public static MembersInjector<FireMapAty> create(
      Provider<FireContract.Presenter> firePresenterProvider) {
    return new FireMapAty_MembersInjector(firePresenterProvider);
  }

  @Override
  public void injectMembers(FireMapAty instance) {
    // A null activity is rejected with a clear message, while injectFirePresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firePresenter = firePresenterProvider.get();
  }

  public static void injectFirePresenter(
      FireMapAty instance, Provider<FireContract.Presenter> firePresenterProvider) {
    instance.firePresenter = firePresenterProvider.get();
  }
}
