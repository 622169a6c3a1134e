/*
 * Fills WeekLyItemDetailAty's injected presenter field from a Provider. injectMembers rejects a
 * null Activity with NullPointerException and asks the provider for a presenter on each call. The
 * static injectWeeklyPresenter sets the same field without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekLyItemDetailAty_MembersInjector implements MembersInjector<WeekLyItemDetailAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public WeekLyItemDetailAty_MembersInjector(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<WeekLyItemDetailAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new WeekLyItemDetailAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(WeekLyItemDetailAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared presenter depends on how the provider is bound.
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(WeekLyItemDetailAty instance,
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
