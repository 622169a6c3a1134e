/*
 * Fills the presenter field of the QR-code door screen from a provider. injectMembers throws
 * NullPointerException for a null screen, then assigns the provider's current value. The static
 * injectMDoorPresenter makes the same assignment for a single instance without the null check.
 * create only wraps the provider, so no presenter is fetched until injection runs.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookQrCodeAty_MembersInjector implements MembersInjector<LookQrCodeAty> {
  private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

  public LookQrCodeAty_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    this.mDoorPresenterProvider = mDoorPresenterProvider;
  }

  public static MembersInjector<LookQrCodeAty> create(
      Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    return new LookQrCodeAty_MembersInjector(mDoorPresenterProvider);
  }

  @Override
  public void injectMembers(LookQrCodeAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }

  public static void injectMDoorPresenter(LookQrCodeAty instance,
      Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }
}
