/*
 * Injects StepService from PersonLocationModule and the parent bindings; the call returns the same
 * instance it was given.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.ui.activity.module.PersonLocationModule;

import dagger.Subcomponent;

@Subcomponent(modules = PersonLocationModule.class)
public interface PersonLocationComponent {
    StepService inject(StepService stepService);
}
