package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.MainModule;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;

import dagger.Subcomponent;

/**
 * Subcomponent for the main screen. MainAty takes its bindings from MainModule.
 */
@Subcomponent(modules = MainModule.class)
public interface MainComponent {
    MainAty inject(MainAty activity);
}
