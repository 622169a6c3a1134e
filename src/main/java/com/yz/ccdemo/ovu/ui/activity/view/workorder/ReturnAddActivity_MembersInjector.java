/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity and
 * then assigns one get() result. The static injectLogPresenter makes the same assignment without
 * the null check.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnAddActivity_MembersInjector implements MembersInjector<ReturnAddActivity> {
    /**
     * Called once for each injection, so each activity gets whatever instance get() returns at
     * that moment.
     */
    private final Provider<LogContract.Presenter> logPresenterProvider;

    public ReturnAddActivity_MembersInjector(Provider<LogContract.Presenter> logPresenterProvider) {
        this.logPresenterProvider = logPresenterProvider;
    }

    public static MembersInjector<ReturnAddActivity> create(Provider<LogContract.Presenter> logPresenterProvider) {
        return new ReturnAddActivity_MembersInjector(logPresenterProvider);
    }

    @Override
    public void injectMembers(ReturnAddActivity instance) {
        // Fails fast with a clear message instead of a later null dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logPresenter = logPresenterProvider.get();
    }

    /**
     * No null check here, so a null instance fails when the field is assigned.
     */
    public static void injectLogPresenter(ReturnAddActivity instance, Provider<LogContract.Presenter> logPresenterProvider) {
        instance.logPresenter = logPresenterProvider.get();
    }
}
