/*
 * Dagger member injector for FireOrderDetailAty. Built with a Provider of the presenter, it
 * assigns provider.get() to the activity's package-private firePresenter field on each injection.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectFirePresenter only performs the assignment. Both ask the provider again on every call, so
 * whether instances are shared depends on the provider.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireOrderDetailAty_MembersInjector implements MembersInjector<FireOrderDetailAty> {

    private final Provider<FireContract.Presenter> firePresenterProvider;

    public FireOrderDetailAty_MembersInjector(Provider<FireContract.Presenter> firePresenterProvider) {
        this.firePresenterProvider = firePresenterProvider;

    }

    public static MembersInjector<FireOrderDetailAty> create(Provider<FireContract.Presenter> firePresenterProvider) {
        return new FireOrderDetailAty_MembersInjector(firePresenterProvider);
    }

    @Override
    public void injectMembers(FireOrderDetailAty instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.firePresenter = firePresenterProvider.get();
    }

    public static void injectFirePresenter(
            FireOrderDetailAty instance, Provider<FireContract.Presenter> firePresenterProvider) {
        instance.firePresenter = firePresenterProvider.get();
    }

}
