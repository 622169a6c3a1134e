/*
 * Lets Dagger build LogInfoInteractorImpl by taking a LogInfoRepository from the stored provider
 * each time get is called.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.LogInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInfoInteractorImpl_Factory implements Factory<LogInfoInteractorImpl> {
  private final Provider<LogInfoRepository> logRepositoryProvider;

  public LogInfoInteractorImpl_Factory(Provider<LogInfoRepository> logRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public LogInfoInteractorImpl get() {
    // Every call constructs a new interactor and asks the provider again rather than caching its
    // result.
    return new LogInfoInteractorImpl(logRepositoryProvider.get());
  }

  public static Factory<LogInfoInteractorImpl> create(
      Provider<LogInfoRepository> logRepositoryProvider) {
    return new LogInfoInteractorImpl_Factory(logRepositoryProvider);
  }
}
