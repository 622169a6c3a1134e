/*
 * Supplies FireOrderAty with its presenter through Dagger. The component passes in a Provider, and
 * each injection copies provider.get() into the activity's package-private firePresenter field.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectFirePresenter makes the same assignment without that check.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireOrderAty_MembersInjector implements MembersInjector<FireOrderAty> {

    private final Provider<FireContract.Presenter> firePresenterProvider;

    public FireOrderAty_MembersInjector(Provider<FireContract.Presenter> firePresenterProvider) {
        this.firePresenterProvider = firePresenterProvider;

    }

    public static MembersInjector<FireOrderAty> create(Provider<FireContract.Presenter> firePresenterProvider) {
        return new FireOrderAty_MembersInjector(firePresenterProvider);
    }

    @Override
    public void injectMembers(FireOrderAty instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.firePresenter = firePresenterProvider.get();
    }

    public static void injectFirePresenter(
            FireOrderAty instance, Provider<FireContract.Presenter> firePresenterProvider) {
        instance.firePresenter = firePresenterProvider.get();
    }

}
