/*
 * Dagger members injector for BlueOpenDoorFrg that fills its mDoorPresenter field from a provider
 * of DoorContract.Presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlueOpenDoorFrg_MembersInjector implements MembersInjector<BlueOpenDoorFrg> {
  private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

  public BlueOpenDoorFrg_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    this.mDoorPresenterProvider = mDoorPresenterProvider;
  }

  public static MembersInjector<BlueOpenDoorFrg> create(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    return new BlueOpenDoorFrg_MembersInjector(mDoorPresenterProvider);
  }

  @Override
  public void injectMembers(BlueOpenDoorFrg instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected with a NullPointerException before this single get() call on the
    // provider.
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }

  /**
   * Static single-field form of the same assignment, without the null check.
   */
  public static void injectMDoorPresenter(BlueOpenDoorFrg instance,
      Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }
}
