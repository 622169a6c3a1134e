/*
 * Fills OwnerRelativeFrg's presenter field from a Dagger Provider. create wraps the provider once;
 * injectMembers and the static injectLogPresenter each take a value from the provider and assign
 * it straight to the package-private field.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerRelativeFrg_MembersInjector implements MembersInjector<OwnerRelativeFrg> {
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public OwnerRelativeFrg_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<OwnerRelativeFrg> create(
          Provider<LogContract.Presenter> logPresenterProvider) {
    return new OwnerRelativeFrg_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerRelativeFrg instance) {
    // A null instance fails with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(
          OwnerRelativeFrg instance, Provider<LogContract.Presenter> logPresenterProvider) {
    // Unlike injectMembers this has no null check, so a null instance throws a plain
    // NullPointerException.
    instance.logPresenter = logPresenterProvider.get();
  }
}
