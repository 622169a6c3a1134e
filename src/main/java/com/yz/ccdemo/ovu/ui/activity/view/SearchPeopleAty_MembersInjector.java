/*
 * Dagger members injector that sets SearchPeopleAty's aroundPresenter field from its provider.
 * injectMembers throws on a null activity, and injectAroundPresenter is the static form of the
 * same assignment without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPeopleAty_MembersInjector implements MembersInjector<SearchPeopleAty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public SearchPeopleAty_MembersInjector(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<SearchPeopleAty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new SearchPeopleAty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPeopleAty instance) {
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called at injection time, so the field holds what the provider returns then.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      SearchPeopleAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
