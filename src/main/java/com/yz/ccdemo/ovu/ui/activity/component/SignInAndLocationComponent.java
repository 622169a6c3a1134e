/*
 * Injects the sign-in screen and its detail screen from SignInAndLocationModule, so both resolve
 * their dependencies through the same module and parent graph.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SignInAndLocationModule.class)
public interface SignInAndLocationComponent {
    SignInActivity inject(SignInActivity activity);
    SignInDetailActivity inject(SignInDetailActivity activity);
}
