/*
 * Fills MyFeedBacksAty's package-visible logPresenter field for Dagger from a Provider.
 * injectMembers throws NullPointerException for a null instance and otherwise takes a presenter
 * from the provider. The static injectLogPresenter assigns the field without that check. Each call
 * invokes get() again, so the provider's scope decides whether the presenter is shared.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedBacksAty_MembersInjector implements MembersInjector<MyFeedBacksAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public MyFeedBacksAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<MyFeedBacksAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new MyFeedBacksAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(MyFeedBacksAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
      MyFeedBacksAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
