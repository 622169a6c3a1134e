/*
 * Dagger subcomponent that injects a DetailsFragment from DetailsFraModule's bindings. inject
 * returns the same instance passed in.
 */
package com.yz.ccdemo.ovu.ui.fragment.component;

import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule;
import com.yz.ccdemo.ovu.ui.fragment.view.DetailsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DetailsFraModule.class)
public interface DetailsFraComponent {
    DetailsFragment inject(DetailsFragment detailsFragment);
}
