/*
 * Creates WeekLyPresenter instances for Dagger. get() reads an interactor and a view from their
 * providers, passes them to the constructor, then gives the new object to the stored members
 * injector before returning it. The providers are read again on every get() call, so each call
 * builds a separate presenter.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeekLyPresenter_Factory implements Factory<WeekLyPresenter> {
  private final MembersInjector<WeekLyPresenter> weekLyPresenterMembersInjector;

  private final Provider<WeekLyInteractor> mWeekLyInteractorProvider;

  private final Provider<WeekLyContract.View> mWeekLyViewProvider;

  public WeekLyPresenter_Factory(
      MembersInjector<WeekLyPresenter> weekLyPresenterMembersInjector,
      Provider<WeekLyInteractor> mWeekLyInteractorProvider,
      Provider<WeekLyContract.View> mWeekLyViewProvider) {
    this.weekLyPresenterMembersInjector = weekLyPresenterMembersInjector;
    this.mWeekLyInteractorProvider = mWeekLyInteractorProvider;
    this.mWeekLyViewProvider = mWeekLyViewProvider;
  }

  @Override
  public WeekLyPresenter get() {
    // Member injection runs only after the constructor returns, so any injected method sees the
    // interactor and view already in place.
    return MembersInjectors.injectMembers(
        weekLyPresenterMembersInjector,
        new WeekLyPresenter(mWeekLyInteractorProvider.get(), mWeekLyViewProvider.get()));
  }

  /**
   * Static entry point that works like the constructor: it only stores the three references and
   * does not call any provider yet.
   */
  public static Factory<WeekLyPresenter> create(
      MembersInjector<WeekLyPresenter> weekLyPresenterMembersInjector,
      Provider<WeekLyInteractor> mWeekLyInteractorProvider,
      Provider<WeekLyContract.View> mWeekLyViewProvider) {
    return new WeekLyPresenter_Factory(
        weekLyPresenterMembersInjector, mWeekLyInteractorProvider, mWeekLyViewProvider);
  }
}
