/*
 * Puts the presenter into WeekLyListAty's field. injectMembers rejects a null activity with a
 * NullPointerException, then assigns the value returned by the provider's get(). The static
 * injectWeeklyPresenter makes the same assignment without the null check. Whether each call gets a
 * new or a shared presenter depends on how the provider is bound.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekLyListAty_MembersInjector implements MembersInjector<WeekLyListAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public WeekLyListAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<WeekLyListAty> create(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new WeekLyListAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(WeekLyListAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(WeekLyListAty instance,
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
