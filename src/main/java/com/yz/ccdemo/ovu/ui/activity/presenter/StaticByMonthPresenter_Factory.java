/*
 * Dagger factory for StaticByMonthPresenter. get() reads a user interactor, a work-unit interactor
 * and the view from their providers in that order and constructs the presenter. It then lets the
 * members injector call setupListeners on the new object before returning it. Every call builds a
 * new presenter; the factory caches nothing and only holds the four collaborators passed to it.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StaticByMonthPresenter_Factory implements Factory<StaticByMonthPresenter> {
  private final MembersInjector<StaticByMonthPresenter> staticByMonthPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<WorkUnitInteractor> workUnitInteractorProvider;

  private final Provider<StaticByMonthContract.View> tasksViewProvider;

  public StaticByMonthPresenter_Factory(
      MembersInjector<StaticByMonthPresenter> staticByMonthPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<StaticByMonthContract.View> tasksViewProvider) {
    this.staticByMonthPresenterMembersInjector = staticByMonthPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.workUnitInteractorProvider = workUnitInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public StaticByMonthPresenter get() {
    // Constructor arguments must follow the presenter's parameter order: user interactor,
    // work-unit interactor, then view. Injecting members afterwards means the view receives the
    // presenter only once its fields are set.
    return MembersInjectors.injectMembers(
        staticByMonthPresenterMembersInjector,
        new StaticByMonthPresenter(
            userInfoInteractorProvider.get(),
            workUnitInteractorProvider.get(),
            tasksViewProvider.get()));
  }

  /**
   * Plain static wrapper around the constructor; the four arguments are stored as given, with no
   * null checks.
   */
  public static Factory<StaticByMonthPresenter> create(
      MembersInjector<StaticByMonthPresenter> staticByMonthPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<WorkUnitInteractor> workUnitInteractorProvider,
      Provider<StaticByMonthContract.View> tasksViewProvider) {
    return new StaticByMonthPresenter_Factory(
        staticByMonthPresenterMembersInjector,
        userInfoInteractorProvider,
        workUnitInteractorProvider,
        tasksViewProvider);
  }
}
