/*
 * Supplies ChangePwdActivity's injected fields from ChangePwdModule through one members-injection
 * method that returns that same activity.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule;
import com.yz.ccdemo.ovu.ui.activity.view.ChangePwdActivity;

import dagger.Subcomponent;

@Subcomponent(modules =ChangePwdModule.class)
public interface ChangePwdComponent {
    ChangePwdActivity inject(ChangePwdActivity activity);
}
