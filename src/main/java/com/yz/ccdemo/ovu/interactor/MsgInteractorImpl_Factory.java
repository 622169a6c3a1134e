/*
 * Supplies MsgInteractorImpl instances to Dagger, pulling a MsgRepository from the held provider
 * on each get.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgInteractorImpl_Factory implements Factory<MsgInteractorImpl> {
  private final Provider<MsgRepository> msgRepositoryProvider;

  public MsgInteractorImpl_Factory(Provider<MsgRepository> msgRepositoryProvider) {
    this.msgRepositoryProvider = msgRepositoryProvider;
  }

  @Override
  public MsgInteractorImpl get() {
    // Builds a fresh interactor on every call and never caches it.
    return new MsgInteractorImpl(msgRepositoryProvider.get());
  }

  /**
   * A static shortcut equivalent to calling the constructor with the same provider.
   */
  public static Factory<MsgInteractorImpl> create(Provider<MsgRepository> msgRepositoryProvider) {
    return new MsgInteractorImpl_Factory(msgRepositoryProvider);
  }
}
