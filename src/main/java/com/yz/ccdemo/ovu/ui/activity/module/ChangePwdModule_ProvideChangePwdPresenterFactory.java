/*
 * Supplies ChangePwdContract.Presenter by fetching a UserInfoInteractor from its provider and
 * passing it to the module, rejecting null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePwdModule_ProvideChangePwdPresenterFactory
    implements Factory<ChangePwdContract.Presenter> {
  private final ChangePwdModule module;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  public ChangePwdModule_ProvideChangePwdPresenterFactory(
      ChangePwdModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    this.module = module;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public ChangePwdContract.Presenter get() {
    // Calls the provider and the module on each get(), so presenters are not reused. A null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangePwdPresenter(userInfoInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the module and interactor provider in a new factory.
   */
  public static Factory<ChangePwdContract.Presenter> create(
      ChangePwdModule module, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    return new ChangePwdModule_ProvideChangePwdPresenterFactory(
        module, userInfoInteractorProvider);
  }
}
