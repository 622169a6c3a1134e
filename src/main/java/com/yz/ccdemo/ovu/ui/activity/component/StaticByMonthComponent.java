/*
 * Gives StatisticalWorkActivity its dependencies from StaticByMonthModule and the parent; the call
 * returns that same activity instance.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.StatisticalWorkActivity;

import dagger.Subcomponent;

@Subcomponent(modules = StaticByMonthModule.class)
public interface StaticByMonthComponent {
    StatisticalWorkActivity inject(StatisticalWorkActivity activity);
}
