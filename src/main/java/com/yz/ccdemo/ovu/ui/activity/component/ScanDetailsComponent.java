/*
 * Supplies ScanDetailsActivity's dependencies from ScanDetailsModule; a missing binding there
 * fails the build rather than the running app.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ScanDetailsModule.class)
public interface ScanDetailsComponent {
    ScanDetailsActivity inject(ScanDetailsActivity activity);
}
