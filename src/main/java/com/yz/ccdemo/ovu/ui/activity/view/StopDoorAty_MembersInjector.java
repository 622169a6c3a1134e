/*
 * Fills StopDoorAty's presenter field from a Provider. create wraps the provider, and
 * injectMembers rejects a null instance with NullPointerException and otherwise assigns
 * provider.get(). The static injectMDoorPresenter does the same assignment without the null check.
 * The field is written directly, so it must stay visible within this package.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopDoorAty_MembersInjector implements MembersInjector<StopDoorAty> {
  private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

  public StopDoorAty_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    this.mDoorPresenterProvider = mDoorPresenterProvider;
  }

  public static MembersInjector<StopDoorAty> create(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    return new StopDoorAty_MembersInjector(mDoorPresenterProvider);
  }

  @Override
  public void injectMembers(StopDoorAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether this yields a fresh presenter depends on the
    // provider's scope.
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }

  public static void injectMDoorPresenter(StopDoorAty instance, Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }
}
