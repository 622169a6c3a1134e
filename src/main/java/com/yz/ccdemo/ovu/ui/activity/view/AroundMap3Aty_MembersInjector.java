/*
 * Sets the presenter field of AroundMap3Aty from a Dagger provider. The constructor and create
 * only store the provider, and each call to injectMembers or injectAroundPresenter asks it for a
 * value and writes the field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMap3Aty_MembersInjector implements MembersInjector<AroundMap3Aty> {
  private final Provider<AroundContract.Presenter> aroundPresenterProvider;

  public AroundMap3Aty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
    this.aroundPresenterProvider = aroundPresenterProvider;
  }

  public static MembersInjector<AroundMap3Aty> create(
      Provider<AroundContract.Presenter> aroundPresenterProvider) {
    return new AroundMap3Aty_MembersInjector(aroundPresenterProvider);
  }

  @Override
  public void injectMembers(AroundMap3Aty instance) {
    // Rejects a null activity before the field write, while injectAroundPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aroundPresenter = aroundPresenterProvider.get();
  }

  public static void injectAroundPresenter(
      AroundMap3Aty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
    // Lets a caller write the field without building an injector.
    instance.aroundPresenter = aroundPresenterProvider.get();
  }
}
