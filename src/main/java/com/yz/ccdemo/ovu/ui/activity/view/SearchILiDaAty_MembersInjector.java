/*
 * Dagger members injector that sets SearchILiDaAty's single @Inject field, logPresenter, from its
 * provider. injectMembers rejects a null activity, and the static injectLogPresenter makes the
 * same assignment without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchILiDaAty_MembersInjector implements MembersInjector<SearchILiDaAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public SearchILiDaAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<SearchILiDaAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new SearchILiDaAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(SearchILiDaAty instance) {
    // A null activity throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried at each injection, not when the injector is built.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      SearchILiDaAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
