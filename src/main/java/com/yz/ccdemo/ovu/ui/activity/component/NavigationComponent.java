/*
 * Fills SplashActivity's injected fields from NavigationModule and the parent, returning the same
 * activity it receives.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(modules = NavigationModule.class)
public interface NavigationComponent {
    SplashActivity inject(SplashActivity activity);
}
