/*
 * Sets EquipmentMpAty's weeklyPresenter field from a Provider. Each call asks the provider for a
 * presenter again.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentMpAty_MembersInjector implements MembersInjector<EquipmentMpAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public EquipmentMpAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<EquipmentMpAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new EquipmentMpAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentMpAty instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  /**
   * Does the same field assignment as injectMembers, but without the null check.
   */
  public static void injectWeeklyPresenter(
      EquipmentMpAty instance, Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
