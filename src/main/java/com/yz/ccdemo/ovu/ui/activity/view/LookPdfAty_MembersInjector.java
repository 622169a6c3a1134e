/*
 * Dagger members injector that writes a presenter from its Provider into LookPdfAty.logPresenter,
 * through either injectMembers or the static injectLogPresenter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookPdfAty_MembersInjector implements MembersInjector<LookPdfAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public LookPdfAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<LookPdfAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new LookPdfAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(LookPdfAty instance) {
    // A null instance is rejected with NullPointerException before the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      LookPdfAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    // Same assignment as injectMembers, without the null check.
    instance.logPresenter = logPresenterProvider.get();
  }
}
