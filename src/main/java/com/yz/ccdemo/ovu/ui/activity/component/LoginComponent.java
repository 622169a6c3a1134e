/*
 * Injects LoginActivity and ChoosePlatformAty from LoginModule and the parent's bindings, each
 * through the overload for its own class.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.LoginModule;
import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import dagger.Subcomponent;

@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {
    LoginActivity inject(LoginActivity activity);
    ChoosePlatformAty inject(ChoosePlatformAty frg);
}
