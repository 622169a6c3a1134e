/*
 * Dagger subcomponent that injects an EquimentFragment from EquimentFraModule's bindings. inject
 * returns the instance passed in.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule;
import com.yz.ccdemo.ovu.ui.fragment.view.EquimentFragment;

import dagger.Subcomponent;

@Subcomponent(modules = EquimentFraModule.class)
public interface EquimentFraComponent {
    EquimentFragment inject(EquimentFragment equimentFragment);
}
