/*
 * Creates "mine" presenters on demand. Each get() takes a UserInfoRepository from the stored
 * Provider and hands it to MineFraModule.provideMineFraContract, which pairs it with the module's
 * view. The static create wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.fragment.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFraModule_ProvideMineFraContractFactory implements Factory<MineFraContract.Presenter> {
  private final MineFraModule module;
  /**
   * Queried once per get(). Whether calls share one repository depends on this provider's binding.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MineFraModule_ProvideMineFraContractFactory(MineFraModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.module = module;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MineFraContract.Presenter get() {
    // If the module returns null, a NullPointerException with this message is thrown. Otherwise
    // each call returns a newly built presenter.
    return Preconditions.checkNotNull(module.provideMineFraContract(userInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFraContract.Presenter> create(MineFraModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MineFraModule_ProvideMineFraContractFactory(module, userInfoRepositoryProvider);
  }
}
