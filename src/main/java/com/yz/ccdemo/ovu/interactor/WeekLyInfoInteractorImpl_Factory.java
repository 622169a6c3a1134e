/*
 * A Dagger factory for WeekLyInfoInteractorImpl that holds a repository Provider. It builds a new
 * interactor on every get(), fetching the repository from the provider each time.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekLyInfoInteractorImpl_Factory implements Factory<WeekLyInfoInteractorImpl> {
  private final Provider<WeekLyInfoRepository> weekLyRepositoryProvider;

  public WeekLyInfoInteractorImpl_Factory(Provider<WeekLyInfoRepository> weekLyRepositoryProvider) {
    this.weekLyRepositoryProvider = weekLyRepositoryProvider;
  }

  @Override
  public WeekLyInfoInteractorImpl get() {
    return new WeekLyInfoInteractorImpl(weekLyRepositoryProvider.get());
  }

  public static Factory<WeekLyInfoInteractorImpl> create(
      Provider<WeekLyInfoRepository> weekLyRepositoryProvider) {
    // A static shortcut that wraps the constructor and returns the factory typed as Factory.
    return new WeekLyInfoInteractorImpl_Factory(weekLyRepositoryProvider);
  }
}
