/*
 * Dagger member injector for PublishLogAty. It holds a provider of LogContract.Presenter, and each
 * injectMembers call stores the provider's result in the activity's logPresenter field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishLogAty_MembersInjector implements MembersInjector<PublishLogAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public PublishLogAty_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<PublishLogAty> create(Provider<LogContract.Presenter> logPresenterProvider) {
    return new PublishLogAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(PublishLogAty instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static form that sets only logPresenter and does not null-check the instance.
   */
  public static void injectLogPresenter(PublishLogAty instance,
      Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
