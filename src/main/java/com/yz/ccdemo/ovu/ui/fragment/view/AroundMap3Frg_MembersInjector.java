/*
 * Sets the presenter field of AroundMap3Frg from a Provider. create builds the injector, and
 * injectMembers throws NullPointerException on a null fragment before it assigns anything. The
 * static injectAroundPresenter does the same assignment without that null check. Each assignment
 * takes whatever provider.get() returns at that moment.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMap3Frg_MembersInjector
        implements MembersInjector<AroundMap3Frg> {
    /**
     * Kept for the injector's lifetime; get() is called again on each injection.
     */
    private final Provider<AroundContract.Presenter> aroundPresenterProvider;

    public AroundMap3Frg_MembersInjector(
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        this.aroundPresenterProvider = aroundPresenterProvider;
    }

    public static MembersInjector<AroundMap3Frg> create(
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        return new AroundMap3Frg_MembersInjector(aroundPresenterProvider);
    }

    @Override
    public void injectMembers(AroundMap3Frg instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.aroundPresenter = aroundPresenterProvider.get();
    }

    /**
     * A null instance fails here at the field write, not with the message above.
     */
    public static void injectAroundPresenter(
            AroundMap3Frg instance,
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        instance.aroundPresenter = aroundPresenterProvider.get();
    }
}
