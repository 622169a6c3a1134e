/*
 * Dagger subcomponent that injects an AllPartsFragment using AllPartsModule's bindings. inject
 * returns the instance it was given.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AllPartsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = AllPartsModule.class)
public interface AllPartsComponent {
    AllPartsFragment inject(AllPartsFragment allPartsFragment);

}
