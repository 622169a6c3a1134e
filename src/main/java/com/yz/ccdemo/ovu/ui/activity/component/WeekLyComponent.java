/*
 * Dagger subcomponent over WeekLyModule that performs member injection for nine activities: the
 * weekly-plan list, detail and add screens, the light screens and the equipment list, map and item
 * screens. Injected fields stay null until a screen calls its matching overload, so that call has
 * to come before any use of them.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.ui.activity.view.AddWeekLyPlayAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddWorkLightAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListItemAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentMpAty;
import com.yz.ccdemo.ovu.ui.activity.view.LookAllLightAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyItemDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyListAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyWorkDetailAty;

import dagger.Subcomponent;

@Subcomponent(modules = WeekLyModule.class)
public interface WeekLyComponent {
    /**
     * Dagger picks the overload by the declared parameter type, so a subclass passed through one
     * of these only gets the members declared on that type and its supertypes.
     */
    WeekLyListAty inject(WeekLyListAty aty);
    WeekLyWorkDetailAty inject(WeekLyWorkDetailAty aty);
    AddWorkLightAty inject(AddWorkLightAty aty);
    WeekLyItemDetailAty inject(WeekLyItemDetailAty aty);
    AddWeekLyPlayAty inject(AddWeekLyPlayAty aty);
    LookAllLightAty inject(LookAllLightAty aty);
    EquipmentListAty inject(EquipmentListAty aty);
    EquipmentMpAty inject(EquipmentMpAty aty);
    EquipmentListItemAty inject(EquipmentListItemAty aty);
    
}
