/*
 * Dagger subcomponent that injects a MineFragment using MineFraModule's bindings. It returns the
 * same instance.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.MineFraModule;
import com.yz.ccdemo.ovu.ui.fragment.view.MineFragment;

import dagger.Subcomponent;

@Subcomponent(modules = MineFraModule.class)
public interface MineFraComponent {
    MineFragment inject(MineFragment mineFragment);
}
