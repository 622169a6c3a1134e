/*
 * Builds home presenters on demand. Each get() fetches one MsgInteractor and then one
 * UserInfoInteractor from their providers and passes both to HomeFraModule.provideHomeFraContract,
 * which appends the module's view. The static create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFraModule_ProvideHomeFraContractFactory implements Factory<HomeFraContract.Presenter> {
  private final HomeFraModule module;
  /**
   * Both providers are queried once per get(). Whether instances repeat across calls depends on
   * each provider's own binding.
   */
  private final Provider<MsgInteractor> msgInteractorProvider;
  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  public HomeFraModule_ProvideHomeFraContractFactory(HomeFraModule module, Provider<MsgInteractor> msgInteractorProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    this.module = module;
    this.msgInteractorProvider = msgInteractorProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public HomeFraContract.Presenter get() {
    // The arguments are evaluated left to right, so the message interactor is obtained first. A
    // null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHomeFraContract(msgInteractorProvider.get(), userInfoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFraContract.Presenter> create(HomeFraModule module, Provider<MsgInteractor> msgInteractorProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    // Building the factory resolves nothing. Interactors are requested only when get() is called.
    return new HomeFraModule_ProvideHomeFraContractFactory(module, msgInteractorProvider, userInfoInteractorProvider);
  }
}
