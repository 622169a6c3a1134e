/*
 * Fills VideoLookFrg's aroundPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment, then calls get() once per injection.
 * injectAroundPresenter makes the same assignment statically, with no null check.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLookFrg_MembersInjector implements MembersInjector<VideoLookFrg> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public VideoLookFrg_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<VideoLookFrg> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new VideoLookFrg_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(VideoLookFrg instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection gets a new presenter or a shared one is decided by the Provider.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(VideoLookFrg instance,
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
