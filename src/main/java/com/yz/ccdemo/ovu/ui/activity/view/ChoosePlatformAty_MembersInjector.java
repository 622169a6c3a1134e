/*
 * Gives ChoosePlatformAty its LoginContract presenter for Dagger: each injection asks the stored
 * provider for a presenter and assigns it to the activity's loginPresenter field, which is how
 * setupActivityComponent fills that field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlatformAty_MembersInjector implements MembersInjector<ChoosePlatformAty> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public ChoosePlatformAty_MembersInjector(Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ChoosePlatformAty> create(
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new ChoosePlatformAty_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePlatformAty instance) {
    // A null activity throws at once rather than being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Static variant that writes the same field from a provider the caller passes in, without the
   * null check.
   */
  public static void injectLoginPresenter(ChoosePlatformAty instance,
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
