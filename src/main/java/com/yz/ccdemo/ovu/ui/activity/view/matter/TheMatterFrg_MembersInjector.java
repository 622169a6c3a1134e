/*
 * Fills TheMatterFrg's presenter field from one TheMatterContract.Presenter provider, through
 * injectMembers or the static injectPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheMatterFrg_MembersInjector implements MembersInjector<TheMatterFrg> {
  private final Provider<TheMatterContract.Presenter> presenterProvider;

  public TheMatterFrg_MembersInjector(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TheMatterFrg> create(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    return new TheMatterFrg_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TheMatterFrg instance) {
    // Refuses a null fragment with NullPointerException before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns the field directly with no null check, asking the provider again each time.
   */
  public static void injectPresenter(
      TheMatterFrg instance, Provider<TheMatterContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
