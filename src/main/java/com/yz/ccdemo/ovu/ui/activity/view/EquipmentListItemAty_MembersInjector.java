/*
 * Sets the activity's weeklyPresenter from a Provider. create wraps the provider, injectMembers
 * rejects a null activity and then assigns provider.get(), and the static injectWeeklyPresenter
 * makes the same assignment for a given activity.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListItemAty_MembersInjector implements MembersInjector<EquipmentListItemAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public EquipmentListItemAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<EquipmentListItemAty> create(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new EquipmentListItemAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentListItemAty instance) {
    // A null target fails at once with a NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(EquipmentListItemAty instance,
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
