/*
 * Dagger members injector for FilterProjectLogAty. For each injectMembers call it gets a presenter
 * from the provider and writes it into the package-private logPresenter field, throwing
 * NullPointerException for a null activity. The static injectLogPresenter does the same assignment
 * without the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterProjectLogAty_MembersInjector implements MembersInjector<FilterProjectLogAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public FilterProjectLogAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<FilterProjectLogAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new FilterProjectLogAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(FilterProjectLogAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      FilterProjectLogAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
