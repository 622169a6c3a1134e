/*
 * Fills the presenter field of an AllTypeAty from a Dagger provider. The constructor and create
 * only keep the provider, and the field is written only when injectMembers or injectLogPresenter
 * runs, each asking the provider for a value.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTypeAty_MembersInjector implements MembersInjector<AllTypeAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AllTypeAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AllTypeAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AllTypeAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AllTypeAty instance) {
    // A null activity fails here with a clear message, while the static injectLogPresenter has no
    // check and would throw on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      AllTypeAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
