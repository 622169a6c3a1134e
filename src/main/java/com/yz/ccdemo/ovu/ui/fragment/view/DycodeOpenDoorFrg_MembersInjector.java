/*
 * Sets DycodeOpenDoorFrg's presenter field from a Provider when the fragment's component runs
 * inject on it.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class DycodeOpenDoorFrg_MembersInjector implements MembersInjector<DycodeOpenDoorFrg> {
  private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

  public DycodeOpenDoorFrg_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    this.mDoorPresenterProvider = mDoorPresenterProvider;
  }

  public static MembersInjector<DycodeOpenDoorFrg> create(
      Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    return new DycodeOpenDoorFrg_MembersInjector(mDoorPresenterProvider);
  }

  @Override
  public void injectMembers(DycodeOpenDoorFrg instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }

  /**
   * Static form that sets the same field without an injector instance; it calls the provider's get
   * once per call.
   */
  public static void injectMDoorPresenter(
      DycodeOpenDoorFrg instance, Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }
}
