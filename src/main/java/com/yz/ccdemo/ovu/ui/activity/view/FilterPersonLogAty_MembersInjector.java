/*
 * Dagger members injector for FilterPersonLogAty. On each injectMembers call it takes a new value
 * from the presenter provider and assigns it to the package-private logPresenter field, throwing
 * NullPointerException for a null activity. The static injectLogPresenter makes the same
 * assignment but skips the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPersonLogAty_MembersInjector implements MembersInjector<FilterPersonLogAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public FilterPersonLogAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<FilterPersonLogAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new FilterPersonLogAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(FilterPersonLogAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      FilterPersonLogAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
