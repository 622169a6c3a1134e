/*
 * Fills AttendExamAty's logPresenter field from a Provider, which the constructor or create
 * stores. injectMembers throws NullPointerException for a null activity, then assigns the result
 * of get(). The static injectLogPresenter makes the same assignment without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendExamAty_MembersInjector implements MembersInjector<AttendExamAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AttendExamAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AttendExamAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AttendExamAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AttendExamAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(AttendExamAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
