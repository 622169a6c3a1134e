/*
 * Dagger subcomponent that fills the injected members of the matter screens (two activities and
 * three fragments) from TheMatterModule plus the bindings its parent exposes. As a subcomponent it
 * is created through a parent component, not built on its own.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.activity.view.matter.MyMatterListActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterCustomerFrg;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterFrg;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterRepairFrg;

import dagger.Subcomponent;

@Subcomponent(modules = TheMatterModule.class)
public interface TheMatterComponent {

    TheMatterActivity inject(TheMatterActivity activity);
    MyMatterListActivity inject(MyMatterListActivity activity);

    TheMatterFrg inject(TheMatterFrg fragment);

    TheMatterRepairFrg inject(TheMatterRepairFrg fragment);

    TheMatterCustomerFrg inject(TheMatterCustomerFrg fragment);

}
