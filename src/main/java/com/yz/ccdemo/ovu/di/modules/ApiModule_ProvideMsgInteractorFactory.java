/*
 * Supplies a MsgInteractor to Dagger by passing the MsgRepository from msgRepositoryProvider to
 * the module's provideMsgInteractor method; the module and provider are only held until get runs.
 */
package com.yz.ccdemo.ovu.di.modules;

import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMsgInteractorFactory implements Factory<MsgInteractor> {
  private final ApiModule module;

  private final Provider<MsgRepository> msgRepositoryProvider;

  public ApiModule_ProvideMsgInteractorFactory(
      ApiModule module, Provider<MsgRepository> msgRepositoryProvider) {
    this.module = module;
    this.msgRepositoryProvider = msgRepositoryProvider;
  }

  /**
   * Each call fetches a repository and calls the module anew, so nothing is cached here; a null
   * interactor throws a NullPointerException with the message below.
   */
  @Override
  public MsgInteractor get() {
    return Preconditions.checkNotNull(
        module.provideMsgInteractor(msgRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<MsgInteractor> create(
      ApiModule module, Provider<MsgRepository> msgRepositoryProvider) {
    return new ApiModule_ProvideMsgInteractorFactory(module, msgRepositoryProvider);
  }
}
