/*
 * Dagger members injector for AroundOribitFrg: it keeps a provider of AroundContract.Presenter
 * and, on each injection, writes the provider's value into the fragment's aroundPresenter field.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundOribitFrg_MembersInjector implements MembersInjector<AroundOribitFrg> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundOribitFrg_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundOribitFrg> create(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundOribitFrg_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundOribitFrg instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from one get() call on the provider per injection.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  /**
   * Static single-field form of the same assignment; unlike injectMembers it does not check the
   * instance for null.
   */
  public static void injectAroundPresenter(AroundOribitFrg instance,
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
