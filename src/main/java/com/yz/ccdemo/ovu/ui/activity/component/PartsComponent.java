package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.PartsModule;
import com.yz.ccdemo.ovu.ui.activity.view.PartsActivity;

import dagger.Subcomponent;

/**
 * Subcomponent that injects PartsActivity from PartsModule.
 */
@Subcomponent(modules = PartsModule.class)
public interface PartsComponent {
    PartsActivity inject(PartsActivity partsActivity);
}
