/*
 * Dagger member injector that sets the package-visible firePresenter field of FireMapFrg from a
 * Provider, which is why that field is not private. Each call to injectMembers or
 * injectFirePresenter asks the provider for a value again.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireMapFrg_MembersInjector implements MembersInjector<FireMapFrg> {
    private final Provider<FireContract.Presenter> firePresenterProvider;

    public FireMapFrg_MembersInjector(Provider<FireContract.Presenter> firePresenterProvider) {
        this.firePresenterProvider = firePresenterProvider;
    }

    public static MembersInjector<FireMapFrg> create(Provider<FireContract.Presenter> firePresenterProvider) {
        return new FireMapFrg_MembersInjector(firePresenterProvider);
    }

    @Override
    public void injectMembers(FireMapFrg instance) {
        // Rejects a null target with a NullPointerException before it touches the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.firePresenter = firePresenterProvider.get();
    }

    /**
     * Static form used to inject only this field, with no null check on the instance.
     */
    public static void injectFirePresenter(FireMapFrg instance, Provider<FireContract.Presenter> firePresenterProvider) {
        instance.firePresenter = firePresenterProvider.get();
    }
}
