/*
 * Injects the three open-door fragments and three door-related activities from DoorModule and the
 * parent bindings; each caller passes itself to the overload for its exact class.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.view.LookQrCodeAty;
import com.yz.ccdemo.ovu.ui.activity.view.ShowChangeCodeAty;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;
import com.yz.ccdemo.ovu.ui.fragment.view.BlueOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DycodeOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.QrCodeOpenDoorFrg;

import dagger.Subcomponent;

@Subcomponent(modules = DoorModule.class)
public interface DoorComponent {
    DycodeOpenDoorFrg inject(DycodeOpenDoorFrg frg);
    QrCodeOpenDoorFrg inject(QrCodeOpenDoorFrg frg);
    BlueOpenDoorFrg inject(BlueOpenDoorFrg frg);

    /**
     * Activities and fragments share one binding graph here, so if DoorModule scopes a binding,
     * every screen injected from the same component object receives the same instance.
     */
    LookQrCodeAty inject(LookQrCodeAty frg);
    ShowChangeCodeAty inject(ShowChangeCodeAty frg);
    StopDoorAty inject(StopDoorAty frg);

}
