/*
 * Dagger members injector that fills ShareAty's logPresenter from its provider. injectMembers
 * checks for a null activity first, and injectLogPresenter assigns without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAty_MembersInjector implements MembersInjector<ShareAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public ShareAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<ShareAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new ShareAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(ShareAty instance) {
    // A null activity throws NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get runs again on each injection.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      ShareAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
