/*
 * Dagger members injector that fills AddWeekLyPlayAty.weeklyPresenter from a Provider. create
 * wraps the provider, injectMembers rejects a null activity with a NullPointerException before
 * assigning, and the static injectWeeklyPresenter does the same assignment without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeekLyPlayAty_MembersInjector
    implements MembersInjector<AddWeekLyPlayAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public AddWeekLyPlayAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<AddWeekLyPlayAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new AddWeekLyPlayAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(AddWeekLyPlayAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(
      AddWeekLyPlayAty instance, Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
