/*
 * Dagger subcomponent that injects a HomeFragment using HomeFraModule's bindings. It returns the
 * same instance.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFragment;

import dagger.Subcomponent;

@Subcomponent(modules = HomeFraModule.class)
public interface HomeFraComponent {
    HomeFragment inject(HomeFragment homeFragment);
}
