/*
 * Dagger members injector that fills the activity's door presenter field from a provider;
 * injectMembers throws NullPointerException for a null activity and otherwise takes one presenter
 * from the provider per call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowChangeCodeAty_MembersInjector implements MembersInjector<ShowChangeCodeAty> {
  private final Provider<DoorContract.Presenter> mDoorPresenterProvider;

  public ShowChangeCodeAty_MembersInjector(Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    this.mDoorPresenterProvider = mDoorPresenterProvider;
  }

  public static MembersInjector<ShowChangeCodeAty> create(
      Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    return new ShowChangeCodeAty_MembersInjector(mDoorPresenterProvider);
  }

  @Override
  public void injectMembers(ShowChangeCodeAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }

  /**
   * Static form of the same assignment without the null check, so a null instance fails on the
   * field write instead of with the explicit message.
   */
  public static void injectMDoorPresenter(ShowChangeCodeAty instance, Provider<DoorContract.Presenter> mDoorPresenterProvider) {
    instance.mDoorPresenter = mDoorPresenterProvider.get();
  }
}
