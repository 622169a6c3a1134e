/*
 * Injects SelectMattertActivity and SelectMattertForEquipmentActivity from a single
 * SelectMatterHouseModule, so both see the same bindings. Each activity passes itself to the
 * overload for its own type.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertForEquipmentActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SelectMatterHouseModule.class)
public interface SelectMatterHouseComponent {
    SelectMattertActivity inject(SelectMattertActivity selectMattertActivity);
    SelectMattertForEquipmentActivity inject(SelectMattertForEquipmentActivity selectMattertForEquipmentActivity);
}
