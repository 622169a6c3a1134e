/*
 * Supplies EquipmentListAty's presenter. The constructor or create keeps a provider, and
 * injectMembers or the static injectWeeklyPresenter writes provider.get() into the weeklyPresenter
 * field, asking the provider afresh on each call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListAty_MembersInjector
    implements MembersInjector<EquipmentListAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public EquipmentListAty_MembersInjector(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<EquipmentListAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new EquipmentListAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentListAty instance) {
    // A null target fails with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(
      EquipmentListAty instance, Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    // Assigns only the presenter field, without injectMembers' null check on the instance.
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
