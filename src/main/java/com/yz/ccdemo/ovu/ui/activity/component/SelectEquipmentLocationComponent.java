/*
 * Injects SelectEquipmentLocationActivity from SelectEquipmentLocationModule. The activity must
 * call this before reading injected fields, which hold null until then.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectEquipmentLocationActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SelectEquipmentLocationModule.class)
public interface SelectEquipmentLocationComponent {
    SelectEquipmentLocationActivity inject(SelectEquipmentLocationActivity activity);
}
