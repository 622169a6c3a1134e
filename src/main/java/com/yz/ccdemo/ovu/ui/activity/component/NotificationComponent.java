/*
 * Gives NotificationDetailActivity its dependencies from NotificationModule; the method returns
 * the activity it was given, already filled.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = NotificationModule.class)
public interface NotificationComponent {
    NotificationDetailActivity inject(NotificationDetailActivity activity);
}
