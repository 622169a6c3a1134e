/*
 * Builds PersonLocationPresenter instances for the dependency graph. Each get() call pulls a
 * user-info interactor and a view from the two providers. Unlike the other presenter factories
 * here, this one holds no members injector. The presenter is therefore returned straight from its
 * constructor, and the factory does nothing to register it with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonLocationPresenter_Factory implements Factory<PersonLocationPresenter> {
  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<PersonLocationContract.View> tasksViewProvider;

  public PersonLocationPresenter_Factory(
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<PersonLocationContract.View> tasksViewProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public PersonLocationPresenter get() {
    return new PersonLocationPresenter(
        userInfoInteractorProvider.get(),
        tasksViewProvider.get());
  }

  public static Factory<PersonLocationPresenter> create(
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<PersonLocationContract.View> tasksViewProvider) {
    return new PersonLocationPresenter_Factory(userInfoInteractorProvider, tasksViewProvider);
  }
}
