/*
 * Sets TheMatterCustomerFrg's presenter field from a TheMatterContract.Presenter provider, either
 * through injectMembers or through the static injectPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheMatterCustomerFrg_MembersInjector implements MembersInjector<TheMatterCustomerFrg> {
  private final Provider<TheMatterContract.Presenter> presenterProvider;

  public TheMatterCustomerFrg_MembersInjector(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TheMatterCustomerFrg> create(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    return new TheMatterCustomerFrg_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TheMatterCustomerFrg instance) {
    // A null fragment fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same assignment without the null check; the provider's get() is called on each use.
   */
  public static void injectPresenter(
      TheMatterCustomerFrg instance, Provider<TheMatterContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
