/*
 * Builds SelectEquipmentLocationPresenter instances for the dependency graph. Each get() call
 * pulls a user-info interactor and a view from the two providers and constructs a new presenter
 * with them. It then runs the members injector on the presenter, whose setupListeners call
 * registers it with the view. The fully set-up presenter is returned. The static create method
 * wraps the three collaborators in a new factory.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectEquipmentLocationPresenter_Factory implements Factory<SelectEquipmentLocationPresenter> {
  private final MembersInjector<SelectEquipmentLocationPresenter> selectEquipmentLocationPresenterMembersInjector;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<SelectEquipmentLocationContract.View> tasksViewProvider;

  public SelectEquipmentLocationPresenter_Factory(
      MembersInjector<SelectEquipmentLocationPresenter>
          selectEquipmentLocationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectEquipmentLocationContract.View> tasksViewProvider) {
    // The members injector is held alongside the two providers so that every presenter built here
    // gets its method injection.
    this.selectEquipmentLocationPresenterMembersInjector =
        selectEquipmentLocationPresenterMembersInjector;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tasksViewProvider = tasksViewProvider;
  }

  @Override
  public SelectEquipmentLocationPresenter get() {
    // The constructor must run first, because setupListeners uses the view the constructor stored.
    // MembersInjectors.injectMembers returns that same presenter once injection is done.
    return MembersInjectors.injectMembers(
        selectEquipmentLocationPresenterMembersInjector,
        new SelectEquipmentLocationPresenter(
            userInfoInteractorProvider.get(), tasksViewProvider.get()));
  }

  public static Factory<SelectEquipmentLocationPresenter> create(
      MembersInjector<SelectEquipmentLocationPresenter>
          selectEquipmentLocationPresenterMembersInjector,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SelectEquipmentLocationContract.View> tasksViewProvider) {
    return new SelectEquipmentLocationPresenter_Factory(
        selectEquipmentLocationPresenterMembersInjector,
        userInfoInteractorProvider,
        tasksViewProvider);
  }
}
