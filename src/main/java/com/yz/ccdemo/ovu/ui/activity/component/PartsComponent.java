/*
 * PartsAty calls this to receive its injected dependencies, each of which must be bound in
 * PartsModule or the parent component.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.PartsModule;
import com.yz.ccdemo.ovu.ui.activity.view.PartsAty;

import dagger.Subcomponent;

/**
 * Subcomponent that injects PartsAty from PartsModule.
 */
@Subcomponent(modules = PartsModule.class)
public interface PartsComponent {
    PartsAty inject(PartsAty partsActivity);
}
