/*
 * Fills StepService's presenter field from a Provider. The assignment reaches the field directly,
 * so the field must stay non-private and in this package.
 */
package com.yz.ccdemo.ovu.service;

import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepService_MembersInjector implements MembersInjector<StepService> {
  private final Provider<PersonLocationContract.Presenter> presenterProvider;

  public StepService_MembersInjector(
      Provider<PersonLocationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepService> create(
      Provider<PersonLocationContract.Presenter> presenterProvider) {
    return new StepService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepService instance) {
    // A null service is rejected here with an explicit message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static path that assigns from the provider without the null check; a null instance fails at
   * the assignment itself.
   */
  public static void injectPresenter(
      StepService instance, Provider<PersonLocationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
