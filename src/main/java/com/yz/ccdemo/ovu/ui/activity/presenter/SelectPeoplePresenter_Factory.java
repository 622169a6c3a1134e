/*
 * Dagger Factory that builds a SelectPeoplePresenter. get takes one interactor and one view from
 * their providers and calls the constructor with them. It then runs the members injector on the
 * new instance, so setupListeners has handed the presenter to its view before get returns. create
 * is a static shorthand for the constructor with the same three arguments.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectPeoplePresenter_Factory implements Factory<SelectPeoplePresenter> {
  private final MembersInjector<SelectPeoplePresenter> selectPeoplePresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<SelectPeopleContract.View> tasksViewProvider;

  public SelectPeoplePresenter_Factory(
      MembersInjector<SelectPeoplePresenter> selectPeoplePresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectPeopleContract.View> tasksViewProvider) {
    this.selectPeoplePresenterMembersInjector = selectPeoplePresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public SelectPeoplePresenter get() {
    // Every get call asks both providers again and builds a new presenter. Injection must follow
    // construction because setupListeners uses the view the constructor stored.
    return MembersInjectors.injectMembers(
        selectPeoplePresenterMembersInjector,
        new SelectPeoplePresenter(userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<SelectPeoplePresenter> create(
      MembersInjector<SelectPeoplePresenter> selectPeoplePresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectPeopleContract.View> tasksViewProvider) {
    return new SelectPeoplePresenter_Factory(
        selectPeoplePresenterMembersInjector, userInfoInteractorProvider, tasksViewProvider);
  }
}
