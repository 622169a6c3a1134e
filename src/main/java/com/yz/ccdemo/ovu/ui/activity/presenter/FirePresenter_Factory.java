/*
 * Builds FirePresenter instances for Dagger: get() takes a FireInteractor and a FireContract.View
 * from the providers, calls the two-argument constructor, and then passes the new object through
 * the members injector, where FirePresenter.setupListeners runs. Each get() call makes a new
 * presenter, and create is a static shortcut for the constructor.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirePresenter_Factory implements Factory<FirePresenter> {
  private final MembersInjector<FirePresenter> firePresenterMembersInjector;

  private final Provider<FireInteractor> mFireInteractorProvider;

  private final Provider<FireContract.View> mFireViewProvider;

  public FirePresenter_Factory(
      MembersInjector<FirePresenter> firePresenterMembersInjector,
      Provider<FireInteractor> mFireInteractorProvider,
      Provider<FireContract.View> mFireViewProvider) {
    this.firePresenterMembersInjector = firePresenterMembersInjector;
    this.mFireInteractorProvider = mFireInteractorProvider;
    this.mFireViewProvider = mFireViewProvider;
  }

  @Override
  public FirePresenter get() {
    // The constructor sets mFireView before the injector calls setupListeners, which uses it, so
    // this order must be kept.
    return MembersInjectors.injectMembers(
        firePresenterMembersInjector,
        new FirePresenter(mFireInteractorProvider.get(), mFireViewProvider.get()));
  }

  public static Factory<FirePresenter> create(
      MembersInjector<FirePresenter> firePresenterMembersInjector,
      Provider<FireInteractor> mFireInteractorProvider,
      Provider<FireContract.View> mFireViewProvider) {
    return new FirePresenter_Factory(
        firePresenterMembersInjector, mFireInteractorProvider, mFireViewProvider);
  }
}
