/*
 * Injects the oversee activity and its two fragments from OverseeModule, which lives in the
 * fragment modules package, so all three share one binding graph.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule;
import com.yz.ccdemo.ovu.ui.fragment.view.AleadyOverseeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ToOverseeFragment;

import dagger.Subcomponent;

@Subcomponent(modules = OverseeModule.class)
public interface OverseeComponent {

    MyOverseeActivity inject(MyOverseeActivity activity);
    ToOverseeFragment inject(ToOverseeFragment activity);
    AleadyOverseeFragment inject(AleadyOverseeFragment activity);
}
