/*
 * Dagger members injector that copies a presenter from its Provider into
 * LookAllLightAty.weeklyPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookAllLightAty_MembersInjector implements MembersInjector<LookAllLightAty> {
  private final Provider<WeekLyContract.Presenter> weeklyPresenterProvider;

  public LookAllLightAty_MembersInjector(Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    this.weeklyPresenterProvider = weeklyPresenterProvider;
  }

  public static MembersInjector<LookAllLightAty> create(
      Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    return new LookAllLightAty_MembersInjector(weeklyPresenterProvider);
  }

  @Override
  public void injectMembers(LookAllLightAty instance) {
    // A null activity fails fast with NullPointerException before the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on each injection, and the binding's scope decides whether the presenter
    // is shared or new.
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }

  public static void injectWeeklyPresenter(
      LookAllLightAty instance, Provider<WeekLyContract.Presenter> weeklyPresenterProvider) {
    // Static form of the same assignment, without the null check.
    instance.weeklyPresenter = weeklyPresenterProvider.get();
  }
}
