/*
 * Builds LogPresenter instances for Dagger: get() takes a LogInteractor and a LogContract.View
 * from the providers, passes them to the LogPresenter constructor, and then hands the new object
 * to the members injector before returning it. Every get() call creates a fresh presenter, and
 * create only wraps the constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogPresenter_Factory implements Factory<LogPresenter> {
  private final MembersInjector<LogPresenter> logPresenterMembersInjector;

  private final Provider<LogInteractor> mLogInteractorProvider;

  private final Provider<LogContract.View> mLogViewProvider;

  public LogPresenter_Factory(
      MembersInjector<LogPresenter> logPresenterMembersInjector,
      Provider<LogInteractor> mLogInteractorProvider,
      Provider<LogContract.View> mLogViewProvider) {
    this.logPresenterMembersInjector = logPresenterMembersInjector;
    this.mLogInteractorProvider = mLogInteractorProvider;
    this.mLogViewProvider = mLogViewProvider;
  }

  @Override
  public LogPresenter get() {
    // The injector runs on the already constructed object, so anything it calls sees the
    // constructor arguments in place.
    return MembersInjectors.injectMembers(
        logPresenterMembersInjector,
        new LogPresenter(mLogInteractorProvider.get(), mLogViewProvider.get()));
  }

  public static Factory<LogPresenter> create(
      MembersInjector<LogPresenter> logPresenterMembersInjector,
      Provider<LogInteractor> mLogInteractorProvider,
      Provider<LogContract.View> mLogViewProvider) {
    return new LogPresenter_Factory(
        logPresenterMembersInjector, mLogInteractorProvider, mLogViewProvider);
  }
}
