/*
 * Fills AddressBookDetailAty's logPresenter field from a Provider. The assignment reaches the
 * field directly, so the field must stay non-private and in this package.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookDetailAty_MembersInjector implements MembersInjector<AddressBookDetailAty> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AddressBookDetailAty_MembersInjector(
      Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AddressBookDetailAty> create(
      Provider<LogContract.Presenter> logPresenterProvider) {
    return new AddressBookDetailAty_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AddressBookDetailAty instance) {
    // A null activity is rejected here with an explicit message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  /**
   * Static path that assigns from the provider without the null check; a null instance fails at
   * the assignment itself.
   */
  public static void injectLogPresenter(
      AddressBookDetailAty instance, Provider<LogContract.Presenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
