/*
 * A Dagger member injector for AddWorkLightAty: it sets the activity's weeklyPresenter field from
 * the provider it was built with.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkLightAty_MembersInjector implements MembersInjector<AddWorkLightAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public AddWorkLightAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<AddWorkLightAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new AddWorkLightAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(AddWorkLightAty instance) {
    // A null activity is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  /**
   * Sets the same field on any given activity from the given provider, without needing an injector
   * instance.
   */
  public static void injectWeeklyPresenter(AddWorkLightAty instance,
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
