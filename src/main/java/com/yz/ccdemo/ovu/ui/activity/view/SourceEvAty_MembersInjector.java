/*
 * Dagger members injector that assigns the list screen's log presenter from a provider.
 * injectMembers throws NullPointerException for a null screen and otherwise takes one presenter
 * from the provider per call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceEvAty_MembersInjector implements MembersInjector<SourceEvAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public SourceEvAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<SourceEvAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new SourceEvAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(SourceEvAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check.
   */
  public static void injectLogPresenter(SourceEvAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
