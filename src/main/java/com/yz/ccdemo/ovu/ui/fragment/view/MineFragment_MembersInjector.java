/*
 * Dagger members injector for MineFragment: it holds a provider for the fragment's presenter and,
 * through injectMembers or the static injectPresenter, writes a fresh provider result into the
 * fragment's presenter field, which must therefore be reachable from this package.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFraContract.Presenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MineFraContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFraContract.Presenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Rejects a null fragment before the provider is asked for anything, so the failure names the
    // injection itself.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineFragment instance,
      Provider<MineFraContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
