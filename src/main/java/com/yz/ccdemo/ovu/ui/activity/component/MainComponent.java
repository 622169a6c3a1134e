package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.MainModule;
import com.yz.ccdemo.ovu.ui.activity.view.MainActivity;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;

import dagger.Subcomponent;

/**
 * Subcomponent for the two main screens. MainActivity and MainAty both take their bindings from
 * MainModule.
 */
@Subcomponent(modules = MainModule.class)
public interface MainComponent {
    MainActivity inject(MainActivity activity);
    MainAty inject(MainAty activity);
}
