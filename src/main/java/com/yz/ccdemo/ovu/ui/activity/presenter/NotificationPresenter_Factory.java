/*
 * Builds NotificationPresenter instances for dagger. Each get() pulls a UserInfoInteractor and a
 * NotificationContract.View from their providers and constructs a new presenter. It then passes
 * the presenter through the members injector, which calls setupListeners so the view is registered
 * before the presenter is returned. create() is a static shortcut to the constructor with the same
 * three arguments.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter>
      notificationPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<NotificationContract.View> tasksViewProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<NotificationContract.View> tasksViewProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Construction must come before injection, because setupListeners uses the view that the
    // constructor stored.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector,
        new NotificationPresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<NotificationContract.View> tasksViewProvider) {
    return new NotificationPresenter_Factory(
        notificationPresenterMembersInjector,
        userInfoInteractorProvider,
        tasksViewProvider);
  }
}
