/*
 * Factory that returns the NotificationContract view held by a NotificationModule. It gives back
 * the same instance on every get() and rejects a null view with a NullPointerException.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;

import dagger.internal.Factory;

public final class NotificationModule_ProvideTasksContractViewFactory implements Factory<NotificationContract.View> {

    private final NotificationModule module;

    public NotificationModule_ProvideTasksContractViewFactory(NotificationModule module) {
        this.module = module;
    }

    @Override
    public NotificationContract.View get() {
        NotificationContract.View provided = module.provideTasksContractView();
        // This check stops a null view from being injected; it fires when the module was
        // constructed with null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<NotificationContract.View> create(NotificationModule module) {
        return new NotificationModule_ProvideTasksContractViewFactory(module);
    }
}
