/*
 * Performs the method injection for OrderProgressPresenter: injectMembers rejects null and then
 * calls setupListeners, which hands the presenter to its view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import dagger.MembersInjector;

public final class OrderProgressPresenter_MembersInjector
        implements MembersInjector<OrderProgressPresenter> {
    public OrderProgressPresenter_MembersInjector() {
    }

    public static MembersInjector<OrderProgressPresenter> create() {
        return new OrderProgressPresenter_MembersInjector();
    }

    /**
     * The null check throws before any call is made on the instance.
     */
    @Override
    public void injectMembers(OrderProgressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListeners();
    }

    public static void injectSetupListeners(OrderProgressPresenter orderProgressPresenter) {
        orderProgressPresenter.setupListeners();
    }
}
