/*
 * Assigns the activity's presenter field from a Provider, either through the instance method
 * injectMembers or the static injectWeeklyPresenter. Each call asks the provider again, so whether
 * the activity gets a shared or new presenter depends on the provider's binding.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekLyWorkDetailAty_MembersInjector
    implements MembersInjector<WeekLyWorkDetailAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public WeekLyWorkDetailAty_MembersInjector(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<WeekLyWorkDetailAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new WeekLyWorkDetailAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(WeekLyWorkDetailAty instance) {
    // Rejects a null target early instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  /**
   * Static form used when injecting one field directly, without the null check.
   */
  public static void injectWeeklyPresenter(WeekLyWorkDetailAty instance,
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
