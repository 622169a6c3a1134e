/*
 * Injects the presenter into CommentAroundAty: injectMembers asks the stored Provider for an
 * AroundContract.Presenter and writes it into the aroundPresenter field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentAroundAty_MembersInjector implements MembersInjector<CommentAroundAty> {
    private final Provider<AroundContract.Presenter> aroundPresenterProvider;

    public CommentAroundAty_MembersInjector(Provider<AroundContract.Presenter> aroundPresenterProvider) {
        this.aroundPresenterProvider = aroundPresenterProvider;
    }

    public static MembersInjector<CommentAroundAty> create(
            Provider<AroundContract.Presenter> aroundPresenterProvider) {
        return new CommentAroundAty_MembersInjector(aroundPresenterProvider);
    }

    @Override
    public void injectMembers(CommentAroundAty instance) {
        // A null target fails with a NullPointerException before the Provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.aroundPresenter = aroundPresenterProvider.get();
    }

    /**
     * Sets the same field from a given Provider, without the null check.
     */
    public static void injectAroundPresenter(
            CommentAroundAty instance, Provider<AroundContract.Presenter> aroundPresenterProvider) {
        instance.aroundPresenter = aroundPresenterProvider.get();
    }
}
