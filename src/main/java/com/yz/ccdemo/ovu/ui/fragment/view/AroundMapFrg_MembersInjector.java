/*
 * Sets the aroundPresenter field of an AroundMapFrg from a Provider. create builds the injector,
 * and injectMembers rejects a null fragment with NullPointerException before it assigns. The
 * static injectAroundPresenter assigns directly with no null check, and each injection calls
 * provider.get() again.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundMapFrg_MembersInjector
        implements MembersInjector<AroundMapFrg> {
    /**
     * Kept for the injector's lifetime and asked for a presenter on each injection.
     */
    private final Provider<AroundContract.Presenter> aroundPresenterProvider;

    public AroundMapFrg_MembersInjector(
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        this.aroundPresenterProvider = aroundPresenterProvider;
    }

    public static MembersInjector<AroundMapFrg> create(
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        return new AroundMapFrg_MembersInjector(aroundPresenterProvider);
    }

    @Override
    public void injectMembers(AroundMapFrg instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.aroundPresenter = aroundPresenterProvider.get();
    }

    public static void injectAroundPresenter(
            AroundMapFrg instance,
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        instance.aroundPresenter = aroundPresenterProvider.get();
    }
}
