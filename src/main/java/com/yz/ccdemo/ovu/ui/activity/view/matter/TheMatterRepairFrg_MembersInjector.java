/*
 * Puts a TheMatterContract.Presenter from its provider into TheMatterRepairFrg's presenter field,
 * through injectMembers or the static injectPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheMatterRepairFrg_MembersInjector implements MembersInjector<TheMatterRepairFrg> {
  private final Provider<TheMatterContract.Presenter> presenterProvider;

  public TheMatterRepairFrg_MembersInjector(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TheMatterRepairFrg> create(
      Provider<TheMatterContract.Presenter> presenterProvider) {
    return new TheMatterRepairFrg_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TheMatterRepairFrg instance) {
    // A null fragment throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The same field assignment without the null guard; each call takes a new get() from the
   * provider.
   */
  public static void injectPresenter(
      TheMatterRepairFrg instance, Provider<TheMatterContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
